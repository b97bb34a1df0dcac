package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivatec.jiakaotikushuati.R;

/**
 * Bindings of the same shape: a LinearLayout root and five views. Kind 4 is activity_web (retry
 * button, error layout, progress bar, toolbar binding, web view). Kind 0 is a complaint photo row
 * (item_photo): button holds the delete icon and layout the photo.
 */
public final class ActivityWebBinding {
    public final Object root;
    public final Object button;
    public final Object layout;
    public final Object progress;
    public final Object toolbar;
    public final Object webView;

    public ActivityWebBinding(LinearLayout root, Object button, Object layout, Object progress, Object toolbar, Object webView, int kind) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static ActivityWebBinding inflatePhoto(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_photo, parent, false);
        return new ActivityWebBinding(root, (ImageView) root.findViewById(R.id.photo_delete), (ImageView) root.findViewById(R.id.photo_image), null, null, null, 0);
    }
}
