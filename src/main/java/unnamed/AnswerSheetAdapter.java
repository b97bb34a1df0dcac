/*
 * Builds the grid cells in code, with no layout file, and restyles each cell on bind from the
 * sheet's current state. The adapter reads sheet.items and sheet.selectedIndex live, so after
 * either changes the caller must notify the adapter before the cells update.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.dialog.AnswerSheet;

/**
 * One numbered cell per exam question. sheet.items holds a Boolean per question, true once it has
 * an answer; the cell at sheet.selectedIndex is bold. A tap jumps through ClickDispatcher type 1.
 */
public final class AnswerSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AnswerSheet sheet;

    public AnswerSheetAdapter(AnswerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        // Converts 44dp to pixels. For example, a density of 3.0 gives 132 px.
        int size = Math.round(44 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        // A gap around each cell keeps neighbouring cells apart.
        int gap = size / 11;
        params.setMargins(gap, gap, gap, gap);
        cell.setLayoutParams(params);
        return new RecyclerView.ViewHolder(cell) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        // Unboxing throws a NullPointerException if an entry in items is null.
        boolean answered = (Boolean) sheet.items.get(position);
        // position is zero-based, so the labels start at 1.
        cell.setText(String.valueOf(position + 1));
        cell.setTextColor(ContextCompat.getColor(cell.getContext(), answered ? R.color.text_on_accent : R.color.app_text));
        cell.setBackgroundColor(ContextCompat.getColor(cell.getContext(), answered ? R.color.app_accent : R.color.app_border));
        cell.setTypeface(position == sheet.selectedIndex ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // A new listener is created on every bind, so it captures the position the cell shows now.
        cell.setOnClickListener(new ClickDispatcher(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return sheet.items.size();
    }
}
