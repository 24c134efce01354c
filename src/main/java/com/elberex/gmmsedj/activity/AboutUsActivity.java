/*
 * Shows a static about screen: initView fills the content text from a decoded string, and
 * initListener wires the button to a back-click handler.
 */
package com.elberex.gmmsedj.activity;

import com.elberex.app.AboutUsActivityBinding;
import com.elberex.app.BackClickListener;
import com.elberex.app.StringDecoder;
import com.elberex.gmmsedj.base.BaseActivity;

public final class AboutUsActivity extends BaseActivity<AboutUsActivityBinding> {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        getBinding().button.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void initView() {
        getBinding().contentText.setText(StringDecoder.decode("UkFe"));
    }
}
