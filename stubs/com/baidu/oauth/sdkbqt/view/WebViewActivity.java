// Stand-in for the Baidu SDK (OAuth part): its login screen, never started here.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class WebViewActivity extends Activity {
    public boolean f;
}
