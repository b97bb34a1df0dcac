/*
 * Robolectric tests of the question data from the launcher on: built-in questions seeded into Room
 * on first load, the home counts and accuracy, the car and subject sheet saving its pick, server
 * questions merged with built-in ones, and a second repository reading the table without seeding
 * again. Each test starts from resetAll, so the server address points at a port nothing listens on
 * unless a test calls serve.
 */
package com.brivatec.jiakaotikushuati;

import static com.brivatec.jiakaotikushuati.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.dialog.CarSubjectSheet;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.QuestionRepository;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    @Before
    public void reset() throws Exception {
        // The online fetch fails at once unless a test starts the stand-in.
        resetAll();
    }

    // ---- from the launcher activity ----

    @Test
    public void homeShowsBuiltInCountAndAccuracyWithoutServer() {
        // Written on the background pool before the app starts: 3 correct of 4 done is the 75%
        // checked below.
        db(() -> {
            GlobalStatEntity stat = new GlobalStatEntity();
            stat.totalDone = 4;
            stat.totalCorrect = 3;
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).statDao().upsertGlobal(stat);
            return null;
        });
        HomeFragment home = home(null);
        assertEquals("小车 · 科目一", home.binding.subjectText.getText().toString());
        // 12 is the built-in 小车 科目一 set, while the table holds all 21 built-in questions.
        assertEquals("12", home.binding.countText.getText().toString());
        // Polled, as the percentage can arrive later than the count.
        waitFor(() -> "75%".equals(home.binding.percentText.getText().toString()));
        assertEquals("4", home.binding.correctText.getText().toString());
        // The 21 built-in questions were written to the table on this first load.
        assertEquals(21, (int) db(() -> AppDatabase.INSTANCE.questionDao().count()));
    }

    @Test
    public void sheetSavesPickAndHomeShowsNewCounts() {
        HomeFragment home = home(null);
        home.binding.switchButton.performClick();
        idle();
        CarSubjectSheet sheet = (CarSubjectSheet) home.getChildFragmentManager().findFragmentByTag("car_subject");
        assertNotNull("sheet not shown", sheet);
        // Options are found by their label, so the test does not hang on their order.
        pick(sheet, sheet.categoryViews.get(sheet.categoryKeys.indexOf("货车")));
        pick(sheet, sheet.subjectViews.get(sheet.subjectNames.indexOf("科目四")));
        sheet.getView().findViewById(R.id.primary_action).performClick();
        idle();

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("jiakao_pref", 0);
        assertEquals("货车", prefs.getString("carType", null));
        // The 货车 pick is saved with its grade A2/B2 beside the car type and stage.
        assertEquals("A2/B2", prefs.getString("grade", null));
        assertEquals("科目四", prefs.getString("stage", null));
        assertEquals("货车 · 科目四", home.binding.subjectText.getText().toString());
        // The built-in 货车 科目四 set holds 9 questions.
        assertEquals("9", home.binding.countText.getText().toString());
        // Confirming the sheet also dismisses it.
        assertNull(home.getChildFragmentManager().findFragmentByTag("car_subject"));
    }

    @Test
    public void serverQuestionsJoinBuiltInOnesForBothSubjects() throws Exception {
        serve();
        HomeFragment home = home(null);
        // 12 built-in plus the data file's two 小车 科目一 questions.
        assertEquals("14", home.binding.countText.getText().toString());
        // Server questions keep their api- ids; this 科目四 one is found even while 科目一 is shown.
        Question q = home.repository.findById("api-401");
        assertEquals("科目四", q.stage);
        assertEquals(Arrays.asList(0, 1, 2), q.answer);
        assertEquals(4, q.options.size());
        assertNull("other car types are filtered out", home.repository.findById("api-901"));
        // The stored entity keeps the answer as a JSON list string.
        QuestionEntity stored = db(() -> AppDatabase.INSTANCE.questionDao().findById("api-102"));
        assertEquals("[0]", stored.answerJson);

        // After the subject change the refresh counts 科目四 again, and the server's api-401 brings
        // it to 10.
        App.instance.store.setCurrentSubject("科目四");
        ((MainActivity) home.requireActivity()).refreshQuestionBankPage(true);
        idle();
        assertEquals("10", home.binding.countText.getText().toString());
    }

    // ---- the rules underneath ----

    @Test
    public void secondLoadReadsTheTableWithoutReseeding() {
        HomeFragment home = home(null);
        Question seeded = home.repository.findById("k4-7");
        db(() -> {
            // Removing the 科目一 rows shows whether a later load seeds them again.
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
        // Answers and options come back from the table unchanged.
        assertEquals(seeded.answer, loaded.answer);
        assertEquals(seeded.options, loaded.options);
        // findIds filters by stage plus an optional chapter or question type, null meaning no
        // filter, and the ids come back in this order.
        assertEquals(Arrays.asList("k4-2", "k4-3", "k4-9"), again.findIds("科目四", "恶劣条件驾驶", null));
        assertEquals(Arrays.asList("k4-7", "k4-8", "k4-9"), again.findIds("科目四", null, "多选题"));
    }

    // ---- helpers ----

    private static void pick(CarSubjectSheet sheet, View option) {
        // Each pick must mark the option selected and turn its title to the on-primary colour.
        option.performClick();
        assertTrue(option.isSelected());
        assertEquals(sheet.getResources().getColor(R.color.quiz_on_primary, null), ((TextView) option.findViewById(R.id.title_view)).getCurrentTextColor());
    }
}
