/*
 * Binds each entry of activity.chapters to an item_practice_entry row, using
 * ActivityPracticeBinding's row factory. The list belongs to the activity and ChapterLoadCallback
 * refills it. Because the adapter reads it live, a change shows only after the adapter is
 * notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;

import java.util.List;
import java.util.Map;

/**
 * Rows of activity.chapters, each a chapter name with its question count. A tap opens practice of
 * that chapter through ActionTask 24.
 */
public final class ChapterAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final SelectChapterActivity activity;

    public ChapterAdapter(SelectChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ActivityPracticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Each element is a Map.Entry of chapter name to question count, as ChapterLoadCallback
        // adds it from counts().entrySet().
        Map.Entry entry = (Map.Entry) activity.chapters.get(position);
        String name = (String) entry.getKey();
        holder.binding.titleText.setText(name);
        // The count fills the placeholder in practice_entry_count.
        holder.binding.countText.setText(activity.getString(R.string.practice_entry_count, entry.getValue()));
        holder.binding.root.setOnClickListener(v -> {
            // The ids are looked up at tap time, not at bind time, so they use the subject that is
            // current when the row is tapped.
            List ids = QuestionRepository.getInstance(activity).findIds(App.instance.settings.getSubject(), name, null);
            // PracticeArgs carries this adapter, the chapter name and its question ids to
            // ActionTask case 24.
            new ActionTask(new PracticeArgs(this, name, ids), 24).run();
        });
    }

    @Override
    public int getItemCount() {
        return activity.chapters.size();
    }
}
