/*
 * Reuses SplashActivity unchanged under its own class name; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.elberex.gmmsedj.activity;

import androidx.annotation.Keep;

@Keep
public final class Splash2Activity extends SplashActivity {
}
