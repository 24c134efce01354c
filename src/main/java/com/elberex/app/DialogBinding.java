/*
 * Binding for the exit dialog layout. It exposes the layout's cancel and confirm buttons and its
 * image view, which DialogBindingImpl fills from its mapped view array.
 */
package com.elberex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView imageView;

    /**
     * Views are stored as given; DialogBindingImpl passes slots 1, 2 and 3.
     */
    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button confirmButton, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates dialog_exit with no parent and without attaching, so the caller adds the root;
        // the default binding component is used.
        return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
