package unnamed;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT native ad load for the mediation layer: its config, the loaded ad, and whether the
 * dispatcher has been told the result.
 */
public final class NativeAdBridge extends MediationBaseAdBridge {
    public AdConfig adConfig;
    public NativeUnifiedADData nativeAd;
    public boolean notified;

    public void setCpm(double cpm) {
    }

    public void setCpmLevel(String cpmLevel) {
    }
}
