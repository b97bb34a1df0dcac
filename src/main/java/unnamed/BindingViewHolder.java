/*
 * Wraps an ActivityPracticeBinding as a RecyclerView view holder, using the binding's root view as
 * the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ActivityPracticeBinding binding;

    public BindingViewHolder(ActivityPracticeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
