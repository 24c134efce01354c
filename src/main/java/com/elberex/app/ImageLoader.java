/*
 * Both entry points pass through one private helper. It tags the view and starts a centre-cropped,
 * high-priority Glide load with automatic disk caching.
 */
package com.elberex.app;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

// Glide loading of game covers and of local image resources, as the adapters do it inline.
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url) {
        // A null url returns early: no load starts, and the view keeps its current image and tag.
        if (url != null) {
            into(imageView, StringDecoder.decode("") + url, url);
        }
    }

    public static void setResource(ImageView imageView, int resId) {
        into(imageView, resId, String.valueOf(resId));
    }

    private static void into(ImageView imageView, Object model, String tag) {
        // The tag is stored under the view's own id as key, apart from the view's plain tag slot.
        imageView.setTag(imageView.getId(), tag);
        // centerCrop fills the view and trims the overflow. AUTOMATIC lets Glide choose what to
        // keep on disk.
        Glide.with(imageView.getContext())
                .load(model)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH)
                .into(imageView);
    }
}
