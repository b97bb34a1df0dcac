/*
 * Bridges native ad load results to the request's callback, reporting either a failure or one
 * wrapped ad.
 */
package unnamed;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class NativeAdLoadListener implements KsLoadManager.NativeAdListener {
    public final NativeAdRequest loader;

    public NativeAdLoadListener(NativeAdRequest nativeLoader) {
        this.loader = nativeLoader;
    }

    @Override
    public final void onError(int i, String str) {
        this.loader.callback.notifyAdFailed(i, str);
    }

    @Override
    public final void onNativeAdLoad(List<KsNativeAd> list) {
        NativeAdRequest loader = this.loader;
        // Only the first non-null ad is wrapped and reported; a list of only nulls reports neither
        // success nor failure, while a null or empty list fails with code 80001.
        if (list != null && !list.isEmpty()) {
            for (KsNativeAd next : list) {
                if (next != null) {
                    loader.callback.notifyAdSuccess(new NativeLoader(loader, next, loader.slot, loader.placement), loader.placement);
                    break;
                }
            }
            return;
        }
        loader.callback.notifyAdFailed(80001, "load成功，list为空");
    }
}
