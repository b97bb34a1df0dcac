package unnamed;

import android.view.View;

import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;

/**
 * Click of the wrong set's conquer button. Code 29 falls to ActionTask's default case, which
 * practises the activity's question ids in conquer mode.
 */
public final class EmptyPracticeHolder implements View.OnClickListener {
    public final WrongSetActivity activity;

    public EmptyPracticeHolder(WrongSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ActionTask(this, 29).run();
    }
}
