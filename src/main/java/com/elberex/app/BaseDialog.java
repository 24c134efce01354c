/*
 * Dialog base that inflates its binding from the subclass's type argument and sets the binding's
 * root as content in the constructor, so the views exist before any subclass constructor code
 * runs.
 */
package com.elberex.app;

import android.app.Dialog;
import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

// Dialog whose binding is inflated from its type argument
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    public VB binding;

    public BaseDialog(Context context) {
        super(context);
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
