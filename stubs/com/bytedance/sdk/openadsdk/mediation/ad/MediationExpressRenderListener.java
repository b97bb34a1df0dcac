// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): render callback of an express feed ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationExpressRenderListener {
}
