// Stand-in for the GDT ad SDK (com.qq.e): app-compliance details of a download ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getDescriptionUrl();

    String getVersionName();
}
