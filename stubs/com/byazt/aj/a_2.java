// Stand-in for the CSJ ad SDK internals (com.byazt): its dialog builder; its callback type is what the app uses.
package com.byazt.aj;

import android.content.DialogInterface;

public class a_2 {
    public interface a_3 {
        void a(DialogInterface dialog);

        void vf(DialogInterface dialog);

        void t(DialogInterface dialog);
    }
}
