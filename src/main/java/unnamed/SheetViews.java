package unnamed;

import android.view.View;

import com.brivatec.jiakaotikushuati.R;

/**
 * Bottom sheets' shared look.
 */
public final class SheetViews {
    /**
     * Gives a sheet's inflated root the rounded sheet background.
     */
    public static void prepare(View root) {
        root.setBackgroundResource(R.drawable.bg_sheet);
    }
}
