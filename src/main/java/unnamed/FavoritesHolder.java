package unnamed;

import android.view.View;

import com.brivatec.jiakaotikushuati.ui.favorite.FavoritesActivity;

/**
 * The favourites screen as seen by its callbacks. As a click listener it runs ActionTask case 7,
 * which practises every listed favourite.
 */
public final class FavoritesHolder implements View.OnClickListener {
    public final FavoritesActivity activity;

    public FavoritesHolder(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ActionTask(this, 7).run();
    }
}
