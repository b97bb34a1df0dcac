/*
 * Checks the first and a later start of the app. It launches the main screen, checks its two pager
 * pages and the dialogs shown on the first start, then starts again without a reset to check the
 * disclaimer stays away. It relies on AppRunner's static helpers for launching, idling and
 * waiting.
 */
package com.brivatec.jiakaotikushuati;

import static com.brivatec.jiakaotikushuati.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.brivatec.jiakaotikushuati.dialog.PermissionRationaleDialog;
import com.brivatec.jiakaotikushuati.dialog.ProductNoticeDialog;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.main.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * resetAll runs before each test so no state carries over from an earlier one.
     * launcherReachesMainScreenWithBothPages also relies on there being no reset between its two
     * launches.
     */
    @Before
    public void reset() throws Exception {
        resetAll();
    }

    @Test
    public void launcherReachesMainScreenWithBothPages() {
        // launchMain checks that the launcher opens the main screen.
        MainActivity main = launchMain();
        assertEquals(2, main.pager.getAdapter().getItemCount());
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id. With
        // default ids that equals the position, so "f0" is page 0 and "f1" is page 1.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(HomeFragment.class, home.getClass());
        // The page is switched without smooth scroll, and idle lets the second fragment be added
        // before it is looked up by tag.
        main.pager.setCurrentItem(1, false);
        idle();
        assertEquals(MineFragment.class, main.getSupportFragmentManager().findFragmentByTag("f1").getClass());
        // The first start shows the disclaimer and, while the permission has no answer, its rationale.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("disclaimer") instanceof ProductNoticeDialog);
        // This uses waitFor instead of a direct assertion because the rationale dialog may be
        // added after the disclaimer.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("permission") instanceof PermissionRationaleDialog);
        // A later start shows the disclaimer no more.
        MainActivity again = launchMain();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("disclaimer"));
    }
}
