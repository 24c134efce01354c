/*
 * Concrete binding for the exit dialog, which has no layout variables. Construction maps the root
 * and three views into an array, hands the three views to DialogBinding, marks the binding dirty
 * and requests a rebind. mDirtyFlags, guarded by synchronizing on this, is the only mutable state.
 */
package com.elberex.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogBindingImpl extends DialogBinding {

    /**
     * Maps each view id to its array slot for mapBindings; slot 0 is the root LinearLayout, so the
     * ids take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 while constructing, 1 when a rebind is pending, 0 after executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public DialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots: the root plus the three ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private DialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Button) bindings[1], (Button) bindings[2], (ImageView) bindings[3]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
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
        // Accepts any variable id and ignores it, since the layout binds nothing.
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
