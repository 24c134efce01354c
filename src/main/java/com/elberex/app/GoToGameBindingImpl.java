/*
 * Concrete binding of the go-to-game layout. A static table assigns each child id a slot,
 * mapBindings collects the views into an array, and the constructor casts them into the seven base
 * class fields. The layout has no variables or observables, so the dirty flag is the only state:
 * set on creation or invalidateAll, cleared by executeBindings.
 */
package com.elberex.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GoToGameBindingImpl extends GoToGameBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slots 1 to 7 index the array mapBindings returns; slot 0 is the root LinearLayout, which
        // needs no entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.packSizeLabel, 2);
        sViewsWithIds.put(R.id.packSizeText, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.progressText, 5);
        sViewsWithIds.put(R.id.startButton, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }

    public GoToGameBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 8 is the root plus the seven mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private GoToGameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast relies on the layout's view types; a changed view type in the XML would fail
        // here with ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5], (Button) bindings[6], (TextView) bindings[7]);
        // Every bit is dirty until construction finishes; it is reset to 1 below.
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
            // True from construction or invalidateAll until the next executeBindings runs.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only clears the flag, so
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }
}
