// Stand-in for the CSJ mediation (GroMore) adapters (com.bytedance.msdk): the Kuaishou adapter's log.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public final class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
