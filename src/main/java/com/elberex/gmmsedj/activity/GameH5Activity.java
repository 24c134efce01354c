/*
 * Hosts an HTML5 game in a full-screen WebView and adds a GoToGameFragment into the fragment
 * container. initView reads the launch intent into the position, title and url fields and turns on
 * JavaScript, DOM storage, the database and cache-only loading in the WebView. It offers resource
 * requests to whatever interceptor InterceptorHolder currently holds, and it exposes a JSInterface
 * whose showAd callback starts an ad preroll. The same intent extras are then copied into the
 * fragment's arguments. The back key is routed to an exit dialog instead of the default handling.
 */
package com.elberex.gmmsedj.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.elberex.app.BaseDialog;
import com.elberex.app.DialogBinding;
import com.elberex.app.ExitDialog;
import com.elberex.app.GameH5ActivityBinding;
import com.elberex.app.AdPrerollLauncher;
import com.elberex.app.InterceptorHolder;
import com.elberex.app.R;
import com.elberex.app.StringDecoder;
import com.elberex.app.TouchListeners;
import com.elberex.app.WebResourceInterceptor;
import com.elberex.gmmsedj.base.BaseActivity;
import com.elberex.gmmsedj.fragment.GoToGameFragment;
import com.elberex.gmmsedj.web.JSInterface;

public final class GameH5Activity extends BaseActivity<GameH5ActivityBinding> {
    public static final String EXTRA_TYPE = StringDecoder.decode("");
    public static final String EXTRA_POSITION = StringDecoder.decode("");
    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final String EXTRA_ENABLED = StringDecoder.decode("");
    public static final String EXTRA_PATH = StringDecoder.decode("");
    public static final String EXTRA_NAME = StringDecoder.decode("");
    public static final String EXTRA_SUBTITLE = StringDecoder.decode("");
    public static final String EXTRA_URL = StringDecoder.decode("");
    public static final String EXTRA_INDEX = StringDecoder.decode("");
    public Fragment currentFragment;
    /**
     * Starts true and is overwritten from the intent in initView, again defaulting to true when
     * the extra is absent.
     */
    public boolean useNativeLoader = true;
    public GoToGameFragment gameFragment;
    public int position;
    public String title = "";
    public String url = "";

    public boolean getUseNativeLoader() {
        return useNativeLoader;
    }

    /**
     * Returns the same url field as getGameUrl.
     */
    public String getTargetUrl() {
        return url;
    }

    public String getGameUrl() {
        return url;
    }

    @Override
    public void initView() {
        getIntent().getIntExtra(EXTRA_TYPE, 0);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        useNativeLoader = getIntent().getBooleanExtra(EXTRA_ENABLED, true);
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so title and url are never null after this point.
        title = String.valueOf(getIntent().getStringExtra(EXTRA_TITLE));
        String.valueOf(getIntent().getStringExtra(EXTRA_SUBTITLE));
        url = String.valueOf(getIntent().getStringExtra(EXTRA_URL));
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(8);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        final WebView webView = getBinding().webView;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(""));
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        // LOAD_CACHE_ONLY makes the WebView use cached resources without going to the network, so
        // content has to come from the cache or from the interceptor below.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        String cacheDirPath = webView.getContext().getFilesDir().getAbsolutePath() +
                StringDecoder.decode("");
        String databasePath = webView.getContext().getCacheDir().getAbsolutePath() +
                StringDecoder.decode("");
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setDatabasePath(databasePath);
        // 1024 * 1024 * 20 gives 20,971,520 bytes, a 20 MiB application cache limit.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 20);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceInterceptor interceptor = InterceptorHolder.getInstance().interceptor;
                return interceptor == null ? null : interceptor.intercept(request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceInterceptor interceptor = InterceptorHolder.getInstance().interceptor;
                return interceptor == null ? null : interceptor.interceptUrl(url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is logged at error level whatever its actual level, and a
                // null message is passed on as null.
                LogUtils.e(consoleMessage != null ? consoleMessage.message() : null);
                return super.onConsoleMessage(consoleMessage);
            }
        });

        webView.addJavascriptInterface(new JSInterface(new JSInterface.JSCallback() {
            @Override
            public void showAd() {
                // JavaScript interface methods are called on a WebView background thread, so the
                // preroll launcher is posted to the UI thread before it touches the WebView.
                GameH5Activity.this.runOnUiThread(new AdPrerollLauncher(webView));
            }
        }), StringDecoder.decode(""));

        // The fragment is created only once and is reused if initView runs again.
        if (gameFragment == null) {
            gameFragment = new GoToGameFragment();
        }

        Bundle bundle = new Bundle();
        // These extras are read straight from the intent rather than from the fields, so a missing
        // URL stays null here.
        bundle.putString(EXTRA_URL, getIntent().getStringExtra(EXTRA_URL));
        bundle.putString(EXTRA_PATH, getIntent().getStringExtra(EXTRA_PATH));
        bundle.putString(EXTRA_NAME, getIntent().getStringExtra(EXTRA_NAME));
        bundle.putInt(EXTRA_INDEX, getIntent().getIntExtra(EXTRA_INDEX, 0));
        if (gameFragment != null) {
            gameFragment.setArguments(bundle);
        }

        Fragment fragment = gameFragment;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        FragmentManager fragmentManager = getSupportFragmentManager();

        // On first use the fragment is added under its class name as tag. If it is already added,
        // it is only shown again, and only when another fragment is current to hide.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.frameLayoutFragment, fragment, GoToGameFragment.class.getName());
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment).show(fragment);
            }
        }

        currentFragment = fragment;

        transaction.commit();
        // executePendingTransactions runs the commit synchronously, so the fragment is attached
        // before initView returns.
        fragmentManager.executePendingTransactions();

        getBinding().webView.setOnTouchListener(TouchListeners.TOUCH_LISTENER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBinding().webView.loadUrl(StringDecoder.decode(""));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key never reaches super, so the default back handling in onKeyDown is skipped.
        // Without an image path extra, back does nothing, and with one it only closes the activity
        // through the dialog's confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BaseDialog<DialogBinding> exitDialog = null;
            String imagePath = getIntent().getStringExtra(EXTRA_PATH);
            if (imagePath != null) {
                exitDialog = new ExitDialog(this, imagePath, new ExitDialog.ExitDialogListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            if (exitDialog != null) {
                exitDialog.show();
            }
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
