/*
 * Robolectric tests for the practice modes reached from the home screen: sequential, by chapter
 * and by question type. They cover grading on tap for single choice and on submit for multiple
 * choice, answer stats, the wrong list, favourites, the saved resume position, read-aloud and the
 * report icon. sequential and openRow build PracticeActivity from the intent the home button or
 * list row fired, and clickAction presses the shared action button and idles. The resume test
 * depends on the same key: the position saved under resumeTag is read back by the next practice
 * and deleted when the last question is finished.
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
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.DoneStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;
import com.brivatec.jiakaotikushuati.ui.practice.SelectQtypeActivity;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

import unnamed.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    @Before
    public void reset() throws Exception {
        resetAll();
    }

    // ---- from the launcher activity ----

    @Test
    public void sequentialPracticeResumesAtSavedQuestion() {
        HomeFragment home = home(null);
        PracticeActivity practice = sequential(home);
        // Sequential practice keeps the question order k1-1, k1-2, k1-3.
        assertEquals(Arrays.asList("k1-1", "k1-2", "k1-3"), practice.ids.subList(0, 3));
        tap(card(practice, 0), 0);
        // After an answer, the action button moves to index 1.
        clickAction(practice);
        assertEquals(1, practice.currentIndex);
        String key = practice.resumeTag;
        // The position is saved asynchronously under resumeTag; the test waits until lastIndex is
        // 1.
        waitFor(() -> {
            ResumeProgressEntity saved = db(() -> AppDatabase.INSTANCE.resumeDao().findByKey(key));
            return saved != null && saved.lastIndex == 1;
        });
        practice.finish();

        PracticeActivity again = sequential(home);
        // The new practice opens at the saved index, and the subtitle counts from one, so index 1
        // shows "2/N".
        assertEquals(1, again.currentIndex);
        assertEquals("k1-2", card(again, 1).question.id);
        assertEquals("2/" + again.questions.size(), ((TextView) ((ToolbarBinding) again.binding.toolbar).subtitle).getText().toString());

        // Read aloud: the toolbar icon speaks the current question and its options.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TextToSpeech engine = again.tts.tts;
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(((ToolbarBinding) again.binding.toolbar).backButton);
        // The spoken text is the current question's stem, then the letter A and its first option.
        assertTrue(shadowOf(engine).getLastSpokenText().startsWith(again.questions.get(1).stem + "。A，" + again.questions.get(1).options.get(0)));

        // Finishing on the last question clears the position: the next practice starts at the first.
        int last = again.questions.size() - 1;
        ((ViewPager2) again.binding.viewPager).setCurrentItem(last, false);
        // Moving the pager alone updates the saved index.
        waitFor(() -> db(() -> AppDatabase.INSTANCE.resumeDao().findByKey(key)).lastIndex == last);
        tap(card(again, last), 0);
        clickAction(again);
        assertTrue(again.isFinishing());
        // Finishing from the last question deletes the saved row, so the next practice starts at
        // 0.
        waitFor(() -> db(() -> AppDatabase.INSTANCE.resumeDao().findByKey(key)) == null);
        assertEquals(0, sequential(home).currentIndex);
    }

    @Test
    public void chapterEntryOpensThatChaptersQuestions() {
        SelectChapterActivity select = chapters(home(null));
        // The first chapter holds k1-12 as well as k1-1 to k1-3, so its questions are not one
        // contiguous range.
        PracticeActivity practice = openRow(select, (RecyclerView) select.binding.contentView, 0);
        assertEquals("道路交通信号", practice.title);
        assertEquals(Arrays.asList("k1-1", "k1-2", "k1-3", "k1-12"), practice.ids);
    }

    @Test
    public void singleChoiceAnswersAreGradedAndRecorded() {
        PracticeActivity practice = sequential(home(null));
        View action = (View) practice.binding.actionButton;
        // For single choice, the action button stays hidden until a question is answered.
        assertEquals(View.GONE, action.getVisibility());
        QuestionCardView first = card(practice, 0);
        // Option 0 is right for k1-1. A single-choice question is graded on the first tap, which
        // also opens the tip panel.
        tap(first, 0);
        assertTrue(first.resultView.getText().toString().startsWith("回答正确"));
        assertEquals(View.VISIBLE, first.tipPanel.getVisibility());
        // A second tap after grading is ignored, so picked stays [0].
        tap(first, 1);
        assertEquals(Arrays.asList(0), first.picked);
        assertEquals("下一题", ((Button) action).getText().toString());
        clickAction(practice);
        QuestionCardView second = card(practice, 1);
        assertEquals("k1-2", second.question.id);
        // Option 0 is wrong for k1-2.
        tap(second, 0);
        assertTrue(second.resultView.getText().toString().startsWith("回答错误"));

        // The two answers give 2 done and 1 correct overall. k1-1 has one right and no wrong, only
        // k1-2 is on the wrong list, and unanswered k1-3 has no stat row.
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
    public void qtypeEntryOpensMultiChoiceSubmittedWithTheActionButtonAndLastFinishes() {
        HomeFragment home = home("科目四");
        SelectQtypeActivity select = open(home.requireActivity(), home.binding.qtypeButton, SelectQtypeActivity.class);
        RecyclerView list = (RecyclerView) select.binding.contentView;
        PracticeActivity practice = openRow(select, list, 2);
        // The subject-four question-type list has three rows, and row 2 is multiple choice with
        // k4-7 to k4-9.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("多选题", practice.title);
        assertEquals(Arrays.asList("k4-7", "k4-8", "k4-9"), practice.ids);
        Button action = (Button) practice.binding.actionButton;
        // For multiple choice, the action button submits the answer.
        assertEquals("提交答案", action.getText().toString());
        QuestionCardView card = card(practice, 0);
        tap(card, 0);
        // Tapping option 3 twice toggles it off, and nothing is graded on tap, so the result stays
        // hidden.
        tap(card, 3);
        tap(card, 1);
        tap(card, 3);
        assertEquals(View.GONE, card.resultView.getVisibility());
        tap(card, 2);
        // The picks 0, 1 and 2 are graded right on submit, and markedFlags records question 0 as
        // answered.
        clickAction(practice);
        assertTrue(card.resultView.getText().toString().startsWith("回答正确"));
        assertTrue(practice.markedFlags.get(0));

        ((ViewPager2) practice.binding.viewPager).setCurrentItem(2, false);
        idle();
        QuestionCardView last = card(practice, 2);
        // Picking only option 3 on the last question is graded wrong.
        tap(last, 3);
        clickAction(practice);
        assertTrue(last.resultView.getText().toString().startsWith("回答错误"));
        // On the last question the button becomes "完成练习", and pressing it closes the practice.
        assertEquals("完成练习", action.getText().toString());
        clickAction(practice);
        assertTrue(practice.isFinishing());
        // Only k4-9 goes on the wrong list; the skipped k4-8 is not added.
        waitFor(() -> db(() -> AppDatabase.INSTANCE.wrongDao().todoIds()).equals(Arrays.asList("k4-9")));
    }

    @Test
    public void starTogglesTheFavouriteRow() {
        PracticeActivity practice = sequential(home(null));
        QuestionCardView card = card(practice, 0);
        // The star saves the favourite row and shows "已收藏"; pressing it again removes the row and
        // shows "已取消收藏".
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
        PracticeActivity practice = sequential(home(null));
        // The report icon opens the product feedback form.
        Intent next = click(practice, card(practice, 0).reportButton);
        assertEquals("com.brivatec.jiakaotikushuati.ui.mine.ProductFeedbackActivity", next.getComponent().getClassName());
    }

    // ---- helpers ----

    private static PracticeActivity sequential(HomeFragment home) {
        // The sequential button's intent is handed to practice.
        return practice(click(home.requireActivity(), home.binding.sequentialButton));
    }

    private static PracticeActivity openRow(Activity select, RecyclerView list, int row) {
        // The tapped row starts the practice, which is built from that intent.
        clickRow(list, row);
        return practice(shadowOf(select).getNextStartedActivity());
    }

    private static void clickAction(PracticeActivity practice) {
        ((View) practice.binding.actionButton).performClick();
        idle();
    }
}
