// Stand-in for the CSJ ad SDK internals (com.byazt): its event reporter; reports nothing here.
package com.byazt.mq;

import com.byazt.ld.a_2;

public final class vf {
    private static final vf INSTANCE = new vf();

    public static vf vf() {
        return INSTANCE;
    }

    public void a(String event, a_2 model) {
    }
}
