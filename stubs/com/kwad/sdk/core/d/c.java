// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): its internal logger.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class c {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
