package com.elberex.app;

import android.view.View;

// Touch listener of the game WebView: leaves every touch to the page
public final class TouchListeners {
    public static final View.OnTouchListener TOUCH_LISTENER = (view, event) -> false;
}
