/*
 * Binds one wrong-set row: the constructor finds the stem and meta text views and makes the holder
 * its own row's click listener, and a click packs this holder, its item and the item's question
 * into PracticeArgs for ActionTask2.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.model.WrongItem;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;

/**
 * One row of the wrong set (layout item_question). A click runs ActionTask2 case 2, which opens
 * the detail at this row's item.
 */
public final class WrongItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WrongSetActivity host;
    public final TextView stemText;
    public final TextView metaText;
    /**
     * Must be set before any click, since onClick reads item.question.
     */
    public WrongItem item;

    public WrongItemHolder(WrongSetActivity host, View itemView) {
        super(itemView);
        this.host = host;
        stemText = itemView.findViewById(R.id.item_stem);
        metaText = itemView.findViewById(R.id.item_meta);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PracticeArgs args = new PracticeArgs(null, null, null);
        args.holder = this;
        args.item = item;
        args.question = item.question;
        new ActionTask2(args, 2).run();
    }
}
