/*
 * Holds a binding and uses its root, cast to LinearLayout, as the item view; a root of another
 * type throws ClassCastException.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ActivityWebBinding binding;

    public ItemViewHolder(ActivityWebBinding binding_) {
       super((LinearLayout)binding_.root);
       this.binding = binding_;
    }
}
