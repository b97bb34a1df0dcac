// Stand-in for the GDT ad SDK (com.qq.e): one rendered express ad view. Nothing here ever loads one.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
