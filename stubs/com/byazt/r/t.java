// Stand-in for the CSJ ad SDK internals (com.byazt): closes its helper activity.
package com.byazt.r;

import android.app.Activity;

public final class t {
    public static void vf(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
