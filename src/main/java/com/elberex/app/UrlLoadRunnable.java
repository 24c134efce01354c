/*
 * The order matters: the interceptor in InterceptorHolder is replaced first, then the page is
 * loaded, then the fragment is hidden. WebView calls such as loadUrl must run on the main thread,
 * so this runnable belongs there.
 */
package com.elberex.app;

import com.elberex.gmmsedj.activity.GameH5Activity;

// Serves the unzipped game from filesPath, loads the game page and uncovers the WebView
public final class UrlLoadRunnable implements Runnable {
    public final GameH5Activity activity;
    public final String filesPath;

    public UrlLoadRunnable(GameH5Activity activity, String filesPath) {
        this.activity = activity;
        this.filesPath = filesPath;
    }

    @Override
    public void run() {
        // Set before loadUrl so that the page's first requests already go through the new
        // interceptor.
        InterceptorHolder.getInstance().interceptor = new WebResourceInterceptor(activity, filesPath);
        activity.getBinding().webView.loadUrl(activity.getTargetUrl());
        // The isFinishing check skips the transaction on a closing activity, and
        // commitAllowingStateLoss lets the hide proceed even after the state has been saved.
        if (activity.gameFragment != null && !activity.isFinishing()) {
            activity.getSupportFragmentManager().beginTransaction().hide(activity.gameFragment).commitAllowingStateLoss();
        }
    }
}
