/*
 * Data-binding class for the item layout, exposing its title, subtitle and link text views,
 * checkbox and root layout as fields. The constructor receives the views from the binding
 * machinery but keeps only those five; the content, image, source, title tip and type views are
 * accepted and not stored. Instances come from the static inflate methods, which inflate
 * R.layout.item with the default binding component.
 */
package com.elberex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView linkText;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                       CheckBox checkBox, TextView contentText, ImageView imageView, ConstraintLayout rootLayout,
                       TextView sourceText, TextView subtitleText, TextView titleTipText, TextView typeText,
                       TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
    }

    /**
     * The parent supplies layout parameters and is attached to only when attachToRoot is true.
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot) {
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
