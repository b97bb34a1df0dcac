// Stand-in for the GDT ad SDK (com.qq.e): a splash ad. Nothing here makes one (no splash is requested from this SDK).
package com.qq.e.ads.splash;

public class SplashAD {
}
