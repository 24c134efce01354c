/*
 * Click handler bound to one MineFragment that starts WebActivity from the fragment's context with
 * a single string extra.
 */
package com.elberex.app;

import android.content.Intent;
import android.view.View;

import com.elberex.gmmsedj.activity.WebActivity;

import kotlin.jvm.internal.Intrinsics;

// Opens WebActivity when the view is clicked.
public final class OpenWebClickListener implements View.OnClickListener {
    public final MineFragment mineFragment;

    @Override
    public final void onClick(View view) {
        // Throws when the fragment is null, before any Intent is built.
        Intrinsics.checkNotNullParameter(mineFragment, StringDecoder.decode(""));
        mineFragment.startActivity(new Intent(mineFragment.context, WebActivity.class).putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
    }


    public OpenWebClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }
}
