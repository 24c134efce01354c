package com.elberex.gmmsedj.bean

// Snapshot of an asset pack's state, handed to GoToGameFragment by AssetPackCompleteListener
data class AssetPackInfo(
    val assetPackName: String,
    val status: Int,
    val totalBytesToDownload: Long,
    val bytesDownloaded: Long,
    val transferProgressPercentage: Int
)
