package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A GDT interstitial with its bidding cpm. */
public final class GdtInterstitialAd {
    public UnifiedInterstitialAD ad;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
