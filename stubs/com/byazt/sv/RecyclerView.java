// Stand-in for the CSJ ad SDK internals (com.byazt): its repackaged RecyclerView (only the debug label is used).
package com.byazt.sv;

public class RecyclerView {
    public String vf() {
        return " " + this;
    }
}
