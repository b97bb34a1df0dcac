package unnamed;

import android.view.View;

import com.brivatec.jiakaotikushuati.data.model.Favorite;

/**
 * Click of one favourites row: ActionTask case 10 opens its detail at this position.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteItemHolder holder;
    public final Favorite favorite;
    public final int position;

    public FavoriteClickListener(FavoriteItemHolder holder, Favorite favorite, int position) {
        this.holder = holder;
        this.favorite = favorite;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new ActionTask(this, 10).run();
    }
}
