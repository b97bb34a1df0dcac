// Stand-in for the ad library's step processor: the steps the app's screens call (splash loading
// check, tab change, web page watch, reward) and the ad code ids. Ads load through the ad SDK,
// whose stand-in answers "no fill" to the listener passed in.
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;

import unnamed.AdCallbackHandler;
import unnamed.AdLogger;
import unnamed.ComplaintDaoImpl;
import unnamed.FeedAdCache;
import unnamed.QuizDatabaseDao;
import unnamed.SplashAdManager;

public final class StepProcessor {
    public static void setCanAwakeSplash(boolean canAwake) {
    }

    public static String getBannerId() {
        return "stub_banner";
    }

    static AdSlot slot(String codeId, int count) {
        return new AdSlot.Builder().setCodeId(codeId).setAdCount(count).build();
    }

    /**
     * Runs on each splash progress step: inits the library once, then loads one splash ad into the
     * container unless one is loading or loaded. The listener hears how the load ended.
     */
    public static void stepLoadingCheck(Activity activity, FrameLayout container, IShowListener listener) {
        if (!AdManager.checkInitSdk()) {
            AdManager.init(activity.getApplication());
        }
        if (SplashAdManager.isLoading || SplashAdManager.splashAd != null) {
            return;
        }
        if (!AdManager.isHasAdOpen() || !AdManager.isNormalAdOpen()) {
            listener.onAdLoadEnd(false);
            return;
        }
        SplashAdManager.isLoading = true;
        AdManager.get().createAdNative(activity).loadSplashAd(slot("stub_splash", 1), new QuizDatabaseDao(8, activity, container, listener), 3500);
    }

    /** A tab change sends a risk-control query and starts the full-screen ad and the feed preload. */
    public static void stepHomeChangeTab(Activity activity, int position) {
        FkManager.triggerSingleQueryTask();
        if (!AdManager.isHasAdOpen() || !AdManager.checkInitSdk() || !AdManager.isNormalAdOpen()) {
            return;
        }
        if (!AdLogger.loading) {
            AdLogger.loading = true;
            IShowListener listener = new IShowListener() {
                @Override
                public void onAdShow(String ecpm) {
                    FkManager.reportSelfLog("show_cp", "tab_" + position, ecpm);
                }
            };
            AdManager.get().createAdNative(activity).loadFullScreenVideoAd(slot("stub_full", 1), new ComplaintDaoImpl(listener, activity));
        }
        if (!FeedAdCache.loading && FeedAdCache.queue.isEmpty()) {
            FeedAdCache.loading = true;
            AdManager.get().createAdNative(activity).loadFeedAd(slot("stub_feed", 3), new AdCallbackHandler(6, null, null));
        }
    }

    public static void stepListenerWebPage(WebView webView) {
    }

    public static void stepWebPageEnd() {
    }

    /**
     * Loads and shows a rewarded full-screen ad; the callback hears the end once, when the ad
     * closes or when none could be loaded.
     */
    public static void showRewardAd(Activity activity, IOutRewardCallback callback) {
        if (!AdManager.isHasAdOpen() || !AdManager.checkInitSdk()) {
            callback.onRewardEnd();
            return;
        }
        IShowListener listener = new IShowListener() {
            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog("show_jl", "reward", ecpm);
            }

            @Override
            public void onAdLoadEnd(boolean loaded) {
                if (!loaded) {
                    callback.onRewardEnd();
                }
            }

            @Override
            public void onForceEnd(boolean shown) {
                callback.onRewardEnd();
            }
        };
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(slot("stub_reward", 1), new ComplaintDaoImpl(listener, activity));
    }
}
