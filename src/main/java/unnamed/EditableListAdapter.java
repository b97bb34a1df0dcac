package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.ui.mine.AdComplaintActivity;

/**
 * The complaint's photo row: one thumbnail per taken photo, each with a delete icon that removes
 * it from the owner's list (ClickDispatcher case 0).
 */
public final class EditableListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final AdComplaintActivity owner;

    public EditableListAdapter(AdComplaintActivity owner) {
        this.owner = owner;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ActivityWebBinding.inflatePhoto(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        ((ImageView) holder.binding.layout).setImageURI(owner.items.get(position));
        ((View) holder.binding.button).setOnClickListener(new ClickDispatcher(this, position, 0));
    }

    @Override
    public final int getItemCount() {
        return owner.items.size();
    }
}
