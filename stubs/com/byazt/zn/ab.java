// Stand-in for the CSJ ad SDK internals (com.byazt): its unit helper: dp to px.
package com.byazt.zn;

import android.content.Context;

public final class ab {
    public static int t(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
