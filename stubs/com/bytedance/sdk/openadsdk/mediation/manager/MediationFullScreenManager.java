// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): mediation details of a loaded full-screen ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager extends MediationBaseManager {
    void destroy();
}
