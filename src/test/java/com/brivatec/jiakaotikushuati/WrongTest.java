/*
 * Covers the wrong-question set, favourites and analysis screens after one fixed practice run,
 * plus their empty states. practised() answers three questions through PracticeActivity and waits
 * until the database holds the results. Each test then opens a screen from a home entry, waits for
 * its list or views to fill, and checks both the UI and the rows through AppDatabase. The home
 * field set by practised() or home(null) is what open() clicks from, so one of them must run
 * first.
 */
package com.brivatec.jiakaotikushuati;

import static com.brivatec.jiakaotikushuati.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.ComplaintEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity;
import com.brivatec.jiakaotikushuati.dialog.ConfirmDialog;
import com.brivatec.jiakaotikushuati.ui.analysis.AnalysisActivity;
import com.brivatec.jiakaotikushuati.ui.favorite.FavoritesActivity;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongDetailActivity;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import unnamed.ComplaintDaoImpl;
import unnamed.DbTask;
import unnamed.MediaListener;

@RunWith(RobolectricTestRunner.class)
public class WrongTest {
    /**
     * Only practised(), emptyBooksGiveTheirMessages and open() use this field; open() reads it.
     */
    private HomeFragment home;

    @Before
    public void reset() throws Exception {
        resetAll();
    }

    // ---- after a practice with k1-1 and k1-2 wrong, k1-3 right and k1-2 starred ----

    @Test
    public void conquerPracticeMovesAnsweredOnesToConqueredTab() {
        practised();
        Intent open = click(home.requireActivity(), home.binding.wrongButton);
        // The controller is kept so the screen can be paused and resumed once the conquer practice
        // ends.
        ActivityController<WrongSetActivity> controller = Robolectric.buildActivity(WrongSetActivity.class, open).setup();
        WrongSetActivity wrong = controller.get();
        waitFor(() -> wrong.items.size() == 2);
        // Both sides are sets, so the order of the rows is not checked.
        assertEquals(new HashSet<>(Arrays.asList("k1-1", "k1-2")), new HashSet<>(wrong.questionIds));
        Intent intent = click(wrong, wrong.findViewById(R.id.wrong_conquer));
        assertTrue(intent.getBooleanExtra("key_conquer", false));
        assertEquals("错题练习", intent.getStringExtra("key_title"));
        PracticeActivity conquer = practice(intent);
        for (int i = 0; i < 2; i++) {
            QuestionCardView card = card(conquer, i);
            // Each card gets the option not chosen in practised(). k1-1 was wrong with 1 and gets
            // 0; k1-2 was wrong with 0 and gets 1. Matching by id means the card order doesn't
            // matter.
            tap(card, "k1-1".equals(card.question.id) ? 0 : 1);
            // The action button moves to the next card, so it is pressed only after the first of
            // the two.
            if (i == 0) click((View) conquer.binding.actionButton);
        }
        // This waits until both questions are marked done in the database before the screen is
        // checked.
        waitFor(() -> db(() -> AppDatabase.INSTANCE.wrongDao().done()).size() == 2);
        conquer.finish();
        // The test relies on pause and resume to make the screen reload its rows.
        controller.pause().resume();
        waitFor(() -> wrong.items.isEmpty());
        assertEquals(View.VISIBLE, wrong.emptyView.getVisibility());
        tab(wrong, 1);
        // Tabs 1 and 2 both list the two answered rows; only tab 1's rows are checked for the
        // conquered flag.
        waitFor(() -> wrong.items.size() == 2);
        assertTrue(wrong.items.get(0).conquered);
        assertEquals(View.GONE, wrong.emptyView.getVisibility());
        tab(wrong, 2);
        waitFor(() -> wrong.items.size() == 2);
        // A late result of the empty to-do tab leaves the shown tab's rows alone.
        db(() -> {
            new DbTask(ComplaintDaoImpl.getInstance(wrong), 0, new MediaListener(wrong, 12)).run();
            return null;
        });
        // idle runs anything the task posted to the main looper before the rows are counted.
        idle();
        assertEquals(2, wrong.items.size());
        assertTrue(ComplaintDaoImpl.getInstance(wrong).hasDao());
    }

    @Test
    public void clearEmptiesTheWrongSet() {
        WrongSetActivity wrong = open(practised().binding.wrongButton, WrongSetActivity.class);
        waitFor(() -> wrong.items.size() == 2);
        // Here the toolbar's backButton is the action that shows the clear dialog tagged
        // "clear_wrong".
        confirm(wrong, wrong.toolbar.backButton, "clear_wrong");
        waitFor(() -> "错题已清空".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> wrong.items.isEmpty());
        assertEquals(0, (int) db(() -> AppDatabase.INSTANCE.wrongDao().count()));
    }

    @Test
    public void detailPagesThroughTheListAndTogglesTheStar() {
        WrongSetActivity wrong = open(practised().binding.wrongButton, WrongSetActivity.class);
        waitFor(() -> wrong.items.size() == 2);
        // Row 1 of 2 gives index 1 and the subtitle "2/2", which is the 1-based position over the
        // list size. Being on the last row leaves next disabled.
        WrongDetailActivity detail = detail(wrong, R.id.wrong_list, 1);
        assertEquals(1, detail.currentIndex);
        assertEquals(wrong.items.get(1).questionId, detail.favoriteView.question.id);
        assertEquals("2/2", detail.toolbar.subtitle.getText().toString());
        assertFalse(detail.nextButton.isEnabled());
        click(detail.prevButton);
        assertEquals(wrong.items.get(0).questionId, detail.favoriteView.question.id);
        assertFalse(detail.prevButton.isEnabled());

        // k1-2 is starred in the practice; the star shows it and a tap takes it off.
        while (!"k1-2".equals(detail.favoriteView.question.id)) click(detail.nextButton);
        waitFor(() -> detail.favoriteView.favorite);
        click(detail.favoriteView.favoriteButton);
        waitFor(() -> !detail.favoriteView.favorite);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // k1-2 was the only starred question, so removing the star leaves the favourites table
        // empty.
        assertEquals(0, (int) db(() -> AppDatabase.INSTANCE.favoriteDao().count()));
    }

    @Test
    public void favouritesListPractiseAndOpen() {
        FavoritesActivity favorites = open(practised().binding.favoriteButton, FavoritesActivity.class);
        waitFor(() -> favorites.favorites.size() == 1);
        assertEquals("练习全部（1题）", favorites.binding.countButton.getText().toString());
        assertEquals(View.VISIBLE, favorites.binding.toolbar.backButton.getVisibility());

        Intent practice = click(favorites, favorites.binding.countButton);
        assertEquals("收藏练习", practice.getStringExtra("key_title"));
        // Passing true as the default means assertFalse proves the extra was set to false, not
        // just left out.
        assertEquals(Arrays.asList("k1-2"), practice.getSerializableExtra("key_ids"));
        assertFalse(practice.getBooleanExtra("key_conquer", true));

        WrongDetailActivity detail = detail(favorites, R.id.favorite_list, 0);
        assertEquals("k1-2", detail.favoriteView.question.id);
        waitFor(() -> detail.favoriteView.favorite);
    }

    @Test
    public void favouritesRemoveOneAndClearAll() {
        FavoritesActivity favorites = open(practised().binding.favoriteButton, FavoritesActivity.class);
        waitFor(() -> favorites.favorites.size() == 1);
        RecyclerView list = favorites.findViewById(R.id.favorite_list);
        // The list is laid out first so a view holder exists for row 0; otherwise
        // findViewHolderForAdapterPosition gives null.
        layout(list);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_action));
        waitFor(() -> favorites.favorites.isEmpty());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, favorites.binding.emptyView.getVisibility());
        assertEquals(View.GONE, favorites.binding.countButton.getVisibility());

        // Clearing takes the favourites and leaves the complaint rows alone.
        db(() -> {
            FavoriteEntity favorite = new FavoriteEntity();
            favorite.questionId = "k1-1";
            AppDatabase.INSTANCE.favoriteDao().upsert(favorite);
            ComplaintEntity complaint = new ComplaintEntity();
            complaint.type = "other";
            AppDatabase.INSTANCE.complaintDao().insert(complaint);
            return null;
        });
        favorites.refresh();
        waitFor(() -> favorites.favorites.size() == 1);
        confirm(favorites, favorites.binding.toolbar.backButton, "clear_favorite");
        waitFor(() -> favorites.favorites.isEmpty());
        assertEquals("收藏已清空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) db(() -> AppDatabase.INSTANCE.favoriteDao().count()));
        // One complaint row remains, which shows that clearing deleted only the favourites table.
        assertEquals(1, db(() -> AppDatabase.INSTANCE.complaintDao().all()).size());
    }

    @Test
    public void analysisShowsTotalsAccuracyAndLevel() {
        AnalysisActivity analysis = open(practised().binding.analysisButton, AnalysisActivity.class);
        waitFor(() -> analysis.binding.contentScroll.getVisibility() == View.VISIBLE);
        // practised() answered 3 questions, with 1 right and 2 wrong.
        assertEquals("3", analysis.binding.totalText.getText().toString());
        assertEquals("1", analysis.binding.correctText.getText().toString());
        assertEquals("2", analysis.binding.wrongText.getText().toString());
        // 1 right out of 3 is 33.3%, shown as 33, and the ring shows the same value as "33%".
        assertEquals(33, analysis.accuracy);
        assertEquals("33%", analysis.binding.ringView.percentText);
        assertEquals("待提高：多做练习，巩固错题", analysis.binding.levelText.getText().toString());
    }

    // ---- empty cases give the code's message ----

    @Test
    public void emptyBooksGiveTheirMessages() {
        // home(null) starts with no practice done, so every book is empty.
        home = home(null);
        WrongSetActivity wrong = open(home.binding.wrongButton, WrongSetActivity.class);
        waitFor(() -> wrong.emptyView.getVisibility() == View.VISIBLE);
        // performClick is called directly to run the listener without the click helper; the null
        // next activity shows that no practice was started.
        wrong.findViewById(R.id.wrong_conquer).performClick();
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertEquals("暂无错题", ShadowToast.getTextOfLatestToast());

        FavoritesActivity favorites = open(home.binding.favoriteButton, FavoritesActivity.class);
        waitFor(() -> favorites.binding.emptyView.getVisibility() == View.VISIBLE);
        // The button is hidden with no favourites; its listener still answers with the message.
        favorites.binding.countButton.performClick();
        // No intent is recorded, so the listener showed the toast instead of starting a practice.
        assertNull(shadowOf(favorites).getNextStartedActivity());
        assertEquals("暂无收藏的题目", ShadowToast.getTextOfLatestToast());

        AnalysisActivity analysis = open(home.binding.analysisButton, AnalysisActivity.class);
        waitFor(() -> analysis.binding.emptyLayout.getVisibility() == View.VISIBLE);
        // With no statistics, the content stays hidden and only the empty layout shows.
        assertEquals(View.GONE, analysis.binding.contentScroll.getVisibility());
    }

    // ---- helpers ----

    /** Launcher to the home page, then sequential practice: k1-1 and k1-2 wrong, k1-2 starred, k1-3 right. */
    private HomeFragment practised() {
        home = home(null);
        PracticeActivity practice = practice(click(home.requireActivity(), home.binding.sequentialButton));
        tap(card(practice, 0), 1);
        click((View) practice.binding.actionButton);
        QuestionCardView second = card(practice, 1);
        tap(second, 0);
        click(second.favoriteButton);
        // This waits for the star to reach favoriteIds before moving on, so the favourite row
        // exists for the later tests.
        waitFor(() -> practice.favoriteIds.contains("k1-2"));
        click((View) practice.binding.actionButton);
        tap(card(practice, 2), 0);
        // global() is checked for null before totalDone is read, because the statistics row may
        // not exist yet.
        waitFor(() -> db(() -> AppDatabase.INSTANCE.statDao().global()) != null
                && db(() -> AppDatabase.INSTANCE.statDao().global()).totalDone == 3);
        waitFor(() -> db(() -> AppDatabase.INSTANCE.wrongDao().todoIds()).size() == 2);
        // The practice is finished only after the statistics and wrong rows are written, so the
        // later screens read the complete results.
        practice.finish();
        return home;
    }

    /** Clicks a home entry and starts the activity it asked for. */
    private <T extends Activity> T open(View entry, Class<T> type) {
        // The home page's activity is the origin, so practised() or home(null) must have set home
        // beforehand.
        return AppRunner.open(home.requireActivity(), entry, type);
    }

    /**
     * This clicks a row in the given list, takes the intent it started and checks that it targets
     * WrongDetailActivity before building that activity.
     */
    private static WrongDetailActivity detail(Activity from, int listId, int row) {
        clickRow(from.findViewById(listId), row);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WrongDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WrongDetailActivity.class, intent).setup().get();
    }

    private static void tab(WrongSetActivity wrong, int index) {
        click(wrong.tabs.getChildAt(index));
        // A tab's child index is its tab index, and currentTab must already match when click
        // returns.
        assertEquals(index, wrong.currentTab);
    }

    /** Taps the toolbar action and the confirm button of the dialog it shows. */
    private static void confirm(FragmentActivity activity, View action, String tag) {
        click(action);
        // The dialog is found by the tag the caller passes, such as "clear_wrong" or
        // "clear_favorite", so it must already be added when click returns.
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        click(dialog.contentView.findViewById(R.id.dialog_ok));
    }
}
