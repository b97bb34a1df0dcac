// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): its entry point. The loader it hands out answers every request with "no fill".
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    /** Code and text of the "no fill" answer. */
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MSG = "no fill";

    private static final TTAdManager MANAGER = context -> new TTAdNative() {
        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG));
        }
    };

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
