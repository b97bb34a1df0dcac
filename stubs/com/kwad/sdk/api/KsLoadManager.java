// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): the ad loader; its listener type is what the app uses.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> list);
    }
}
