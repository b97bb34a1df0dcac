/*
 * Holds one favourites row's three text views. Each is looked up by id once, when the holder is
 * created, so binding a row needs no further lookups. The owning activity is kept so the row's
 * click handling can reach the screen.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.ui.favorite.FavoritesActivity;

/**
 * One row of the favourites list (layout item_question): stem, chapter and the remove action.
 */
public final class FavoriteItemHolder extends RecyclerView.ViewHolder {
    public final FavoritesActivity activity;
    public final TextView stemText;
    public final TextView metaText;
    public final TextView actionText;

    public FavoriteItemHolder(FavoritesActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        stemText = itemView.findViewById(R.id.item_stem);
        metaText = itemView.findViewById(R.id.item_meta);
        actionText = itemView.findViewById(R.id.item_action);
    }
}
