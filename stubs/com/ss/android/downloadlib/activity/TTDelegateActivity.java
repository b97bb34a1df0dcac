// Stand-in for the CSJ ad SDK download part (com.ss.android): its helper activity for download dialogs, never started here.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
