// Stand-in for the Baidu SDK (OAuth part): the holder of its login web page.
package com.baidu.oauth.sdkbqt.view;

import android.webkit.WebView;

public class a_2 {
    public WebView c;
}
