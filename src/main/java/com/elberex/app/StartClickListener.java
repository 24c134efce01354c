/*
 * On click, hides the start button, shows the progress text, looks up the asset pack name for the
 * game index in the fragment's arguments, and asks the asset pack manager to fetch it, with the
 * fragment's listener receiving the state updates.
 */
package com.elberex.app;

import android.view.View;

import com.elberex.gmmsedj.activity.GameH5Activity;
import com.elberex.gmmsedj.fragment.GoToGameFragment;
import com.elberex.gmmsedj.utils.AssetPackHelper;
import com.google.android.play.core.assetpacks.AssetPackManager;

import java.util.Collections;

// Start button: fetches the game's asset pack
public final class StartClickListener implements View.OnClickListener {
    public final GoToGameFragment fragment;

    public StartClickListener(GoToGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.INVISIBLE);
        fragment.getBinding().progressText.setVisibility(View.VISIBLE);
        // requireArguments throws if the fragment has no arguments; getInt returns 0 when
        // EXTRA_INDEX is absent, so the first pack name would be used.
        String packName = StringConstants.packNames.get(fragment.requireArguments().getInt(GameH5Activity.EXTRA_INDEX));
        AssetPackManager manager = AssetPackHelper.INSTANCE.getManager();
        // The listener is registered before fetch so it receives every state update of this
        // download.
        manager.registerListener(fragment.getPackStateListener());
        manager.fetch(Collections.singletonList(packName));
    }
}
