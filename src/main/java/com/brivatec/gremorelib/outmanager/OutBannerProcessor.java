/*
 * Shows a banner ad in a container the caller supplies, after a chain of gates: the ad switch, SDK
 * initialization, the Fk path being off, non-null views and normal ads enabled. A cached banner is
 * shown when one is available; otherwise an express banner request is sent, and
 * BannerExpressListener receives the same show listener.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.manager.FkManager;

import unnamed.AdLogger;
import unnamed.BannerExpressListener;
import unnamed.BannerCache;
import unnamed.DensityUtils;

/**
 * 对外提供的公共API实现
 */
public class OutBannerProcessor {

    public static void showBannerAd(Activity activity, FrameLayout adContainerView, String tag) {
        //判断是否可以投放广告
        if (!AdManager.isHasAdOpen()) {
            return;
        }
        //触发单次查询任务
       FkManager.triggerSingleQueryTask();
        //判断是否初始化完毕
        if (!AdManager.checkInitSdk()) {
            return;
        }
        // When isFkAdOpen is true this method shows nothing.
        if (AdManager.isFkAdOpen()) {
        } else {
            IShowListener listener = new IShowListener() {
                @Override
                public void onAdShow(String from) {
                    // Reports each show with the caller's tag and the source passed to onAdShow.
                    FkManager.reportSelfLog("show_" + "hf", tag, from);
                }
            };
            if (adContainerView == null || activity == null || !AdManager.isNormalAdOpen()) {
                return;
            }
            if (!BannerCache.cache.isEmpty()) {
                BannerCache.show(activity, adContainerView, listener);
            } else {
                // Requests 2 ads sized to the full screen width by 80 dp, using the banner id from
                // StepProcessor.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(StepProcessor.getBannerId())
                        .setAdCount(2)
                        .setImageAcceptedSize(AdLogger.context.getApplicationContext().getResources().getDisplayMetrics().widthPixels, DensityUtils.dpToPx(AdLogger.context, 80.0F))
                        .build();
                AdManager.get().createAdNative(activity).loadBannerExpressAd(adSlot, new BannerExpressListener(activity, adContainerView, listener, 0));
            }

        }
    }


}
