package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A loaded ad view, rendered by adding it to a container. */
public final class AdContainerHolder {
    public View ad;

    public void render(ViewGroup container) {
        container.addView(ad);
    }
}
