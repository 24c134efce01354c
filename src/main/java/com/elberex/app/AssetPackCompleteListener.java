/*
 * Turns the result of an asset pack state request into an AssetPackInfo for a callback. onComplete
 * looks up the state of the one pack named at construction. When that state exists and reports no
 * error, its name, status, byte counts and percentage are copied into an AssetPackInfo, logged and
 * passed on; otherwise the callback gets null. A failed task or any other exception is logged and
 * also ends in a null callback.
 */
package com.elberex.app;

import com.blankj.utilcode.util.LogUtils;
import com.elberex.gmmsedj.bean.AssetPackInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AssetPackCompleteListener implements OnCompleteListener<AssetPackStates> {
    public final String packName;
    public final Function1 callback;


    @Override
    public final void onComplete(Task<AssetPackStates> task) {
        String packName = this.packName;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(""));

        AssetPackStates result = null;
        try {
            // getResult throws when the task failed, which lands in the catch below and gives the
            // callback null.
            result = task.getResult();
            AssetPackState packState = null;
            if (result != null) {
                Map<String, AssetPackState> packStates = result.packStates();
                if (packStates != null) {
                    packState = packStates.get(packName);
                }
            }
            // A pack missing from the map and a pack with any error code other than NO_ERROR are
            // treated alike: the caller only sees null.
            if (packState == null || packState.errorCode() != AssetPackErrorCode.NO_ERROR) {
                callback.invoke(null);
            } else {
                String name = packState.name();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                int status = packState.status();
                long bytesDownloaded = packState.bytesDownloaded();
                long totalBytesToDownload = packState.totalBytesToDownload();
                int transferProgressPercentage = packState.transferProgressPercentage();
                // The constructor takes the total size before the downloaded count, the reverse of
                // the order in which they are read above.
                AssetPackInfo assetPackInfo = new AssetPackInfo(name, status, totalBytesToDownload, bytesDownloaded, transferProgressPercentage);

                LogUtils.d(
                        StringDecoder.decode("") + packState.status() +
                        StringDecoder.decode("") + packState.name() +
                        StringDecoder.decode("") + packState.errorCode() +
                        StringDecoder.decode("") + packState.bytesDownloaded() +
                        StringDecoder.decode("") + packState.totalBytesToDownload() +
                        StringDecoder.decode("") + packState.transferProgressPercentage()
                );
                callback.invoke(assetPackInfo);

            }


        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            callback.invoke(null);
        }
    }

    public AssetPackCompleteListener(String packName, Function1 callback) {
        this.packName = packName;
        this.callback = callback;
    }
}
