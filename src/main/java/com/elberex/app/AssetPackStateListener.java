/*
 * Play asset pack listener bound to one GoToGameFragment that turns each state update into
 * fragment work. The transfer percentage feeds the fragment's progress, a Wi-Fi wait opens the
 * cellular-data confirmation, and a completed, failed or canceled download sends control back to
 * checkGamePack. Updates that arrive after the fragment is detached are dropped.
 */
package com.elberex.app;

import com.elberex.gmmsedj.fragment.AssetPackDownloadCallback;
import com.elberex.gmmsedj.fragment.GoToGameFragment;
import com.elberex.gmmsedj.utils.AssetPackHelper;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

// Follows the game pack's download: progress, then the pack check again once it ends; asks before using mobile data
public final class AssetPackStateListener implements AssetPackStateUpdateListener {
    public final GoToGameFragment fragment;

    public AssetPackStateListener(GoToGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateUpdate(AssetPackState state) {
        // requireActivity and the fragment's state need an attached fragment, so late updates are
        // ignored.
        if (!fragment.isAdded()) {
            return;
        }
        switch (state.status()) {
            case AssetPackStatus.DOWNLOADING:
            case AssetPackStatus.TRANSFERRING:
                // The download fills the first half of the bar: 60% transferred gives 30, and max
                // keeps a bar already at 40 from moving back.
                fragment.setProgress(Math.max(fragment.getProgress(), state.transferProgressPercentage() / 2));
                fragment.getProgressHandler().sendEmptyMessage(256);
                break;
            case AssetPackStatus.WAITING_FOR_WIFI:
                // The user's answer arrives as an integer result and goes, together with this
                // state, to AssetPackDownloadCallback.
                AssetPackHelper.INSTANCE.getManager().showCellularDataConfirmation(fragment.requireActivity())
                        .addOnSuccessListener(new IntegerResultListener(new AssetPackDownloadCallback(state)));
                break;
            case AssetPackStatus.COMPLETED:
            case AssetPackStatus.FAILED:
            case AssetPackStatus.CANCELED:
                // All three end states re-run the pack check, which decides what follows.
                fragment.checkGamePack();
                break;
            default:
                break;
        }
    }
}
