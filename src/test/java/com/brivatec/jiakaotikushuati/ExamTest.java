/*
 * Robolectric tests that drive the exam flow from the home screen: starting an exam, reading a
 * question aloud, answering through the pager and the answer sheet, submitting, reviewing the
 * result, retrying, viewing score history, and the subject-four timeout. The helpers chain
 * together. exam opens ExamActivity from the home button and treats a set pager adapter as the
 * sign that the questions have loaded. page selects a pager position and fetches its fragment.
 * answer taps options on that page's card, and submit starts the result screen from the intent the
 * exam fired. Each test begins with resetAll, so the history checks count only the exams submitted
 * in that test.
 */
package com.brivatec.jiakaotikushuati;

import static com.brivatec.jiakaotikushuati.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.data.model.ExamRecord;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.dialog.AnswerSheet;
import com.brivatec.jiakaotikushuati.ui.exam.ExamActivity;
import com.brivatec.jiakaotikushuati.ui.exam.ExamPagerFragment;
import com.brivatec.jiakaotikushuati.ui.exam.ExamResultActivity;
import com.brivatec.jiakaotikushuati.ui.exam.ScoresActivity;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;
import com.brivatec.jiakaotikushuati.widget.ReviewQuestionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Before
    public void reset() throws Exception {
        // Runs before every test; noExamsShowsEmptyHistory depends on starting with no saved
        // exams.
        resetAll();
    }

    // ---- from the launcher activity ----

    @Test
    public void examAnsweredPartlyRightShowsScoreAndVerdict() {
        // Chinese must be registered as available in the shadow engine before the init callback is
        // fired below, or the activity may treat speech as unsupported.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        HomeFragment home = home(null);
        ExamActivity exam = exam(home);
        // The default subject gives 12 questions and a 45-minute clock, shown as the starting
        // subtitle.
        assertEquals(12, exam.questions.size());
        assertEquals("剩余 45:00", exam.binding.toolbar.subtitle.getText().toString());
        // Read aloud: the stem, then each option after its letter.
        Question first = exam.questions.get(0);
        // The activity wraps the platform engine in exam.tts. The test fires its init listener by
        // hand because Robolectric never initialises the engine itself.
        TextToSpeech engine = exam.tts.tts;
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        page(exam, 0).getView().findViewById(R.id.exam_speak_button).performClick();
        // The spoken text must begin with the stem, then the letter A and option 0, then the
        // letter B, with the Chinese full stop and comma as separators.
        assertTrue(shadowOf(engine).getLastSpokenText().startsWith(first.stem + "。A，" + first.options.get(0) + "。B，"));
        // The first question is answered wrong, the other eleven right: 11 of 12 is 92.
        answer(exam, 0, false);
        // The sheet shows which questions have an answer and jumps to the one tapped.
        exam.binding.sheetButton.performClick();
        // Lets the sheet dialog fragment attach before it is looked up by its "answer_sheet" tag.
        idle();
        AnswerSheet sheet = (AnswerSheet) exam.getSupportFragmentManager().findFragmentByTag("answer_sheet");
        // items holds one answered flag per question; only question 0 has been answered at this
        // point.
        assertEquals(Arrays.asList(true, false), sheet.items.subList(0, 2));
        // Tapping row 5 of the sheet must move the pager to index 5.
        clickRow(sheet.getView().findViewById(R.id.answer_sheet_list), 5);
        assertEquals(5, exam.binding.viewPager.getCurrentItem());
        for (int i = 1; i < 12; i++) answer(exam, i, true);
        // Advancing the main looper by two seconds makes the countdown tick. The prefix check
        // accepts any time from 44:50 to 44:59, since answering also lets some time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(exam.binding.toolbar.subtitle.getText().toString().startsWith("剩余 44:5"));
        ExamResultActivity result = submit(exam);
        assertEquals("92", result.binding.scoreText.getText().toString());
        assertEquals("考试通过", result.binding.verdictText.getText().toString());
        // A positive id shows that the submitted record was saved before the result screen
        // received it.
        assertTrue(result.record.id > 0);
    }

    @Test
    public void reviewMarksEachAnswer() {
        HomeFragment home = home(null);
        ExamActivity exam = exam(home);
        answer(exam, 0, false);
        answer(exam, 1, true);
        ExamResultActivity result = submit(exam);
        // One right answer out of 12 is 100 / 12 ≈ 8.33, which is shown as 8 with the failed
        // verdict.
        assertEquals("8", result.binding.scoreText.getText().toString());
        assertEquals("未通过", result.binding.verdictText.getText().toString());
        // The review button swaps the summary for the answer list and retitles the toolbar.
        result.findViewById(R.id.result_review_button).performClick();
        assertEquals(View.GONE, result.binding.summaryLayout.getVisibility());
        assertEquals(View.VISIBLE, result.binding.recyclerView.getVisibility());
        assertEquals("答题回顾", result.binding.toolbar.title.getText().toString());
        RecyclerView list = result.binding.recyclerView;
        // The list is laid out 100000 pixels tall so that view holders exist for positions 0 to 2.
        // Without a layout, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        // A wrong pick is marked wrong beside the right option; a right pick is marked right.
        ReviewQuestionView wrong = (ReviewQuestionView) list.findViewHolderForAdapterPosition(0).itemView;
        // answer and picked both hold option indices. Index 0 of each is the single option of a
        // single-choice question.
        int right = wrong.question.answer.get(0);
        int picked = wrong.picked.get(0);
        assertTrue(picked != right);
        assertEquals(View.VISIBLE, wrong.optionIcons.get(picked).getVisibility());
        // The picked wrong option is drawn in the error colour and the correct option in the
        // accent colour.
        assertEquals(result.getColor(R.color.app_error), wrong.optionTexts.get(picked).getCurrentTextColor());
        assertEquals(result.getColor(R.color.app_accent), wrong.optionTexts.get(right).getCurrentTextColor());
        ReviewQuestionView good = (ReviewQuestionView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(good.question.answer, good.picked);
        assertEquals(View.VISIBLE, good.optionIcons.get(good.picked.get(0)).getVisibility());
        // An unanswered question shows only the right option.
        ReviewQuestionView blank = (ReviewQuestionView) list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(blank.picked.isEmpty());
        assertEquals(View.VISIBLE, blank.optionIcons.get(blank.question.answer.get(0)).getVisibility());
        // Back from the review returns to the summary; back again closes the screen.
        click(result.binding.toolbar.back);
        assertEquals(View.VISIBLE, result.binding.summaryLayout.getVisibility());
        assertEquals(View.VISIBLE, result.binding.bottomBar.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("考试结果", result.binding.toolbar.title.getText().toString());
        assertFalse(result.isFinishing());
        // Once the summary is showing, back closes the activity.
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }

    @Test
    public void secondExamAddsARowAndPoint() {
        HomeFragment home = home(null);
        ExamActivity exam = exam(home);
        // All 12 right gives 100.
        for (int i = 0; i < 12; i++) answer(exam, i, true);
        ExamResultActivity result = submit(exam);
        // Retry starts a new exam and closes this result.
        result.findViewById(R.id.result_retry_button).performClick();
        assertTrue(result.isFinishing());
        Intent again = shadowOf(result).getNextStartedActivity();
        // Robolectric does not launch started activities, so the second exam is built from the
        // intent the retry button fired.
        ExamActivity second = Robolectric.buildActivity(ExamActivity.class, again).setup().get();
        waitFor(() -> second.binding.viewPager.getAdapter() != null);
        // Only one of 12 right, so this record scores 8.
        answer(second, 0, true);
        ScoresActivity scores = scores(submit(second));
        assertEquals(View.VISIBLE, scores.binding.contentView.getVisibility());
        assertEquals(View.GONE, scores.binding.emptyView.getVisibility());
        // Two records: the best is 100, only the first passes, and the average is (100 + 8) / 2 =
        // 54.
        assertEquals("2", scores.binding.totalText.getText().toString());
        assertEquals("100", scores.binding.bestText.getText().toString());
        assertEquals("1", scores.binding.passText.getText().toString());
        assertEquals("平均分 54", scores.binding.averageText.getText().toString());
        // Newest first in the list, oldest first on the chart.
        assertEquals(8, ((ExamRecord) scores.records.get(0)).score);
        assertEquals(Arrays.asList(100, 8), scores.binding.chartView.scores);
        assertEquals(2, scores.adapter.getItemCount());
    }

    @Test
    public void noExamsShowsEmptyHistory() {
        HomeFragment home = home(null);
        // Opened straight from the home screen with no exam submitted.
        ScoresActivity scores = open(home.requireActivity(), home.binding.scoresButton, ScoresActivity.class);
        // The empty view is awaited because the history is shown only after it loads.
        waitFor(() -> scores.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, scores.binding.contentView.getVisibility());
        assertEquals(0, scores.adapter.getItemCount());
    }

    // ---- the rules underneath ----

    @Test
    public void subjectFourExamHasItsOwnClockAndTimeoutHandsItIn() {
        // Choosing "科目四" on the home screen gives 9 questions and a 30-minute clock.
        HomeFragment home = home("科目四");
        ExamActivity exam = exam(home);
        assertEquals(9, exam.questions.size());
        assertEquals("剩余 30:00", exam.binding.toolbar.subtitle.getText().toString());
        // Leaves one second on the clock, so one more looper second reaches zero and triggers an
        // automatic hand-in.
        exam.remainSeconds = 1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(exam::isFinishing);
        // Time up hands in what was answered (nothing here), with the whole half hour as duration.
        ExamRecord record = (ExamRecord) shadowOf(exam).getNextStartedActivity().getSerializableExtra("key_record");
        assertEquals(0, record.score);
        // The duration is the full 30 × 60 = 1800 seconds, not the time actually spent.
        assertEquals(1800, record.durationSeconds);
    }

    // ---- helpers ----

    private ExamActivity exam(HomeFragment home) {
        // The pager adapter is awaited because the questions are ready only once it is set.
        ExamActivity exam = open(home.requireActivity(), home.binding.examButton, ExamActivity.class);
        waitFor(() -> exam.binding.viewPager.getAdapter() != null);
        return exam;
    }

    /**
     * Pager fragments are found by the "f" + position tag that FragmentStateAdapter gives them.
     * Setting the item without smooth scroll and then idling lets the fragment be created first.
     */
    private ExamPagerFragment page(ExamActivity exam, int position) {
        exam.binding.viewPager.setCurrentItem(position, false);
        idle();
        waitFor(() -> exam.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return (ExamPagerFragment) exam.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Taps the right options of a question, or the first wrong one. */
    private void answer(ExamActivity exam, int position, boolean right) {
        // For a right answer, every index in the question's answer list is tapped. For a wrong
        // answer, one option is tapped: index 1 when 0 is a right option, otherwise index 0, so a
        // single-choice question is always missed.
        QuestionCardView card = page(exam, position).card;
        if (right) {
            for (int option : card.question.answer) card.optionLayouts.get(option).performClick();
        } else {
            card.optionLayouts.get(card.question.answer.contains(0) ? 1 : 0).performClick();
        }
        idle();
    }

    private ExamResultActivity submit(ExamActivity exam) {
        exam.binding.submitButton.performClick();
        // The submit is complete once the exam has fired the next activity; the exam must also be
        // finishing.
        waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null);
        assertTrue(exam.isFinishing());
        // getNextStartedActivity consumes the intent, and the result activity is built from it.
        return Robolectric.buildActivity(ExamResultActivity.class, shadowOf(exam).getNextStartedActivity()).setup().get();
    }

    private ScoresActivity scores(ExamResultActivity result) {
        // Opens the history from the result screen's scores button and waits until the records
        // have loaded.
        ScoresActivity scores = open(result, result.findViewById(R.id.result_scores_button), ScoresActivity.class);
        waitFor(() -> !scores.records.isEmpty());
        return scores;
    }
}
