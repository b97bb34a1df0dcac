package unnamed;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** Kind 0: a received GDT banner and the event function its interaction events go to. */
public final class BannerAdResult {
    public UnifiedBannerView bannerView;
    public Function callback;

    public BannerAdResult(int kind) {
    }
}
