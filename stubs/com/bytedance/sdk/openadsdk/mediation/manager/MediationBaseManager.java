// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): mediation details of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();
}
