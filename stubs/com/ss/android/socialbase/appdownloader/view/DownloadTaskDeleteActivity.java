// Stand-in for the CSJ ad SDK download part (com.ss.android): its activity that asks to delete a download, never started here.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadTaskDeleteActivity extends Activity {
}
