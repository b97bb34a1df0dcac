/*
 * Binds the fragment_mine layout. inflate creates the view without attaching it to the parent. The
 * constructor then looks up the count text, each entry view and the article container once, so
 * callers reach them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivatec.jiakaotikushuati.R;

/**
 * View binding of layout fragment_mine: the count, the entries and the article list.
 */
public final class MineViewBinding {
    public final View root;
    public final TextView countText;
    public final View agreement;
    public final View privacy;
    public final View infoList;
    public final View permission;
    public final View settings;
    public final View complaint;
    public final View feedback;
    public final LinearLayout articleList;

    /**
     * Private, so instances come only from inflate, which guarantees that root is fragment_mine.
     */
    private MineViewBinding(View root) {
        this.root = root;
        countText = root.findViewById(R.id.mine_count_text);
        agreement = root.findViewById(R.id.mine_agreement);
        privacy = root.findViewById(R.id.mine_privacy);
        infoList = root.findViewById(R.id.mine_info_list);
        permission = root.findViewById(R.id.mine_permission);
        settings = root.findViewById(R.id.mine_settings);
        complaint = root.findViewById(R.id.mine_complaint);
        feedback = root.findViewById(R.id.mine_feedback);
        // Typed as LinearLayout, so the view with this id must be one, or the assignment throws
        // ClassCastException.
        articleList = root.findViewById(R.id.mine_article_list);
    }

    public static MineViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MineViewBinding(inflater.inflate(R.layout.fragment_mine, parent, false));
    }
}
