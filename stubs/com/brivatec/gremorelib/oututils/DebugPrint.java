// Stand-in for the ad library's debug log.
package com.brivatec.gremorelib.oututils;

import android.util.Log;

public final class DebugPrint {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
