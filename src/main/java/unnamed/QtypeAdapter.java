/*
 * Shows the activity's qtypes entries (type name to question count) as rows. Both binding and
 * getItemCount read that list live, so any change to it must be followed by a notify. Tapping a
 * row looks up the ids of that question type for the current subject and passes them, with the
 * name, to ActionTask 25.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.ui.practice.SelectQtypeActivity;

import java.util.List;
import java.util.Map;

/**
 * Rows of activity.qtypes, each a question type with its question count. A tap opens practice of
 * that type through ActionTask 25.
 */
public final class QtypeAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final SelectQtypeActivity activity;

    public QtypeAdapter(SelectQtypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ActivityPracticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The entries come from QuestionRepository.counts, which QtypeLoadCallback copies in: the
        // key is the type name and the value its count.
        Map.Entry entry = (Map.Entry) activity.qtypes.get(position);
        String name = (String) entry.getKey();
        holder.binding.titleText.setText(name);
        holder.binding.countText.setText(activity.getString(R.string.practice_entry_count, entry.getValue()));
        holder.binding.root.setOnClickListener(v -> {
            // A null chapter matches every chapter. The lookup runs at tap time, so it reflects
            // the repository as it is then.
            List ids = QuestionRepository.getInstance(activity).findIds(App.instance.settings.getSubject(), null, name);
            new ActionTask(new PracticeArgs(this, name, ids), 25).run();
        });
    }

    @Override
    public int getItemCount() {
        return activity.qtypes.size();
    }
}
