package unnamed;

import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Kind 8 listens to a native ad's video for a GdtNativeAdBridge. The video events carry nothing the
 * bridge reports, so each is ignored. Kind 12 receives a DbTask's wrong items for a WrongSetActivity.
 */
public final class MediaListener implements NativeADMediaListener, ResultCallback {
    public final Object target;

    public MediaListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        ((WrongSetActivity) this.target).showItems((List) result);
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoLoaded(int duration) {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoError(AdError adError) {
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public void onVideoClicked() {
    }
}
