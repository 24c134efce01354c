/*
 * Loads and shows one full-screen native ad through the AnyThink SDK, using a single shared
 * instance from getInstance. loadAd creates the ATNative once and requests an ad.
 * NativeLoadListener then stores an AdHolder sized to the screen and reports success or failure
 * through loadCallback. showAd logs events, refuses when there is no activity, the device is
 * locked or no ad is ready, and otherwise lays an overlay over the activity content. It renders
 * the ad into that overlay as an express or self-rendered view, then schedules the overlay's
 * removal after AD_TIMEOUT unless dismissed has been set by then.
 */
package com.elberex.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.AdError;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdManager extends AdDisplayManager {

    /**
     * Created lazily by getInstance; every caller of getInstance shares this one manager and its
     * load state.
     */
    public static NativeAdManager instance;
    /**
     * showAd resets this to false, and the delayed removal task reads it when it fires on the UI
     * thread. The field is volatile so that a value written on another thread is seen by that
     * task.
     */
    public volatile boolean dismissed = false;
    /**
     * Stays empty until loadAd copies the configured placement; while it is empty, loadAd reports
     * failure and creates no ATNative.
     */
    public String placementId = "";
    /**
     * Taken from the holder's ATNative on each showAd; null means nothing is rendered into the
     * overlay.
     */
    public NativeAd nativeAd;
    /**
     * Replaced on every successful load; showAd and isAdReady need it to be non-null.
     */
    public AdHolder adHolder;
    /**
     * Built once by loadAd; later loadAd calls reuse it and only issue a new request.
     */
    public ATNative atNative = null;
    /**
     * Removal task from the latest showAd; each show replaces it.
     */
    public Runnable dismissRunnable;
    /**
     * Last consumer passed to loadAd; the listener reads it when the load finishes, so a later
     * loadAd call redirects the result.
     */
    public Utils.Consumer<Boolean> loadCallback = null;

    /**
     * Milliseconds before the overlay is removed automatically: 5000 means 5 seconds after showAd
     * returns true.
     */
    private static final int AD_TIMEOUT = 5000;

    /**
     * Synchronized so that two threads making the first call at the same time still create only
     * one manager.
     */
    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    /**
     * Has no methods; the listener only checks whether an instance is present.
     */
    public interface AdCallback {}

    /**
     * Pairs the loaded ATNative with the pixel size of the ad view. showAd later fills
     * contentGroup, rootGroup and adView. The callback argument is not stored.
     */
    public class AdHolder {
        public ATNative atNative;
        public float widthPx;
        public float heightPx;
        public ViewGroup contentGroup;
        public ViewGroup rootGroup;
        public ATNativeAdView adView;

        public AdHolder(ATNative atNative, float widthPx, float heightPx, AdCallback callback) {
            this.atNative = atNative;
            this.widthPx = widthPx;
            this.heightPx = heightPx;
        }
    }

    /**
     * loadAd sets the atNative field after construction, because the ATNative constructor needs
     * this listener first.
     */
    public class NativeLoadListener implements ATNativeNetworkListener {
        public AdCallback callback;
        public int width;
        public int height;
        public String placementId;
        public ATNative atNative;

        public NativeLoadListener(String placementId, AdCallback callback, int width, int height) {
            this.callback = callback;
            this.placementId = placementId;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onNativeAdLoaded() {
            AdTracker.trackAdLoaded();
            // Uses the screen size captured in loadAd, so the ad view is later sized to the full
            // screen, for example 1080 by 2340 pixels.
            NativeAdManager.this.adHolder = new AdHolder(atNative, width, height, callback);
            // The AdCallback from loadAd is never null, so in practice only a missing loadCallback
            // suppresses the report.
            if (callback != null && loadCallback != null) {
                loadCallback.accept(true);
            }
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            // The previous adHolder is left in place on failure, so an earlier loaded ad can still
            // pass isAdReady.
            if (callback != null && loadCallback != null) {
                loadCallback.accept(false);
            }
        }

    }


    /**
     * Reports through the consumer only for a missing placement and through the listener
     * afterwards. If an exception is caught here, the consumer is never called.
     */
    public void loadAd(Utils.Consumer<Boolean> loadCallback) {
        try {
            this.loadCallback = loadCallback;
            if (atNative == null) {
                // Falls back to the configured placement only when none was set earlier.
                if (TextUtils.isEmpty(placementId) && AdConfigHolder.config != null) {
                    placementId = AdConfigHolder.config.placementId;
                }
                if (TextUtils.isEmpty(placementId)) {
                    if (loadCallback != null) loadCallback.accept(false);
                    return;
                }
                // A non-null marker that lets the listener's null check pass.
                AdCallback callback = new AdCallback() {
                };
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                NativeLoadListener nativeLoad = new NativeLoadListener(placementId, callback, screenWidth, screenHeight);
                // Prefers the activity context from the configuration and uses the application
                // context when none is available.
                atNative = new ATNative(AdConfigHolder.getActivityContext() != null ? AdConfigHolder.getActivityContext() : AdConfigHolder.getAppContext(), placementId, nativeLoad);
                nativeLoad.atNative = atNative;
                // Extra request values for the SDK: the screen width, the screen height and the
                // constant 4, each under a key from StringDecoder.
                Map<String, Object> mapLocalExtra = new HashMap<>();
                mapLocalExtra.put(StringDecoder.decode(""), screenWidth);
                mapLocalExtra.put(StringDecoder.decode(""), screenHeight);
                mapLocalExtra.put(StringDecoder.decode(""), 4);
                atNative.setLocalExtra(mapLocalExtra);
            }
            // Clears the show callback held by the base class; showAd stores a new one only once
            // an ad is ready.
            this.callback = null;
            // Runs on every call, so repeated loadAd calls issue repeated requests on the same
            // ATNative.
            atNative.makeAdRequest();
        } catch (Exception t) {
            t.printStackTrace();
        }
    }


    @Override
    public boolean canShowAd() {
        // Returns the dismissed flag as it stands, which showAd sets to false while it sets up an
        // ad.
        return dismissed;
    }

    /**
     * Returns true only after the null-activity, lock and readiness checks pass. Each failed check
     * logs its own event and returns false before any view is touched.
     */
    @Override
    public boolean showAd(Activity activity, String eventTag, Runnable callback) {

        Map<String, String> params = new HashMap<>();

        // The caller's eventTag is attached to the first logged event.
        params.put(StringDecoder.decode(""), eventTag);
        if (AdConfigHolder.getAdHandle() != null) {
            AdConfigHolder.getAdHandle().logEventWithParams(StringDecoder.decode(""), params);
        }

        if (activity == null) {
            if (AdConfigHolder.getAdHandle() != null) {
                AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
            }
            return false;
        }

        if (isDeviceLocked()) {
            if (AdConfigHolder.getAdHandle() != null) {
                AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
            }
            return false;
        }

        // The scenario entry is recorded before the readiness check, so it is counted even when
        // showAd then returns false.
        if (adHolder != null && adHolder.atNative != null && !TextUtils.isEmpty(placementId)) {
            ATNative.entryAdScenario(placementId, null);
        }

        boolean isAdReady = isAdReady();

        if (!isAdReady) {
            if (AdConfigHolder.getAdHandle() != null) {
                AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
            }
            return false;
        }

        // Stored only once an ad is known to be ready, so failed shows leave the previous callback
        // untouched.
        this.callback = callback;

        if (AdConfigHolder.getAdHandle() != null) {
            AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
        }
        LayoutInflater inflater = LayoutInflater.from(AdConfigHolder.getActivityContext() != null ? AdConfigHolder.getActivityContext() : AdConfigHolder.getAppContext());
        // Inflated without a parent, which is why layout params are set by hand before the view is
        // added.
        final ViewGroup dismissTarget = (ViewGroup) inflater.inflate(R.layout.ath_native_main, null);

        try {
            if (dismissTarget != null) {
                // android.R.id.content is the activity's content frame; the decor view is used
                // when that frame is missing.
                ViewGroup windowContent = activity.findViewById(android.R.id.content);
                if (windowContent == null && activity.getWindow() != null) {
                    windowContent = (ViewGroup) activity.getWindow().getDecorView();
                }

                if (windowContent != null) {
                    // Detaches first because a view can have only one parent, and addView would
                    // fail otherwise.
                    removeFromParent(dismissTarget);
                    // MATCH_PARENT with centred gravity makes the overlay cover the whole content
                    // area.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    dismissTarget.setLayoutParams(layoutParams);
                    windowContent.addView(dismissTarget);
                } else {
                    removeFromParent(dismissTarget);
                }
            } else {
                removeFromParent(dismissTarget);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the overlay is detached, but the code below still fills it and showAd
            // still returns true.
            removeFromParent(dismissTarget);
        }


        ViewGroup root = dismissTarget.findViewById(R.id.fl_ad_container);
        // A clickable container consumes touches, so taps on the overlay do not reach the
        // activity's views underneath.
        root.setClickable(true);
        if (adHolder != null && adHolder.atNative != null) {
            // Falls back to 0 when the status or its top ad info is missing; checkAdStatus is
            // queried up to three times here.
            int networkFirmId = adHolder.atNative.checkAdStatus() != null && adHolder.atNative.checkAdStatus().getATTopAdInfo() != null
                    ? adHolder.atNative.checkAdStatus().getATTopAdInfo().getNetworkFirmId()
                    : 0;

            Map<String, String> map = new HashMap<>();
            map.put(StringDecoder.decode(""), String.valueOf(networkFirmId));
            if (AdConfigHolder.getAdHandle() != null) {
                AdConfigHolder.getAdHandle().logEventWithParams(StringDecoder.decode(""), map);
            }

            // These are the screen dimensions captured at load time, not the current window size.
            float widthPx = adHolder.widthPx;
            float heightPx = adHolder.heightPx;
            ATNative atNative = adHolder.atNative;
            // If this returns null, nothing is rendered, but the empty overlay stays and the
            // removal task is still scheduled.
            this.nativeAd = atNative.getNativeAd();

            if (nativeAd != null) {
                adHolder.contentGroup = root;
                adHolder.rootGroup = dismissTarget;
                ATNativeAdView atNativeAdView = new ATNativeAdView(activity);
                adHolder.adView = atNativeAdView;
                // Both containers are emptied so that no view from a previous show remains.
                root.removeAllViews();
                atNativeAdView.removeAllViews();

                try {
                    // The check guards against adding a view that already has a parent.
                    if (atNativeAdView.getParent() == null) {
                        root.addView(atNativeAdView, new FrameLayout.LayoutParams((int) widthPx, (int) heightPx));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reset before the listeners are attached, so the timed removal acts unless
                // something sets the flag before it fires.
                dismissed = false;
                nativeAd.setNativeEventListener(new NativeEventListener(this));
                nativeAd.setDislikeCallbackListener(new DislikeListener(this));
                nativeAd.setVideoMute(true);
                ATNativePrepareExInfo atNativePrepareExInfo = new ATNativePrepareExInfo();
                // Express ads are drawn entirely by the SDK with no custom view; the other branch
                // builds a view from the self-render layout.
                if (nativeAd.isNativeExpress()) {
                    nativeAd.renderAdContainer(atNativeAdView, null);
                } else {
                    View selfRenderView = LayoutInflater.from(activity).inflate(R.layout.ath_native_self_render_view, null);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.gravity = Gravity.CENTER;

                    atNativeAdView.addView(selfRenderView, layoutParams);
                    // Each optional text field follows the same rule: when it is non-empty it is
                    // set, registered with the SDK and made clickable, and otherwise its view is
                    // hidden with GONE.
                    IATThirdPartyMaterial iatThirdPartyMaterial = nativeAd.getAdMaterial();
                    int padding = KotlinHelpers.dpToPx(activity, 5);
                    selfRenderView.setPadding(padding, padding, padding, padding);

                    TextView tvTitle = selfRenderView.findViewById(R.id.tv_title);
                    TextView tvDescription = selfRenderView.findViewById(R.id.tv_description);
                    TextView tvAdCall = selfRenderView.findViewById(R.id.tv_ad_call);
                    TextView tvAdFrom = selfRenderView.findViewById(R.id.tv_ad_from);
                    FrameLayout imgIcon = selfRenderView.findViewById(R.id.img_icon);
                    FrameLayout imgMain = selfRenderView.findViewById(R.id.img_main);
                    ATNativeImageView imgAdLog = selfRenderView.findViewById(R.id.img_ad_logo);
                    View imgClose = selfRenderView.findViewById(R.id.img_close);

                    // Collects every element actually shown, so the SDK handles clicks on exactly
                    // those views.
                    List<View> clickViewList = new ArrayList<>();

                    String title = iatThirdPartyMaterial.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        tvTitle.setText(title);
                        atNativePrepareExInfo.setTitleView(tvTitle);
                        clickViewList.add(tvTitle);
                        tvTitle.setVisibility(View.VISIBLE);
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }

                    String description = iatThirdPartyMaterial.getDescriptionText();
                    if (!TextUtils.isEmpty(description)) {
                        tvDescription.setText(description);
                        atNativePrepareExInfo.setDescView(tvDescription);
                        clickViewList.add(tvDescription);
                        tvDescription.setVisibility(View.VISIBLE);
                    } else {
                        tvDescription.setVisibility(View.GONE);
                    }

                    //---start load icon---
                    View adIconView = iatThirdPartyMaterial.getAdIconView();
                    // An SDK-supplied icon view wins over an icon URL. With neither, the slot
                    // becomes INVISIBLE rather than GONE, so its space is kept.
                    String iconImageUrl = iatThirdPartyMaterial.getIconImageUrl();
                    imgIcon.removeAllViews();
                    ATNativeImageView atNativeImageView = new ATNativeImageView(activity);
                    if (adIconView != null) {
                        imgIcon.addView(adIconView);
                        atNativePrepareExInfo.setIconView(adIconView);
                        clickViewList.add(adIconView);
                        imgIcon.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(iconImageUrl)) {
                        imgIcon.addView(atNativeImageView);
                        atNativeImageView.setImage(iconImageUrl);
                        atNativePrepareExInfo.setIconView(atNativeImageView);
                        clickViewList.add(atNativeImageView);
                        imgIcon.setVisibility(View.VISIBLE);
                    } else {
                        imgIcon.setVisibility(View.INVISIBLE);
                    }

                    String callToActionText = iatThirdPartyMaterial.getCallToActionText();
                    if (!TextUtils.isEmpty(callToActionText)) {
                        tvAdCall.setText(callToActionText);
                        atNativePrepareExInfo.setCtaView(tvAdCall);
                        clickViewList.add(tvAdCall);
                        tvAdCall.setVisibility(View.VISIBLE);
                    } else {
                        tvAdCall.setVisibility(View.GONE);
                    }

                    // The SDK may build the media view itself, using imgMain as the parent hint.
                    View adMediaView = iatThirdPartyMaterial.getAdMediaView(imgMain);
                    int mainImgHeight = iatThirdPartyMaterial.getMainImageHeight();
                    int mainImgWidth = iatThirdPartyMaterial.getMainImageWidth();

                    // The media width is the screen width minus 10 dp, one 5 dp padding on each
                    // side. At 1080 px and density 3, the margin is 30 and the width is 1050.
                    int winWidth = activity.getResources().getDisplayMetrics().widthPixels;
                    int margin = KotlinHelpers.dpToPx(activity, 5 * 2);

                    int mediaWidth = winWidth - margin;
                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                    // Both sizes must be positive to keep the aspect ratio and avoid dividing by
                    // zero. A 1200 by 628 image at width 1050 gets height 1050*628/1200 = 549,
                    // using integer division.
                    if (mainImgWidth > 0 && mainImgHeight > 0) {
                        int mediaHeight = mediaWidth * mainImgHeight / mainImgWidth;
                        layoutParams1.width = mediaWidth;
                        layoutParams1.height = mediaHeight;
                    } else {
                        layoutParams1.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        // Without usable image sizes, a 1024:600 ratio is assumed: 1050*600/1024 =
                        // 615.
                        layoutParams1.height = mediaWidth * 600 / 1024;
                    }

                    int imgVisibility;
                    imgMain.removeAllViews();
                    if (adMediaView != null) {
                        // An SDK media view may already be attached elsewhere and must be detached
                        // before imgMain can add it.
                        ViewParent parent = adMediaView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(adMediaView);
                        }
                        layoutParams1.gravity = Gravity.CENTER;
                        adMediaView.setLayoutParams(layoutParams1);
                        imgMain.addView(adMediaView, layoutParams1);
                        // The SDK media view is registered only for clicks, whereas a URL image
                        // below is also set as the main image view.
                        clickViewList.add(adMediaView);
                        imgVisibility = View.VISIBLE;
                    } else {
                        String mainImageUrl = iatThirdPartyMaterial.getMainImageUrl();
                        if (!TextUtils.isEmpty(mainImageUrl)) {
                            ATNativeImageView imageView = new ATNativeImageView(activity);
                            adMediaView = imageView;
                            imageView.setImage(iatThirdPartyMaterial.getMainImageUrl());
                            imageView.setLayoutParams(layoutParams1);
                            imgMain.addView(adMediaView, layoutParams1);
                            atNativePrepareExInfo.setMainImageView(adMediaView);
                            clickViewList.add(adMediaView);
                            imgVisibility = View.VISIBLE;
                        } else {
                            imgMain.removeAllViews();
                            imgVisibility = View.GONE;
                        }
                    }
                    imgMain.setVisibility(imgVisibility);


                    // A choice icon URL takes precedence, then the bitmap logo; with neither, the
                    // logo view is cleared and hidden.
                    String adChoiceIconUrl = iatThirdPartyMaterial.getAdChoiceIconUrl();
                    Bitmap adLogo = iatThirdPartyMaterial.getAdLogo();
                    if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                        imgAdLog.setImage(adChoiceIconUrl);
                        atNativePrepareExInfo.setAdLogoView(imgAdLog);
                        imgAdLog.setVisibility(View.VISIBLE);
                    } else if (adLogo == null) {
                        imgAdLog.setImageBitmap(null);
                        imgAdLog.setVisibility(View.GONE);
                    } else {
                        imgAdLog.setImageBitmap(adLogo);
                        imgAdLog.setVisibility(View.VISIBLE);
                    }

                    String adFrom = iatThirdPartyMaterial.getAdFrom();
                    if (!TextUtils.isEmpty(adFrom)) {
                        tvAdFrom.setText(adFrom);
                        tvAdFrom.setVisibility(View.VISIBLE);
                    } else {
                        tvAdFrom.setVisibility(View.GONE);
                    }

                    // The ad-from view is registered even when it was hidden because the text is
                    // empty.
                    atNativePrepareExInfo.setAdFromView(tvAdFrom);
                    // The choice view is 40 by 10 dp and pinned to the bottom right corner.
                    FrameLayout.LayoutParams choiceViewLayoutParams = new FrameLayout.LayoutParams(KotlinHelpers.dpToPx(activity, 40), KotlinHelpers.dpToPx(activity, 10));
                    choiceViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    atNativePrepareExInfo.setChoiceViewLayoutParams(choiceViewLayoutParams);

                    atNativePrepareExInfo.setCloseView(imgClose);
                    atNativePrepareExInfo.setClickViewList(clickViewList);
                    // Only the call-to-action view is listed as a creative click target.
                    List<View> creativeClickViewList = new ArrayList<>();
                    creativeClickViewList.add(tvAdCall);
                    atNativePrepareExInfo.setCreativeClickViewList(creativeClickViewList);

                    nativeAd.renderAdContainer(atNativeAdView, selfRenderView);
                }
                // Runs for both express and self-rendered ads to bind the views and any recorded
                // roles.
                nativeAd.prepare(atNativeAdView, atNativePrepareExInfo);
                atNativeAdView.setVisibility(View.VISIBLE);
            }
        }
        // Captures this show's overlay, so a later show replacing the field does not change which
        // overlay this task removes.
        this.dismissRunnable = new Runnable() {
            @Override
            public void run() {
                if (!dismissed) {
                    removeFromParent(dismissTarget);
                }
            }
        };

        // Posted to the main thread; the overlay is removed after 5 seconds unless dismissed is
        // true by then.
        ThreadUtils.runOnUiThreadDelayed(dismissRunnable, AD_TIMEOUT);
        // Records the show time in epoch milliseconds.
        PreferenceStore.get().putLong(StringDecoder.decode(""), System.currentTimeMillis());

        return true;
    }

    /**
     * Does nothing for a null or detached view, and prints any exception instead of throwing it.
     */
    public final void removeFromParent(ViewGroup target) {
        try {
            if (target != null && target.getParent() != null && target.getParent() instanceof ViewGroup) {
                ((ViewGroup) target.getParent()).removeView(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isAdReady() {
        // True only when a holder, its ATNative and a status all exist and the SDK reports the ad
        // as ready.
        return adHolder != null && adHolder.atNative != null && adHolder.atNative.checkAdStatus() != null && adHolder.atNative.checkAdStatus().isReady();
    }
}
