/*
 * Ends the held activity by calling finish() whenever a dialog this listener is registered on is
 * cancelled, for instance by the back key or a touch outside.
 */
package unnamed;

import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DownloadTaskDeleteActivity activity;

    public DialogCancelListener(DownloadTaskDeleteActivity downloadTaskDeleteActivity) {
        this.activity = downloadTaskDeleteActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
