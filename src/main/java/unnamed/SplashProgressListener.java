/*
 * On each animation frame, shows the animator's value on the splash progress bar and as formatted
 * text. It then calls StepProcessor's loading check with the splash container and a new
 * LoadingCheckCallback wrapping this listener, so the check runs once per frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.ui.splash.LoadingCheckCallback;
import com.brivatec.jiakaotikushuati.ui.splash.SplashActivity;

public final class SplashProgressListener implements ValueAnimator.AnimatorUpdateListener{
   public final SplashActivity splash;

    public SplashProgressListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
       // The animator must produce Integer values, as ValueAnimator.ofInt does; floats would throw
       // ClassCastException.
       Integer animatedValue = (Integer) animator.getAnimatedValue();
       splash.binding.progressBar.setProgress(animatedValue);
       splash.binding.progressText.setText(splash.getString(R.string.splash_progress, animatedValue));
       StepProcessor.stepLoadingCheck(splash, splash.binding.container, new LoadingCheckCallback(this));
    }
}
