/*
 * Holds one AssetPackManager that is created on first use from MyApplication.application.
 */
package com.elberex.gmmsedj.utils

import com.elberex.app.MyApplication
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory

object AssetPackHelper {
    val instance get() = this
    val manager: AssetPackManager by lazy { AssetPackManagerFactory.getInstance(MyApplication.application) }
    /**
     * Lets Java callers write manager() instead of the generated getter name.
     */
    @JvmName("manager") fun getManager() = manager
}
