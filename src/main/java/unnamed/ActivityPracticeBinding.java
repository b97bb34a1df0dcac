/*
 * Wraps the views of one inflated layout in public final fields, so callers reach them without
 * calling findViewById again. Each inflate factory inflates its layout, looks up the child views
 * by id and passes them through the private ten-argument constructor. The public eight-argument
 * constructor leaves titleText and countText null. Fields that a layout lacks stay null, so a
 * caller must read only the fields its own layout fills.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brivatec.jiakaotikushuati.R;

/**
 * View binding shared by three layouts. For activity_practice, PracticeActivity builds it itself:
 * container is the ad container, pager the bottom bar, contentView the progress bar. For
 * activity_select_list, inflate(inflater) makes it with contentView as the RecyclerView. For a row
 * of item_practice_entry, inflate(inflater, parent, attach) fills only root, titleText and
 * countText.
 */
public final class ActivityPracticeBinding implements ViewBinding {
    public final View root;
    public final Object container;
    public final View pager;
    public final Object actionButton;
    public final Object viewPager;
    public final Object contentView;
    public final Object toolbar;
    public final View emptyView;
    public final TextView titleText;
    public final TextView countText;

    /**
     * This is the entry point for callers that find their views themselves. titleText and
     * countText are always null when the binding is built here.
     */
    public ActivityPracticeBinding(View root, Object container, View pager, Object actionButton, Object viewPager,
                                   Object contentView, Object toolbar, View emptyView) {
        this(root, container, pager, actionButton, viewPager, contentView, toolbar, emptyView, null, null);
    }

    /**
     * This constructor is private, so only this class's factories can set the row text views.
     */
    private ActivityPracticeBinding(View root, Object container, View pager, Object actionButton, Object viewPager,
                                    Object contentView, Object toolbar, View emptyView, TextView titleText, TextView countText) {
        this.root = root;
        this.container = container;
        this.pager = pager;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.countText = countText;
    }

    /**
     * Inflating with a null parent leaves the root unattached and without a container's layout
     * params. The caller places it on screen itself.
     */
    public static ActivityPracticeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_select_list, null, false);
        // toolbar holds a ToolbarBinding rather than a View, which is why the field is typed
        // Object. pager, actionButton and viewPager stay null for this layout.
        return new ActivityPracticeBinding(root, root.findViewById(R.id.ad_container), null, null, null,
                root.findViewById(R.id.select_list), ToolbarBinding.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.tv_empty));
    }

    /**
     * Passing parent gives the row its layout params. Adapters pass attach as false because the
     * RecyclerView adds the row itself.
     */
    public static ActivityPracticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_practice_entry, parent, attach);
        // Eight nulls come before the two text views, so container through emptyView are all null
        // in a row binding.
        return new ActivityPracticeBinding(root, null, null, null, null, null, null, null,
                root.findViewById(R.id.entry_title), root.findViewById(R.id.entry_count));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
