package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsInterstitialAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** An interstitial for the mediation layer: the GDT ad, loaded by prepare, or the Kuaishou one. */
public final class InterstitialHolder extends MediationBaseAdBridge {
    public UnifiedInterstitialAD ad;
    public KsInterstitialAd interstitial;

    public void prepare(Context context) {
        if (ad != null) {
            ad.loadAD();
        }
    }
}
