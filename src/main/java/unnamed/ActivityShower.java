package unnamed;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/** A loaded Kuaishou full-screen video, shown on an activity that is not finishing. */
public final class ActivityShower {
    public KsFullScreenVideoAd fullVideoAd;

    public void show(Activity activity) {
        if (fullVideoAd != null && !activity.isFinishing()) {
            fullVideoAd.showFullScreenVideoAd(activity, null);
        }
    }
}
