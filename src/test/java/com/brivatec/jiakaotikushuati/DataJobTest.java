package com.brivatec.jiakaotikushuati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.data.remote.RetrofitClient;
import com.brivatec.jiakaotikushuati.dialog.CarSubjectSheet;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.splash.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import server.StubServers;
import unnamed.AppExecutors;
import unnamed.QuestionRepository;

@RunWith(RobolectricTestRunner.class)
public class DataJobTest {
    private HttpServer server;

    @Before
    public void noServer() throws Exception {
        // Nothing listens on port 1, so the online fetch fails at once unless a test starts the
        // stand-in; the Retrofit service is rebuilt so it takes this test's address.
        System.setProperty("jiakao.server", "http://127.0.0.1:1");
        Field service = RetrofitClient.class.getDeclaredField("SERVICE");
        service.setAccessible(true);
        service.set(null, null);
    }

    @After
    public void dropSingletons() {
        if (server != null) server.stop(0);
        System.clearProperty("jiakao.server");
        if (AppDatabase.INSTANCE != null) AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;
        QuestionRepository.instance = null;
    }

    // ---- the jobs, from the launcher activity ----

    @Test
    public void homeShowsBuiltInCountAndAccuracyWithoutServer() {
        db(() -> {
            GlobalStatEntity stat = new GlobalStatEntity();
            stat.totalDone = 4;
            stat.totalCorrect = 3;
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).statDao().upsertGlobal(stat);
            return null;
        });
        HomeFragment home = home();
        assertEquals("小车 · 科目一", home.binding.subjectText.getText().toString());
        assertEquals("12", home.binding.countText.getText().toString());
        waitFor(() -> "75%".equals(home.binding.percentText.getText().toString()));
        assertEquals("4", home.binding.correctText.getText().toString());
        // The 21 built-in questions were written to the table on this first load.
        assertEquals(21, (int) db(() -> AppDatabase.INSTANCE.questionDao().count()));
    }

    @Test
    public void sheetSavesPickAndHomeShowsNewCounts() {
        HomeFragment home = home();
        home.binding.switchButton.performClick();
        idle();
        CarSubjectSheet sheet = (CarSubjectSheet) home.getChildFragmentManager().findFragmentByTag("car_subject");
        assertNotNull("sheet not shown", sheet);
        pick(sheet, sheet.categoryViews.get(sheet.categoryKeys.indexOf("货车")));
        pick(sheet, sheet.subjectViews.get(sheet.subjectNames.indexOf("科目四")));
        sheet.getView().findViewById(R.id.primary_action).performClick();
        idle();

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("jiakao_pref", 0);
        assertEquals("货车", prefs.getString("carType", null));
        assertEquals("A2/B2", prefs.getString("grade", null));
        assertEquals("科目四", prefs.getString("stage", null));
        assertEquals("货车 · 科目四", home.binding.subjectText.getText().toString());
        assertEquals("9", home.binding.countText.getText().toString());
        assertNull(home.getChildFragmentManager().findFragmentByTag("car_subject"));
    }

    @Test
    public void serverQuestionsJoinBuiltInOnesForBothSubjects() throws Exception {
        server = StubServers.start(0);
        HomeFragment home = home();
        // 12 built-in plus the data file's two 小车 科目一 questions.
        assertEquals("14", home.binding.countText.getText().toString());
        Question q = home.repository.findById("api-401");
        assertEquals("科目四", q.stage);
        assertEquals(Arrays.asList(0, 1, 2), q.answer);
        assertEquals(4, q.options.size());
        assertNull("other car types are filtered out", home.repository.findById("api-901"));
        QuestionEntity stored = db(() -> AppDatabase.INSTANCE.questionDao().findById("api-102"));
        assertEquals("[0]", stored.answerJson);

        App.instance.store.setCurrentSubject("科目四");
        ((MainActivity) home.requireActivity()).refreshQuestionBankPage(true);
        idle();
        assertEquals("10", home.binding.countText.getText().toString());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void secondLoadReadsTheTableWithoutReseeding() {
        HomeFragment home = home();
        Question seeded = home.repository.findById("k4-7");
        db(() -> {
            AppDatabase.INSTANCE.questionDao().deleteSeedOfStage("科目一");
            return null;
        });
        // A new repository loads the rows the first one wrote: 科目一 is gone and not seeded again.
        QuestionRepository.instance = null;
        QuestionRepository again = QuestionRepository.getInstance(home.requireContext());
        again.execute(() -> { });
        waitFor(() -> again.loaded);
        assertEquals(0, again.findIds("科目一", null, null).size());
        Question loaded = again.findById("k4-7");
        assertEquals(seeded.answer, loaded.answer);
        assertEquals(seeded.options, loaded.options);
        assertEquals(Arrays.asList("k4-2", "k4-3", "k4-9"), again.findIds("科目四", "恶劣条件驾驶", null));
        assertEquals(Arrays.asList("k4-7", "k4-8", "k4-9"), again.findIds("科目四", null, "多选题"));
    }

    // ---- helpers ----

    private HomeFragment home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("splash opened nothing", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> home.repository.loaded);
        idle();
        return home;
    }

    private static void pick(CarSubjectSheet sheet, View option) {
        option.performClick();
        assertTrue(option.isSelected());
        assertEquals(sheet.getResources().getColor(R.color.quiz_on_primary, null), ((TextView) option.findViewById(R.id.title_view)).getCurrentTextColor());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T db(Callable<T> query) {
        try {
            return AppExecutors.background.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
