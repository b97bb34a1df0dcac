package com.brivatec.jiakaotikushuati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.brivatec.jiakaotikushuati.dialog.AdNoticeDialog;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;
import com.brivatec.jiakaotikushuati.ui.splash.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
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
import server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {
    private HttpServer server;

    @Before
    public void startServers() throws Exception {
        server = StubServers.start(0);
        ReportServer.reports.clear();
    }

    @After
    public void stopServers() {
        server.stop(0);
        System.clearProperty("jiakao.server");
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
    public void bannerWithoutFillHidesContainerAndSendsRiskQuery() {
        MainActivity main = main();
        int before = ReportServer.received("fk/query").size();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        home.binding.chapterButton.performClick();
        Intent chapter = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectChapterActivity.class.getName(), chapter.getComponent().getClassName());

        SelectChapterActivity screen = Robolectric.buildActivity(SelectChapterActivity.class, chapter).setup().get();
        FrameLayout container = (FrameLayout) screen.binding.container;
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        waitForReport("fk/query", before);
    }

    @Test
    public void rewardButtonRunsRewardFlowToItsEnd() {
        MainActivity main = main();
        // Nothing in the app opens this dialog on its own; it is shown on the main screen.
        AdNoticeDialog dialog = new AdNoticeDialog();
        dialog.show(main.getSupportFragmentManager(), "ad_notice");
        idle();
        dialog.getDialog().findViewById(R.id.dialog_action).performClick();
        idle();
        // No fill ends the reward flow; onRewardEnd runs the main screen's follow-up.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SelectChapterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("ad_notice"));
    }

    @Test
    public void tabChangeStartsFullScreenAndFeedLoadsAndHandlesNoFill() {
        MainActivity main = main();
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
    }

    @Test
    public void tabChangeSendsRiskQueryToReportServer() {
        MainActivity main = main();
        int before = ReportServer.received("fk/query").size();
        main.pager.setCurrentItem(1, false);
        idle();
        String report = waitForReport("fk/query", before);
        assertTrue(report, report.contains("\"packagename\":\"" + main.getPackageName() + "\""));
    }

    private static MainActivity main() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets the reports of the first page's step reach the server before a test counts them.
        for (int i = 0; i < 10; i++) {
            idle();
            sleep(50);
        }
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("f0"));
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // Reports arrive from OkHttp's threads, so this polls for up to 10 s for one more report on
    // the path than the count before, and returns the newest.
    private static String waitForReport(String path, int before) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            List<String> bodies = ReportServer.received(path);
            if (bodies.size() > before) {
                return bodies.get(bodies.size() - 1);
            }
            sleep(50);
        }
        throw new AssertionError("no new report on " + path + " in " + ReportServer.reports);
    }
}
