// Stand-in for the CSJ ad SDK internals (com.byazt): opens the app market for a download; nothing to open here.
package com.byazt.ql;

import com.byazt.ld.a_2;

public final class vf {
    public static void a(a_2 model) {
    }
}
