package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.ui.practice.SelectQtypeActivity;

/**
 * Once the questions are loaded, fills SelectQtypeActivity.qtypes with the question types of the
 * current subject (name to question count) and shows the list.
 */
public final class QtypeLoadCallback implements Releasable {
    public final SelectQtypeActivity activity;
    public final QuestionRepository repository;

    public QtypeLoadCallback(SelectQtypeActivity activity, QuestionRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public void onQuestionsLoaded() {
        activity.qtypes.clear();
        activity.qtypes.addAll(repository.counts(App.instance.settings.getSubject(), false).entrySet());
        ((RecyclerView) activity.binding.contentView).getAdapter().notifyDataSetChanged();
        activity.binding.emptyView.setVisibility(activity.qtypes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
