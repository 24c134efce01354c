/*
 * Success listener for a Play services task whose result is cast to Integer and forwarded to a
 * one-argument Kotlin callback.
 */
package com.elberex.app;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Maps an integer task result to a boolean callback: -1 gives true, 0 gives false.
public final class IntegerResultListener implements OnSuccessListener {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object obj) {
        Function1 responseCallback = this.callback;
        Integer result = (Integer) obj;
        // Fails with an exception when the callback given at construction is null.
        Intrinsics.checkNotNullParameter(responseCallback, StringDecoder.decode("Rw0BQQYF"));
        if (result == Integer.valueOf(-1)) {
            responseCallback.invoke(Boolean.TRUE);
        } else if (result == Integer.valueOf(0)) {
            responseCallback.invoke(Boolean.FALSE);
        }
    }


    public IntegerResultListener(Function1 responseCallback) {
        this.callback = responseCallback;
    }
}
