package unnamed;

import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;

/**
 * The wrong set's tab listener: ClickDispatcher stores the picked tab on this activity and reloads
 * its list.
 */
public final class WrongSetTabListener implements OnSegmentSelectListener {
    public final WrongSetActivity activity;

    public WrongSetTabListener(WrongSetActivity activity) {
        this.activity = activity;
    }
}
