// Stand-in for the CSJ ad SDK internals (com.byazt): callback of its download-confirm dialog.
package com.byazt.ww;

public interface ot {
    void vf();

    void vf(String detail);
}
