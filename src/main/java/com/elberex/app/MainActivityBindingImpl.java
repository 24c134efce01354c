/*
 * Concrete binding for the main screen: mapBindings fills slots from the layout's view ids, and
 * the constructor casts those slots into the TabLayout and ViewPager2 fields. A single dirty flag
 * is the only state, and since the layout has no binding variables or observed fields, a rebind
 * only clears it.
 */
package com.elberex.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers for mapBindings: slot 0 is the root, 1 the tab strip and 2 the pager, and
        // the casts of bindings[1] and bindings[2] in the private constructor rely on this order.
        sparseIntArray.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the slot count: the root plus the two views with ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        // The flag has all bits set while the views are tagged, then is set to 1 just before the
        // first rebind is requested.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the constructor's 1, means executeBindings has not run
            // since the last invalidation.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this only marks the binding clean, so hasPendingBindings
            // returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
