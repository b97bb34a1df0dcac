package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.QuestionPagerFragment;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;

/**
 * PracticeActivity's clicks: kind 0 is the back arrow; kind 1 the action button, which submits an
 * unsubmitted (multi-choice) question, moves on from a submitted one and finishes after the last,
 * dropping the saved position;
 * kind 2 the toolbar's read-aloud icon, which speaks the current question and its options.
 */
public final class PracticeClickListener implements View.OnClickListener {
    public final PracticeActivity host;
    public final int kind;

    public PracticeClickListener(PracticeActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            host.finish();
            return;
        }
        int index = host.currentIndex;
        if (kind == 2) {
            Question question = host.getQuestion(index);
            if (question == null) return;
            // Read as the exam reads it: the stem, then each option after its letter.
            StringBuilder text = new StringBuilder(question.stem);
            for (int i = 0; question.options != null && i < question.options.size(); i++) {
                text.append("。").append((char) ('A' + i)).append("，").append(question.options.get(i));
            }
            host.tts.speak(text.toString());
            return;
        }
        if (!host.markedFlags.get(index)) {
            QuestionPagerFragment fragment = host.findPagerFragment();
            if (fragment == null || fragment.card == null) return;
            // Grades the picked options as a single-choice tap does in ClickDispatcher case 2.
            QuestionCardView card = fragment.card;
            card.answered = true;
            card.updateOptionStates();
            card.updateResult();
            card.animateTips();
            card.listener.onAnswer(card.question.isCorrect(card.picked));
            return;
        }
        if (index == host.questions.size() - 1) {
            // A finished practice drops its saved position, so the next one starts at the first.
            if (host.resumeTag != null) {
                AppExecutors.runInBackground(() -> AppDatabase.getDatabase(host).resumeDao().delete(host.resumeTag));
            }
            host.finish();
            return;
        }
        ((ViewPager2) host.binding.viewPager).setCurrentItem(index + 1);
    }
}
