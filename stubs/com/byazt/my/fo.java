// Stand-in for the CSJ ad SDK internals (com.byazt): its download-event reporter; reports nothing here.
package com.byazt.my;

public final class fo {
    public static void vf(String tag) {
    }

    public static void vf(String tag, String detail) {
    }
}
