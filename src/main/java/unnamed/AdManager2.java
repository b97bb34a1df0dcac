package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlinx.coroutines.NonDisposableHandle;

/**
 * Merged helper: the question cards' typeface, the floating text view on screen, the ad adapters'
 * log, the full-screen ad being shown, and the child-completion step of a job.
 */
public final class AdManager2 {
    public static TextView currentView;
    public static TTFullScreenVideoAd fullScreenAd;

    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static void init() {
    }

    public static void log() {
        Log.d("AdManager2", "adapter event");
    }

    // A completed child takes no handler (NonDisposableHandle); a running one takes it as its handle.
    public static Object invokeOnCompletion(JobCore job, boolean onCancelling, ContinuationBase handler, int flags) {
        return job.state != null ? NonDisposableHandle.INSTANCE : handler;
    }
}
