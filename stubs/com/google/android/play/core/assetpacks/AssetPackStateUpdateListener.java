// Stand-in for Play Asset Delivery's AssetPackStateUpdateListener: receives the state updates of AssetPackManager.fetch.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
