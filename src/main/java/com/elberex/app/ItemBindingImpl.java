/*
 * Concrete binding of an item layout with ten mapped views: texts, a check box, an image and an
 * inner ConstraintLayout. A static table assigns slots, mapBindings fills the array, and the
 * constructor casts each slot into ItemBinding's fields. The layout has no variables, so a dirty
 * flag is the only state.
 */
package com.elberex.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemBindingImpl extends ItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        // Slots 1 to 10 follow the order titleText, checkBox, contentText, imageView, rootLayout,
        // sourceText, subtitleText, titleTipText, typeText, linkText; slot 0 is the root
        // FrameLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.sourceText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.titleTipText, 8);
        sViewsWithIds.put(R.id.typeText, 9);
        sViewsWithIds.put(R.id.linkText, 10);
    }

    public ItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 11 is the root plus ten mapped views; null means no include layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts must follow ItemBinding's constructor parameters in slot order. A changed view
        // type in the layout fails here with ClassCastException.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (CheckBox) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        // All bits are dirty while the fields are filled, then reset to 1 below.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // The root's tag is cleared before setRootTag stores this binding on the view.
        frameLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which only resets the flag.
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
        // Returns true for any variable id, though nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that binding does, so hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }
}
