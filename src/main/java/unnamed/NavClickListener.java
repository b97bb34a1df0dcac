package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the selection screens. Kind 10 is SelectChapterActivity and kind 11
 * SelectQtypeActivity; both close their screen.
 */
public final class NavClickListener implements View.OnClickListener {
    public final Object target;

    public NavClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ((Activity) target).finish();
    }
}
