package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.QuestionPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 2: loads PracticeActivity's session once the questions are in. The ids become questions
 * (unknown ids are skipped), each with no answer and unsubmitted; the favourite ids and the saved
 * position of resumeTag are read in the background, then the pager opens at that position.
 */
public final class QuestionLoadCallback implements Releasable {
    public final PracticeActivity host;

    public QuestionLoadCallback(PracticeActivity host, int kind) {
        this.host = host;
    }

    @Override
    public void onQuestionsLoaded() {
        QuestionRepository repository = QuestionRepository.getInstance(host);
        for (Object id : host.ids) {
            Question question = repository.findById((String) id);
            if (question != null) {
                host.questions.add(question);
                host.answerLists.add(new ArrayList<Integer>());
                host.markedFlags.add(false);
            }
        }
        AppExecutors.runInBackground(() -> {
            AppDatabase db = AppDatabase.getDatabase(host);
            List<String> favorites = db.favoriteDao().ids();
            ResumeProgressEntity saved = host.resumeTag == null ? null : db.resumeDao().findByKey(host.resumeTag);
            AppExecutors.runOnMainThread(() -> show(favorites, saved == null ? 0 : saved.lastIndex));
        });
    }

    public void show(List<String> favorites, int savedIndex) {
        host.favoriteIds.addAll(favorites);
        host.binding.emptyView.setVisibility(host.questions.isEmpty() ? View.VISIBLE : View.GONE);
        if (host.questions.isEmpty()) return;
        // A saved position past the end (the list may have shrunk) starts from the last question.
        host.currentIndex = Math.max(0, Math.min(savedIndex, host.questions.size() - 1));
        ViewPager2 pager = (ViewPager2) host.binding.viewPager;
        pager.setAdapter(new FragmentStateAdapter(host) {
            @Override
            public Fragment createFragment(int position) {
                QuestionPagerFragment fragment = new QuestionPagerFragment();
                Bundle args = new Bundle();
                args.putInt("pos", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return host.questions.size();
            }
        });
        pager.setCurrentItem(host.currentIndex, false);
        // Swipes and the action button both land here: the page becomes current, the progress
        // follows and the position is saved under resumeTag (DbTask mode 0).
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                host.currentIndex = position;
                host.refreshProgress();
                if (host.resumeTag != null) {
                    AppExecutors.runInBackground(new DbTask(CallbackRouter.getInstance(host), host.resumeTag, position));
                }
            }
        });
        host.refreshProgress();
    }
}
