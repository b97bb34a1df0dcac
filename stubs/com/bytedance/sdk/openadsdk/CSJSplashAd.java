// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a loaded splash ad. Nothing here ever loads one.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    /** Told when the shown splash ad closes. */
    interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
