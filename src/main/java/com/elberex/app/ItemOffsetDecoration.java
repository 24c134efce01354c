/*
 * RecyclerView decoration that adds left spacing only before the item at adapter position 0, and
 * only when the adapter is a BaseQuickAdapter. The spacing is taken in dp and converted to pixels
 * with the context's display density.
 */
package com.elberex.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final float spacing;

    public ItemOffsetDecoration(Context context, float spacing) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        boolean isQuickAdapter = adapter instanceof BaseQuickAdapter;
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        if (isQuickAdapter && adapterPosition == 0) {
            // Adding 0.5 before truncating rounds to the nearest pixel: spacing 9 at density 1.5
            // gives 13.5 + 0.5 = 14.
            rect.left = (int) (0.5f + (this.spacing * this.context.getResources().getDisplayMetrics().density));
        } else {
            // Later items, views with no adapter position (-1) and other adapter types get a zero
            // left inset; the other edges keep what the superclass set.
            rect.left = 0;
        }
    }
}
