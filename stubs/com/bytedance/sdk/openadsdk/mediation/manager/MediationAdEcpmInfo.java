// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): the price of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();
}
