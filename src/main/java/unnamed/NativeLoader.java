package unnamed;

import com.kwad.sdk.api.KsNativeAd;

/** A loaded Kuaishou native ad with the request, slot and placement it answers. */
public final class NativeLoader {
    public NativeLoader(NativeAdRequest request, KsNativeAd ad, Object slot, Object placement) {
    }

    public void release() {
    }
}
