package unnamed;

import com.kwad.sdk.api.KsNativeAd;

/** A loaded Kuaishou native ad with the request, slot and placement it answers; release drops it. */
public final class NativeLoader {
    public final NativeAdRequest request;
    public KsNativeAd ad;
    public final Object slot;
    public final Object placement;

    public NativeLoader(NativeAdRequest request, KsNativeAd ad, Object slot, Object placement) {
        this.request = request;
        this.ad = ad;
        this.slot = slot;
        this.placement = placement;
    }

    public void release() {
        ad = null;
    }
}
