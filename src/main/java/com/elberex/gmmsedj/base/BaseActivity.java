/*
 * Gives every screen a shared start-up sequence. onCreate makes the status bar translucent,
 * inflates the view binding for the subclass's type argument, sets it as content, then calls
 * initView, initListener and initData in that order. Two helpers switch the status bar icons
 * between light and dark by flipping one system UI flag.
 */
package com.elberex.gmmsedj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
   /**
    * Null until onCreate inflates it, so subclasses should reach it only from the init methods or
    * later.
    */
   public VB binding;

   public final VB getBinding() {
      return this.binding;
   }

   public final void setBinding(VB binding) {
      this.binding = binding;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // Inflates the binding type given as this activity's type argument
      this.setBinding(ViewBindingUtil.inflateWithGeneric(this, layoutInflater));
      // Content must be set before the init hooks run, because they may look up views through the
      // binding.
      this.setContentView(this.getBinding().getRoot());
      this.initView();
      this.initListener();
      this.initData();
   }

   public abstract void initView();

   public abstract void initListener();

   public abstract void initData();

   public final void setDarkStatusBar() {
      int visibility = this.getWindow().getDecorView().getSystemUiVisibility();
      // Clearing only this flag keeps the other system UI bits and gives light status bar icons,
      // suited to a dark background.
      this.getWindow().getDecorView().setSystemUiVisibility(visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
   }

   public final void setLightStatusBar() {
      int visibility = this.getWindow().getDecorView().getSystemUiVisibility();
      // Setting the flag requests dark icons for a light background; the flag takes effect only
      // from API 23 on.
      this.getWindow().getDecorView().setSystemUiVisibility(visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
   }
}
