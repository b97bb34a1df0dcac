package com.brivatec.jiakaotikushuati;

import static com.brivatec.jiakaotikushuati.AppRunner.*;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.main.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void reset() throws Exception {
        resetAll();
    }

    @Test
    public void launcherReachesMainScreenWithBothPages() {
        // launchMain checks that the launcher opens the main screen.
        MainActivity main = launchMain();
        assertEquals(2, main.pager.getAdapter().getItemCount());
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(HomeFragment.class, home.getClass());
        main.pager.setCurrentItem(1, false);
        idle();
        assertEquals(MineFragment.class, main.getSupportFragmentManager().findFragmentByTag("f1").getClass());
    }
}
