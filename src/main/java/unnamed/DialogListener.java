/*
 * Handles three dialog callbacks for a TTDelegateActivity. The first passes the cancel event name
 * and the listener to one static helper, and the second passes the listener to another. Both
 * dismiss the dialog only while the activity exists and is not finishing. All three then pass the
 * activity to the same static helper.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.ss.android.downloadlib.activity.TTDelegateActivity;

public final class DialogListener implements com.byazt.aj.a_2.a_3{
   public final TTDelegateActivity activity;
   public final com.byazt.ld.a_2 listener;

    public DialogListener(TTDelegateActivity activity, com.byazt.ld.a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void a(DialogInterface dialog) {
       com.byazt.mq.vf.vf().a("market_openapp_cancel", listener);
       Activity activity = this.activity;
       if (activity != null && !activity.isFinishing()) {
          dialog.dismiss();
       }

      com.byazt.r.t.vf(activity);
       return;
    }

    @Override
    public final void vf(DialogInterface dialog) {
       com.byazt.ql.vf.a(listener);
       Activity activity = this.activity;
       if (activity != null && !activity.isFinishing()) {
          dialog.dismiss();
       }
       com.byazt.r.t.vf(activity);
       return;
    }

    @Override
    public final void t(DialogInterface dialog) {
      // This callback leaves the dialog and listener untouched and only passes the activity on.
      com.byazt.r.t.vf(activity);
    }
}
