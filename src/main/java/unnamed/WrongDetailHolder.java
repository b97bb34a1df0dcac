package unnamed;

import android.view.View;

import com.brivatec.jiakaotikushuati.ui.wrong.WrongDetailActivity;

/**
 * Click of the detail card's favourite icon: ActionTask case 28 toggles the shown question.
 */
public final class WrongDetailHolder implements View.OnClickListener {
    public final WrongDetailActivity activity;

    public WrongDetailHolder(WrongDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ActionTask(this, 28).run();
    }
}
