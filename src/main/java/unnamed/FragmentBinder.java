package unnamed;

import android.view.View;

import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;

/**
 * The home page as seen by its entries. As a click listener it runs its ActionTask case (11 the
 * car-and-subject sheet, 12 to 15 the wrong set, analysis and favourites, 16 sequential practice).
 */
public final class FragmentBinder implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public FragmentBinder(HomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        new ActionTask(this, this.action).run();
    }
}
