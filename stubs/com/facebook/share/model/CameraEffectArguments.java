// Stand-in for the Facebook share CameraEffectArguments: a bundle of effect arguments.
package com.facebook.share.model;

import android.os.Bundle;

public final class CameraEffectArguments {
    public final Bundle 己巳已己巳己;

    public CameraEffectArguments(Bundle arguments) {
        this.己巳已己巳己 = arguments;
    }
}
