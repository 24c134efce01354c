/*
 * Loads and shows a single reused ATRewardVideoAd, reports load results through one stored
 * callback, and logs events through AdConfigHolder's ad handle. The first loadAd call creates the
 * ad and its listener; later calls point the existing ad at the current Activity before starting
 * another load. The listener answers the stored callback and schedules a fresh load after each
 * close. showAd checks the Activity, the lock state and readiness before showing, and resets
 * rewardEarned, so canShowAd reports true only once the new playback has started.
 */
package com.elberex.app;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 激励视频广告管理器（单例模式）
 * 职责：管理 Rewarded Video 广告的加载与展示、监听广告事件回调、向外提供广告加载结果通知
 */
public class RewardVideoManager extends AdDisplayManager {  // 激励视频广告展示管理器
    /**
     * Created on the first getInstance call; the public constructor can still build separate
     * instances that do not share this state.
     */
    public static RewardVideoManager instance;  // 单例实例（懒加载初始化）
    
    public ATRewardVideoAd rewardVideoAd;  // 激励视频广告实例
    /**
     * Stays empty while no config is set; loadAd reads the config again as long as no ad object
     * exists.
     */
    public String adUnitId = "";  // 广告单元 ID（从配置获取）
    /**
     * False until the first playback start; showAd sets it back to false before each show, and
     * canShowAd returns it.
     */
    public boolean rewardEarned = false;  // 奖励标识（广告开始播放时置为 true）
    public boolean activityValid = false;  // 标记当前 Activity 是否有效
    /**
     * Only one callback is kept: each loadAd call replaces it, so listener events answer the
     * latest caller, and the reload after a close sets it to null.
     */
    public Utils.Consumer<Boolean> loadCallback = null;  // 广告加载回调（用于通知外部广告加载结果）


    /**
     * 构造方法（通过 getInstance() 获取单例）
     */
    public RewardVideoManager() {
        // 从配置读取广告单元 ID
        if (AdConfigHolder.config != null) {
            adUnitId = AdConfigHolder.config.adUnitId;
        }
    }
    
    /**
     * 加载激励视频广告，加载结果通过 callback 通知
     */
    public void loadAd(Activity activity, Utils.Consumer<Boolean> callback) {
        // 校验 Activity 有效性，有效时记录页面名称
        if (activity == null) {
            // 如果没有提供 Activity，尝试使用顶层 Activity
            activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        }
        
        // Finishing or destroyed Activities count as invalid; in that case only a plain log line
        // is written and activityValid is set to false.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            java.util.HashMap<String, String> pageParams = new java.util.HashMap<>();
            String className = activity.getClass().getSimpleName();
            // 优先从接口获取页面名称，如果没有则使用类名
            String pageName = className;
            // An Activity implementing AdPageNameProvider supplies its own page name; any other
            // Activity falls back to its simple class name, so MainActivity is logged as
            // MainActivity.
            if (activity instanceof AdPageNameProvider) {
                pageName = ((AdPageNameProvider) activity).getPageName();
            }
            pageParams.put(StringDecoder.decode(""), pageName);
            activityValid = true;  // 标记 Activity 有效
            CrashReporter.logWithKeys(StringDecoder.decode(""), pageParams);
        } else {
            activityValid = false;  // 标记 Activity 无效
            // Activity 无效时，仅记录日志信息
            CrashReporter.log(StringDecoder.decode(""));
        }
        
        this.loadCallback = callback;  // 保存加载回调
        
        // 复用已创建的 rewardVideoAd 实例，仅首次创建
        if (rewardVideoAd == null) {
            // 首次创建实例，需要初始化监听器
            // 广告单元 ID 为空时重新从配置读取
            if (android.text.TextUtils.isEmpty(adUnitId)) {
                if (AdConfigHolder.config != null) {
                    adUnitId = AdConfigHolder.config.adUnitId;
                }
            }
            // With no ad unit id the caller hears false at once and no ad object is created, so
            // the next call runs this setup again.
            if (android.text.TextUtils.isEmpty(adUnitId)) {
                if (loadCallback != null) loadCallback.accept(false);
                return;
            }
            if (activity == null) {
                activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            }
            // The ad is bound to a usable Activity when there is one; otherwise the cached context
            // is preferred over the application context.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                rewardVideoAd = new ATRewardVideoAd(activity, adUnitId);  // 优先使用有效的 Activity 创建广告对象
            } else {
                // 没有有效的 Activity 时，使用缓存的或应用级 Context 创建广告对象
                Context context = AdConfigHolder.getCachedContext() != null ? AdConfigHolder.getCachedContext() : AdConfigHolder.getAppContext();
                rewardVideoAd = new ATRewardVideoAd(context, adUnitId);
            }
            
            // The listener is attached only when the ad is created and reads the shared fields
            // when an event arrives, so it reports to whichever loadCallback was stored last.
            rewardVideoAd.setAdListener(new ATRewardVideoListener() {  // 设置广告加载/展示事件监听器
                @Override
                public void onReward(ATAdInfo atAdInfo) {
                }

                // 广告关闭时的回调
                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    // onAdClosed runs before the delayed reload, and that reload clears
                    // pendingRunnable when it starts loading.
                    onAdClosed();
                    
                    // 关闭后延迟 1 秒，以当前顶层 Activity 重新加载广告
                    try {
                        // Passing null as the callback overwrites the last caller's callback, so
                        // that caller gets no result from this reload.
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            // 重新加载广告，不设置加载回调
                            loadAd(ActivityUtils.getTopActivity(), null);
                        }, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                
                // 广告加载失败时的回调
                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    // 通知加载回调失败
                    if (loadCallback != null) {
                        loadCallback.accept(false);  // 广告加载失败
                    }
                }
                
                // 广告视频播放结束时的回调
                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                }
                
                // 广告开始播放时的回调
                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    if (AdConfigHolder.getAdHandle() != null) {
                        AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
                    }
                    if (AdConfigHolder.getAdHandle() != null) {
                        AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
                    }
                    onAdImpression(atAdInfo);
                    rewardEarned = true;  // 播放开始即置为 true，不等待 onReward()
                }


                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    // 当前激励视频广告被点击时回调
                    if (AdConfigHolder.getAdHandle() != null) {
                        AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
                    }
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    // Fires for reloads started after a close too; in that case the callback is
                    // null and only the tracker records the load.
                    AdTracker.trackAdLoaded();
                    // 通知加载回调成功
                    if (loadCallback != null) {
                        loadCallback.accept(true);  // 广告加载成功
                    }
                }
                
                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                }
            });
        } else {
            // rewardVideoAd 已存在，通过反射更新其持有的 Activity 引用
            try {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // Swaps a field of the SDK object for a weak reference to the new Activity, so
                    // later shows use a live Activity without recreating the ad; if reflection
                    // fails, the old reference stays.
                    ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(""), new java.lang.ref.WeakReference<>(activity));
                }
            } catch (Exception e) {
                // 反射失败不影响正常使用，只记录日志
                e.printStackTrace();
            }
        }
        
        // 清除等待展示的 Runnable（加载广告时）
        pendingRunnable = null;
        // 触发广告加载
        rewardVideoAd.load();
    }
    
    /**
     * 展示激励视频广告（页面名称用于广告展示统计上报）
     * @param pageName 页面名称
     * @param runnable 展示时保存的回调
     * @return true表示成功触发展示，false表示广告未准备好或无法展示
     */
    @Override
    public boolean showAd(Activity activity, String pageName, Runnable runnable) {
        // 上报尝试展示广告事件，携带页面名称参数
        java.util.HashMap<String, String> eventParams = new java.util.HashMap<>();
        // The attempt event is logged before any check, so every showAd call is counted, including
        // those that return false.
        eventParams.put(StringDecoder.decode(""), pageName);  // 页面标识
        if (AdConfigHolder.getAdHandle() != null) {
            AdConfigHolder.getAdHandle().logEventWithParams(StringDecoder.decode(""), eventParams);
        }
        
        // activity为null，上报失败事件并返回false
        if (activity == null) {
            if (AdConfigHolder.getAdHandle() != null) {
                AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
            }
            return false;
        }
        
        // 设备处于锁定状态时不展示广告
        if (AdDisplayManager.isDeviceLocked()) {
            // A locked device logs its own event, separate from the null-Activity event, and
            // returns false.
            if (AdConfigHolder.getAdHandle() != null) {
                AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
            }
            return false;
        }

        // 进入广告场景（不指定场景 ID）
        if (rewardVideoAd != null && !android.text.TextUtils.isEmpty(adUnitId)) {
            ATRewardVideoAd.entryAdScenario(adUnitId, null);
        }

        // 通过Topon SDK预先判断广告是否已经准备好
        if (isAdReady()) {
            if (AdConfigHolder.getAdHandle() != null) {
                AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
            }
            rewardEarned = false;  // 重置奖励标识（准备新的展示）
            if (rewardVideoAd != null) {
                // 保存 runnable
                pendingRunnable = runnable;
                
                // 从 checkAdStatus 获取广告平台 ID，取不到时为 0
                int networkFirmId = rewardVideoAd.checkAdStatus() != null && rewardVideoAd.checkAdStatus().getATTopAdInfo() != null
                        ? rewardVideoAd.checkAdStatus().getATTopAdInfo().getNetworkFirmId() : 0;
                
                // 上报广告展示详情事件，包含广告平台 ID
                java.util.HashMap<String, String> detailParams = new java.util.HashMap<>();
                // checkAdStatus is queried up to three times; if the status or its top ad info is
                // null, the event carries "0".
                detailParams.put(StringDecoder.decode(""), String.valueOf(networkFirmId));
                if (AdConfigHolder.getAdHandle() != null) {
                    AdConfigHolder.getAdHandle().logEventWithParams(StringDecoder.decode(""), detailParams);
                }
                
                // pendingRunnable is set before show is called, so it is already in place when
                // this show's listener events arrive.
                rewardVideoAd.show(activity);  // 调用 SDK 展示广告
            }
            // 记录本次广告展示时间
            PreferenceStore.get().putLong(StringDecoder.decode(""), System.currentTimeMillis());
            // The show time is written to PreferenceStore just before returning true, whether or
            // not the SDK then displays anything.
            return true;
        } else {
            // isAdReady is false while no ad object exists, so a call before any loadAd logs this
            // not-ready event and returns false.
            if (AdConfigHolder.getAdHandle() != null) {
                AdConfigHolder.getAdHandle().logEventWithoutParams(StringDecoder.decode(""));
            }
        }
        return false;
    }

    /**
     * 获取单例实例（懒加载，线程安全）
     */
    public static synchronized RewardVideoManager getInstance() {
        // Synchronization covers only this check-and-create; the instance's fields are not guarded
        // by it.
        if (instance == null) {
            instance = new RewardVideoManager();
        }
        return instance;
    }
    
    /**
     * 返回奖励标识（本次展示的广告是否已开始播放）
     */
    @Override
    public boolean canShowAd() {
        // False between showAd and playback start; after a start it stays true until the next
        // showAd call.
        return rewardEarned;
    }
    
    /**
     * 判断广告是否已经准备好展示
     */
    public boolean isAdReady() {
        return rewardVideoAd != null && rewardVideoAd.isAdReady();
    }
    
}
