package unnamed;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * Kind 1: the deferred destroy of the previous risk full-screen ad, posted when a new one is
 * cached less than 1000 ms after a show.
 */
public final class RetryTask implements Runnable {
    public RetryTask(int kind) {
    }

    @Override
    public void run() {
        if (ToastUtil.previousAd != null) {
            MediationFullScreenManager mediationManager = ToastUtil.previousAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
            ToastUtil.previousAd = null;
        }
    }
}
