package com.brivatec.jiakaotikushuati;

import static com.brivatec.jiakaotikushuati.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;
import com.brivatec.jiakaotikushuati.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ReportServer;
import unnamed.GdtNativeAdBridge;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void startServers() throws Exception {
        resetAll();
        serve();
    }

    @Test
    public void splashReachesMainThroughLoadingCheckBeforeProgressEnds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash ad gets no fill on the first progress step, so the main screen opens long
        // before the 1500 ms progress would end.
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("no main screen before the progress ended", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(0, splash.binding.container.getChildCount());
    }

    @Test
    public void chapterEntryRunsRewardFlowToItsEndAndBannerWithoutFillHidesContainer() {
        MainActivity main = main();
        int before = ReportServer.received("fk/query").size();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // No fill ends the reward flow; onRewardEnd opens the chapters and the notice is gone.
        SelectChapterActivity screen = chapters(home);
        assertNull(home.getChildFragmentManager().findFragmentByTag("ad_notice"));
        FrameLayout container = (FrameLayout) screen.binding.container;
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        waitForReport("fk/query", before);
    }

    @Test
    public void tabChangeSendsRiskQueryStartsFullScreenAndFeedLoadsAndHandlesNoFill() {
        MainActivity main = main();
        int before = ReportServer.received("fk/query").size();
        ShadowLog.clear();
        main.pager.setCurrentItem(1, false);
        idle();
        // The full-screen listener and the feed listener both took the SDK's no-fill answer.
        List<String> showers = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdLogger")) {
            showers.add(item.msg);
        }
        assertTrue(showers.toString(), showers.contains("FullInterstitialShower"));
        assertTrue(showers.toString(), showers.contains("NativeShower"));
        assertEquals(false, unnamed.AdLogger.loading);
        assertEquals(false, unnamed.FeedAdCache.loading);
        String report = waitForReport("fk/query", before);
        assertTrue(report, report.contains("\"packagename\":\"" + main.getPackageName() + "\""));
        // A native ad bridge asked for its event listener before any ad is loaded does nothing.
        assertNull(new GdtNativeAdBridge().applyFunction(40060, new SparseArray(), Void.class));
    }

    private static MainActivity main() {
        MainActivity main = launchMain();
        // Lets the reports of the first page's step reach the server before a test counts them.
        for (int i = 0; i < 10; i++) {
            idle();
            sleep(50);
        }
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("f0"));
        return main;
    }

    // Reports arrive from OkHttp's threads, so this waits for one more report on the path than
    // the count before, and returns the newest.
    private static String waitForReport(String path, int before) {
        waitFor(() -> ReportServer.received(path).size() > before);
        List<String> bodies = ReportServer.received(path);
        return bodies.get(bodies.size() - 1);
    }
}
