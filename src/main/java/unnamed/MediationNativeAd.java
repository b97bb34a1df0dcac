package unnamed;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * A native ad as the mediation layer sees it; its events go to mGMAd.
 */
public class MediationNativeAd extends MediationBaseAdBridge {
}
