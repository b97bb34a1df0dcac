package unnamed;

import android.view.View;

/**
 * A holder paired with one value. As an article row's click listener the holder is the
 * ArticleFragmentHolder and the value the Article, and a click opens it (ActionTask case 26).
 * CallbackRouter kind 3 pairs a FavoritesHolder with its value.
 */
public final class ArticleArgs implements View.OnClickListener {
    public final Object holder;
    public final Object article;

    public ArticleArgs(Object holder, Object article) {
        this.holder = holder;
        this.article = article;
    }

    @Override
    public final void onClick(View v) {
        new ActionTask(this, 26).run();
    }
}
