/*
 * Reports each selected page position, with the MainActivity, to StepProcessor.stepHomeChangeTab
 * after the base ViewPager2 callback has run.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.jiakaotikushuati.MainActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
       super.onPageSelected(position);
       StepProcessor.stepHomeChangeTab(activity, position);
    }
}
