package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivatec.jiakaotikushuati.R;

/**
 * View binding of layout toolbar: the bar itself, the back arrow, title, subtitle and the action
 * icon at its right end.
 */
public final class ToolbarBinding {
    public final LinearLayout toolbar;
    public final ImageView back;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView backButton;

    private ToolbarBinding(LinearLayout toolbar) {
        this.toolbar = toolbar;
        this.back = toolbar.findViewById(R.id.toolbar_back);
        this.title = toolbar.findViewById(R.id.toolbar_title);
        this.subtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        this.backButton = toolbar.findViewById(R.id.toolbar_action);
    }

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding((LinearLayout) view);
    }
}
