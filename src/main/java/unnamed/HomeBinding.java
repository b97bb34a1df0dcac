/*
 * Binds the home page layout. inflate creates fragment_home without attaching it to the parent,
 * and the constructor finds each child view by id once. getRoot hands back the ScrollView for the
 * caller to use as the page's view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brivatec.jiakaotikushuati.R;

/**
 * Views of the home page (fragment_home).
 */
public final class HomeBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView subjectText;
    public final TextView switchButton;
    public final TextView countText;
    public final TextView correctText;
    public final TextView percentText;
    public final TextView sequentialButton;
    public final TextView chapterButton;
    public final TextView qtypeButton;
    public final TextView examButton;
    public final TextView scoresButton;
    public final TextView wrongButton;
    public final TextView favoriteButton;
    public final TextView analysisButton;

    public HomeBinding(View root) {
        // The cast requires fragment_home's root to be a ScrollView; any other root type throws
        // ClassCastException here.
        this.root = (ScrollView) root;
        // Each lookup returns null if its id is missing from the inflated layout, so a renamed id
        // fails later, when the view is used.
        subjectText = root.findViewById(R.id.home_subject);
        switchButton = root.findViewById(R.id.home_switch);
        countText = root.findViewById(R.id.home_count);
        correctText = root.findViewById(R.id.home_done);
        percentText = root.findViewById(R.id.home_percent);
        sequentialButton = root.findViewById(R.id.home_sequential);
        chapterButton = root.findViewById(R.id.home_chapter);
        qtypeButton = root.findViewById(R.id.home_qtype);
        examButton = root.findViewById(R.id.home_exam);
        scoresButton = root.findViewById(R.id.home_scores);
        wrongButton = root.findViewById(R.id.home_wrong);
        favoriteButton = root.findViewById(R.id.home_favorite);
        analysisButton = root.findViewById(R.id.home_analysis);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the view itself.
        return new HomeBinding(inflater.inflate(R.layout.fragment_home, parent, false));
    }

    @Override
    public View getRoot() {
        // Returns the same ScrollView that was cast in the constructor.
        return root;
    }
}
