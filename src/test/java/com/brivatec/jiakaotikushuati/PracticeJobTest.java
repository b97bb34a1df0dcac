package com.brivatec.jiakaotikushuati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.DoneStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.QuestionPagerFragment;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;
import com.brivatec.jiakaotikushuati.ui.practice.SelectQtypeActivity;
import com.brivatec.jiakaotikushuati.ui.splash.SplashActivity;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import unnamed.AppExecutors;
import unnamed.CallbackRouter;
import unnamed.QuestionRepository;
import unnamed.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class PracticeJobTest {

    @After
    public void dropSingletons() {
        // The singletons outlive the test's application; the next test starts from a fresh database.
        if (AppDatabase.INSTANCE != null) AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;
        QuestionRepository.instance = null;
        CallbackRouter.instance = null;
    }

    // ---- the jobs, from the launcher activity ----

    @Test
    public void sequentialPracticeResumesAtSavedQuestion() {
        HomeFragment home = home(null);
        PracticeActivity practice = open(home, home.binding.sequentialButton, PracticeActivity.class);
        assertEquals(Arrays.asList("k1-1", "k1-2", "k1-3"), practice.ids.subList(0, 3));
        tap(card(practice), 0);
        clickAction(practice);
        assertEquals(1, practice.currentIndex);
        String key = practice.resumeTag;
        waitFor(() -> {
            ResumeProgressEntity saved = db(() -> AppDatabase.INSTANCE.resumeDao().find_2(key));
            return saved != null && saved.lastIndex == 1;
        });
        practice.finish();

        PracticeActivity again = open(home, home.binding.sequentialButton, PracticeActivity.class);
        assertEquals(1, again.currentIndex);
        assertEquals("k1-2", card(again).question.id);
        assertEquals("2/" + again.questions.size(), ((TextView) ((ToolbarBinding) again.binding.toolbar).subtitle).getText().toString());
    }

    @Test
    public void chapterEntryOpensThatChaptersQuestions() {
        HomeFragment home = home(null);
        SelectChapterActivity select = open(home, home.binding.chapterButton, SelectChapterActivity.class);
        PracticeActivity practice = openRow(select, (RecyclerView) select.binding.contentView, 0);
        assertEquals("道路交通信号", practice.title);
        assertEquals(Arrays.asList("k1-1", "k1-2", "k1-3", "k1-12"), practice.ids);
    }

    @Test
    public void qtypeEntryOpensThatTypesQuestions() {
        HomeFragment home = home("科目四");
        SelectQtypeActivity select = open(home, home.binding.qtypeButton, SelectQtypeActivity.class);
        RecyclerView list = (RecyclerView) select.binding.contentView;
        assertEquals(3, list.getAdapter().getItemCount());
        PracticeActivity practice = openRow(select, list, 2);
        assertEquals("多选题", practice.title);
        assertEquals(Arrays.asList("k4-7", "k4-8", "k4-9"), practice.ids);
    }

    @Test
    public void singleChoiceAnswersAreGradedAndRecorded() {
        HomeFragment home = home(null);
        PracticeActivity practice = open(home, home.binding.sequentialButton, PracticeActivity.class);
        View action = (View) practice.binding.actionButton;
        assertEquals(View.GONE, action.getVisibility());
        QuestionCardView first = card(practice);
        tap(first, 0);
        assertTrue(first.resultView.getText().toString().startsWith("回答正确"));
        assertEquals(View.VISIBLE, first.tipPanel.getVisibility());
        tap(first, 1);
        assertEquals(Arrays.asList(0), first.picked);
        assertEquals("下一题", ((Button) action).getText().toString());
        clickAction(practice);
        QuestionCardView second = card(practice);
        assertEquals("k1-2", second.question.id);
        tap(second, 0);
        assertTrue(second.resultView.getText().toString().startsWith("回答错误"));

        waitFor(() -> db(() -> AppDatabase.INSTANCE.statDao().global()) != null
                && db(() -> AppDatabase.INSTANCE.statDao().global()).totalDone == 2);
        GlobalStatEntity global = db(() -> AppDatabase.INSTANCE.statDao().global());
        assertEquals(1, global.totalCorrect);
        DoneStatEntity right = db(() -> AppDatabase.INSTANCE.statDao().find("k1-1"));
        assertEquals(1, right.correctCount);
        assertEquals(0, right.wrongCount);
        waitFor(() -> db(() -> AppDatabase.INSTANCE.wrongDao().todoIds()).equals(Arrays.asList("k1-2")));
        assertNull(db(() -> AppDatabase.INSTANCE.statDao().find("k1-3")));
    }

    @Test
    public void multiChoiceIsSubmittedWithTheActionButtonAndLastFinishes() {
        HomeFragment home = home("科目四");
        SelectQtypeActivity select = open(home, home.binding.qtypeButton, SelectQtypeActivity.class);
        PracticeActivity practice = openRow(select, (RecyclerView) select.binding.contentView, 2);
        Button action = (Button) practice.binding.actionButton;
        assertEquals("提交答案", action.getText().toString());
        QuestionCardView card = card(practice);
        tap(card, 0);
        tap(card, 3);
        tap(card, 1);
        tap(card, 3);
        assertEquals(View.GONE, card.resultView.getVisibility());
        tap(card, 2);
        clickAction(practice);
        assertTrue(card.resultView.getText().toString().startsWith("回答正确"));
        assertTrue(practice.markedFlags.get(0));

        ((ViewPager2) practice.binding.viewPager).setCurrentItem(2, false);
        idle();
        QuestionCardView last = card(practice);
        tap(last, 3);
        clickAction(practice);
        assertTrue(last.resultView.getText().toString().startsWith("回答错误"));
        assertEquals("完成练习", action.getText().toString());
        clickAction(practice);
        assertTrue(practice.isFinishing());
        waitFor(() -> db(() -> AppDatabase.INSTANCE.wrongDao().todoIds()).equals(Arrays.asList("k4-9")));
    }

    @Test
    public void starTogglesTheFavouriteRow() {
        HomeFragment home = home(null);
        PracticeActivity practice = open(home, home.binding.sequentialButton, PracticeActivity.class);
        QuestionCardView card = card(practice);
        card.favoriteButton.performClick();
        waitFor(() -> practice.favoriteIds.contains("k1-1"));
        assertTrue(card.favorite);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("k1-1"), db(() -> AppDatabase.INSTANCE.favoriteDao().ids()));

        card.favoriteButton.performClick();
        waitFor(() -> !practice.favoriteIds.contains("k1-1"));
        assertFalse(card.favorite);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) db(() -> AppDatabase.INSTANCE.favoriteDao().count()));
    }

    @Test
    public void reportIconOpensTheFeedbackForm() {
        HomeFragment home = home(null);
        PracticeActivity practice = open(home, home.binding.sequentialButton, PracticeActivity.class);
        card(practice).reportButton.performClick();
        Intent next = shadowOf(practice).getNextStartedActivity();
        assertEquals("com.brivatec.jiakaotikushuati.ui.mine.ProductFeedbackActivity", next.getComponent().getClassName());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void rightAnswerInConquerModeMarksTheWrongRowConquered() {
        HomeFragment home = home(null);
        PracticeActivity practice = open(home, home.binding.sequentialButton, PracticeActivity.class);
        tap(card(practice), 1);
        waitFor(() -> db(() -> AppDatabase.INSTANCE.wrongDao().todoIds()).equals(Arrays.asList("k1-1")));
        practice.finish();

        PracticeActivity.start(practice, "错题练习", new ArrayList<>(Arrays.asList("k1-1")), null, true);
        PracticeActivity conquer = Robolectric.buildActivity(PracticeActivity.class, shadowOf(practice).getNextStartedActivity()).setup().get();
        tap(card(conquer), 0);
        waitFor(() -> db(() -> AppDatabase.INSTANCE.wrongDao().done()).size() == 1);
        WrongItemEntity row = db(() -> AppDatabase.INSTANCE.wrongDao().done()).get(0);
        assertEquals("k1-1", row.questionId);
        assertTrue(db(() -> AppDatabase.INSTANCE.wrongDao().todoIds()).isEmpty());
    }

    // ---- helpers ----

    /** Launcher to main screen; returns the home page once its questions are loaded. */
    private HomeFragment home(String stage) {
        if (stage != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("jiakao_pref", 0).edit().putString("stage", stage).commit();
        }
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

    /** Clicks an entry and starts the activity it asked for. */
    private <T extends Activity> T open(HomeFragment from, View entry, Class<T> type) {
        entry.performClick();
        idle();
        Intent intent = shadowOf(from.requireActivity()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        if (activity instanceof PracticeActivity) waitFor(() -> ((ViewPager2) ((PracticeActivity) activity).binding.viewPager).getAdapter() != null);
        idle();
        return activity;
    }

    private PracticeActivity openRow(Activity select, RecyclerView list, int row) {
        waitFor(() -> list.getAdapter().getItemCount() > row);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        waitFor(() -> ((ViewPager2) practice.binding.viewPager).getAdapter() != null);
        return practice;
    }

    private QuestionCardView card(PracticeActivity practice) {
        waitFor(() -> {
            QuestionPagerFragment page = practice.findPagerFragment();
            return page != null && page.card != null;
        });
        return practice.findPagerFragment().card;
    }

    private void tap(QuestionCardView card, int option) {
        card.optionLayouts.get(option).performClick();
        idle();
    }

    private void clickAction(PracticeActivity practice) {
        ((View) practice.binding.actionButton).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the query on the app's background pool, as Room wants it off the main thread. */
    private static <T> T db(Callable<T> query) {
        try {
            return AppExecutors.background.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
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
