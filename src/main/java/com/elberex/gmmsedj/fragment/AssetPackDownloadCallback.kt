/*
 * Holds one asset pack state as a Boolean callback; when it is invoked with true, it asks the
 * shared asset pack manager to fetch that pack by name.
 */
package com.elberex.gmmsedj.fragment

import com.elberex.gmmsedj.utils.AssetPackHelper
import com.google.android.play.core.assetpacks.AssetPackState

class AssetPackDownloadCallback(assetPackState: AssetPackState) : (Boolean) -> Unit {
    val assetPackState: AssetPackState

    init {
        this.assetPackState = assetPackState
    }

    override fun invoke(result: Boolean) {
        if (result) {
            val manager = AssetPackHelper.instance.getManager()
            manager.fetch(listOf(assetPackState.name()))
        }
    }
}
