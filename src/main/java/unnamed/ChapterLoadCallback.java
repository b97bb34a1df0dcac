package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;

/**
 * Once the questions are loaded, fills SelectChapterActivity.chapters with the chapters of the
 * current subject (name to question count) and shows the list.
 */
public final class ChapterLoadCallback implements Releasable {
    public final SelectChapterActivity activity;
    public final QuestionRepository repository;

    public ChapterLoadCallback(SelectChapterActivity activity, QuestionRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public void onQuestionsLoaded() {
        activity.chapters.clear();
        activity.chapters.addAll(repository.counts(App.instance.settings.getSubject(), true).entrySet());
        ((RecyclerView) activity.binding.contentView).getAdapter().notifyDataSetChanged();
        activity.binding.emptyView.setVisibility(activity.chapters.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
