package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A page's exam entries: as a click listener it runs ActionTask case 2 (mock exam) or 3 (scores).
 */
public final class FragmentHolder implements View.OnClickListener {
    public final Fragment fragment;
    public final int action;

    public FragmentHolder(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        new ActionTask(this, this.action).run();
    }
}
