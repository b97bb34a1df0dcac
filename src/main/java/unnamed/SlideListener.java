package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Kind 0: end of the slide-away of a top view (task target is an HttpSender holding the container
 * and the view): the view leaves its container.
 */
public final class SlideListener extends AnimatorListenerAdapter {
    public final ActionTask task;

    public SlideListener(ActionTask task, int kind) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        HttpSender sender = (HttpSender) task.target;
        ((ViewGroup) sender.container).removeView((View) sender.view);
    }
}
