// Stand-in for the GDT ad SDK (com.qq.e): a banner view. Nothing here makes one (no banner is requested from this SDK).
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
