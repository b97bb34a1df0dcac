// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a loaded feed ad. Nothing here ever loads one.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd {
    void uploadDislikeEvent(String event);

    MediationNativeManager getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();
}
