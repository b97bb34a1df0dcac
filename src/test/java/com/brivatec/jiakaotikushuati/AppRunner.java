package com.brivatec.jiakaotikushuati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.remote.RetrofitClient;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.QuestionPagerFragment;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;
import com.brivatec.jiakaotikushuati.ui.splash.SplashActivity;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import server.ReportServer;
import server.StubServers;
import unnamed.AdCallbackHandler;
import unnamed.AdLogger;
import unnamed.AppExecutors;
import unnamed.CallbackRouter;
import unnamed.CallbackRouter2;
import unnamed.ComplaintDaoImpl;
import unnamed.DbCountHolder;
import unnamed.QuestionRepository;

/** What the tests share: a clean start, the way from the launcher to the main screen, waits and clicks. */
final class AppRunner {
    static HttpServer server;

    /**
     * Each test has a new application and data dir, but statics outlive it: this drops every one
     * that can hold an earlier test's application, database or server, and stops that server.
     * Without a stand-in started, the app's addresses go to a port nothing listens on.
     */
    static void resetAll() throws Exception {
        if (server != null) server.stop(0);
        server = null;
        System.setProperty("jiakao.server", "http://127.0.0.1:1");
        ReportServer.reports.clear();
        if (AppDatabase.INSTANCE != null) AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;
        QuestionRepository.instance = null;
        CallbackRouter.instance = null;
        CallbackRouter2.instance = null;
        ComplaintDaoImpl.instance = null;
        DbCountHolder.instance = null;
        AdCallbackHandler.instance = null;
        AdLogger.context = null;
        field(AdManager.class, "initialized").set(null, false);
        field(RetrofitClient.class, "SERVICE").set(null, null);
        // FileProvider keeps the roots of the first data dir it saw.
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Starts the stand-in servers and points the app at them. */
    static void serve() throws Exception {
        server = StubServers.start(0);
    }

    /** From the launcher activity, idled into the main screen it opens. */
    static MainActivity launchMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** The home page once its questions are loaded; a stage other than null is picked first. */
    static HomeFragment home(String stage) {
        if (stage != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("jiakao_pref", 0).edit().putString("stage", stage).commit();
        }
        HomeFragment home = (HomeFragment) launchMain().getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> home.repository.loaded);
        idle();
        return home;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks a view and returns the activity it started, if any. */
    static Intent click(Activity from, View view) {
        click(view);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks an entry and starts the activity it asked for. */
    static <T extends Activity> T open(Activity from, View entry, Class<T> type) {
        Intent intent = click(from, entry);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The chapter entry offers a rewarded ad first; it gets no fill, and the reward's end opens the chapters. */
    static SelectChapterActivity chapters(HomeFragment home) {
        click(home.binding.chapterButton);
        DialogFragment notice = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("ad_notice");
        return open(home.requireActivity(), notice.getDialog().findViewById(R.id.dialog_action), SelectChapterActivity.class);
    }

    static void layout(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
    }

    /** Clicks a row of a list once the list has it. */
    static void clickRow(RecyclerView list, int row) {
        waitFor(() -> list.getAdapter().getItemCount() > row);
        layout(list);
        click(list.findViewHolderForAdapterPosition(row).itemView);
    }

    /** Starts the practice an intent asks for, once its pages are set. */
    static PracticeActivity practice(Intent intent) {
        assertEquals(PracticeActivity.class.getName(), intent.getComponent().getClassName());
        PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        waitFor(() -> ((ViewPager2) practice.binding.viewPager).getAdapter() != null);
        return practice;
    }

    /** The question card shown at that index. */
    static QuestionCardView card(PracticeActivity practice, int index) {
        waitFor(() -> {
            QuestionPagerFragment page = practice.findPagerFragment();
            return practice.currentIndex == index && page != null && page.card != null;
        });
        return practice.findPagerFragment().card;
    }

    static void tap(QuestionCardView card, int option) {
        click(card.optionLayouts.get(option));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the query on the app's background pool, as Room wants it off the main thread. */
    static <T> T db(Callable<T> query) {
        try {
            return AppExecutors.background.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Background work ends on other threads: polls, idling the main looper, for up to ~10 s. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
