// Stand-in for the GDT ad SDK (com.qq.e): download-confirm dialog callback.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
