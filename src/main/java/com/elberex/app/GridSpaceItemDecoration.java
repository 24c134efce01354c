/*
 * Gives the items of the first column of a horizontal grid a left inset of spacing dp, converted
 * to pixels with the screen density, and every other item no offset.
 */
package com.elberex.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// Left spacing (in dp) before the first column of a horizontal grid, as ItemOffsetDecoration does for a single row.
public final class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final float spacing;

    public GridSpaceItemDecoration(Context context, float spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any manager that is not a StaggeredGridLayoutManager counts as one span, so only
        // position 0 gets the inset.
        int spanCount = layoutManager instanceof StaggeredGridLayoutManager
                ? ((StaggeredGridLayoutManager) layoutManager).getSpanCount() : 1;
        int position = recyclerView.getChildAdapterPosition(view);
        // A removed view reports position -1 and gets no offset. For spacing 12 at density 2.75:
        // 12 × 2.75 = 33, plus 0.5 gives 33.5, truncated to 33 px.
        rect.set(position >= 0 && position < spanCount
                ? (int) (0.5f + this.spacing * this.context.getResources().getDisplayMetrics().density) : 0, 0, 0, 0);
    }
}
