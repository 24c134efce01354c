/*
 * Concrete binding for the rank screen: mapBindings fills slots from the layout's ids, the three
 * views with ids are cast into the parent's fields, and the root CoordinatorLayout is kept. With
 * no binding variables or observed fields, the dirty flag is the only state, and executeBindings
 * just clears it.
 */
package com.elberex.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class RankActivityBindingImpl extends RankActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final CoordinatorLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, and the appBarLayout, backButton and recyclerView ids map to slots
        // 1, 2 and 3, matching the casts in the private constructor.
        sparseIntArray.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public RankActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the slot count: the root plus the three views with ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private RankActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        // All bits stay set while the parent constructor and the root tagging run; setRootTag then
        // ties this binding to the root view.
        this.mDirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        // Clears the tag that data binding left on the root during inflation before setRootTag
        // records this binding.
        coordinatorLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings next runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Synchronized like the other accesses to the flag, because a long write is not atomic
            // in Java without it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only resets the flag to 0.
            this.mDirtyFlags = 0;
        }
    }
}
