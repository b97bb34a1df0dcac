package unnamed;

import android.content.Context;

import com.byazt.mx.DownloadInfo;

/**
 * A download the ad SDK paused, kept so it can be resumed with its context.
 */
public final class DownloadRequest {
    public Context context;
    public DownloadInfo task;
}
