// Stand-in for the Facebook share CameraEffectArguments: a bundle of effect arguments.
package com.facebook.share.model;

import android.os.Bundle;

public final class CameraEffectArguments {
    public final Bundle params;

    public CameraEffectArguments(Bundle arguments) {
        this.params = arguments;
    }
}
