/*
 * Concrete binding for the about-us layout, which has no layout variables. Construction maps the
 * views into an array, passes four of them to the parent, marks the binding dirty and requests a
 * rebind. mDirtyFlags is the only mutable state and is guarded by synchronizing on this:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.elberex.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class AboutUsActivityBindingImpl extends AboutUsActivityBinding {

    /**
     * Maps each view id to its array slot for mapBindings; slot 0 is the root, so the ids take
     * slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 while constructing, 1 when a rebind is pending, 0 after executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_game_icon, 1);
        sViewsWithIds.put(R.id.fl_game_img, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
        sViewsWithIds.put(R.id.tv_game_content, 4);
    }

    public AboutUsActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 slots: the root plus the four ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private AboutUsActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots follow sViewsWithIds: 2 is fl_game_img, 3 is tv_game_name, 1 is iv_game_icon and 4
        // is tv_game_content.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Set before requestRebind so that hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and ignores it, since nothing in this layout is bound to a
        // variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flags; no view is updated here.
            this.mDirtyFlags = 0;
        }
    }
}
