// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): mediation details of a loaded feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
}
