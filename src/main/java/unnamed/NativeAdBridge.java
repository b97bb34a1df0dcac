package unnamed;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT native ad load for the mediation layer: its config, the loaded ad, its price (cpm or
 * cpm level), and whether the dispatcher has been told the result.
 */
public final class NativeAdBridge extends MediationBaseAdBridge {
    public AdConfig adConfig;
    public NativeUnifiedADData nativeAd;
    public boolean notified;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
