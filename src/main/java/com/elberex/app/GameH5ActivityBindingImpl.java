/*
 * Concrete binding of the game WebView layout. A static table tells mapBindings which child ids to
 * collect, and the constructor casts the results into the base class fields. The dirty-flag
 * methods report and clear pending work. The layout has no variables or observed fields, so
 * executeBindings only resets the flag.
 */
package com.elberex.app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GameH5ActivityBindingImpl extends GameH5ActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        // Slot 1 of the bindings array is the WebView; slot 0 is the root, which mapBindings
        // stores without an entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webView, 1);
    }

    public GameH5ActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array size 2 holds the root plus the one mapped view; null means the layout has no
        // include layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private GameH5ActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (WebView) bindings[1]);
        // All bits are set while the fields are still being filled; the flag becomes 1 below once
        // construction is done.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which for this layout only clears the flag.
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
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
