// Stand-in for the Umeng common SDK (com.umeng.commonsdk): its runtime log.
package com.umeng.commonsdk.debug;

import android.util.Log;

public final class UMRTLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
