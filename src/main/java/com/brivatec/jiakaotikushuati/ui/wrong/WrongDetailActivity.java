package com.brivatec.jiakaotikushuati.ui.wrong;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.widget.ReviewQuestionView;

import java.util.ArrayList;

import unnamed.AppExecutors;
import unnamed.QuestionRepository;
import unnamed.ToolbarBinding;
import unnamed.WrongDetailHolder;

/**
 * One question at a time from the "key_ids" list, starting at "index", shown read-only with its
 * answer and analysis. Previous and next page through the list; the card's star toggles the
 * favourite.
 */
public class WrongDetailActivity extends BaseActivity {
    public ToolbarBinding toolbar;
    public ReviewQuestionView favoriteView;
    public View prevButton;
    public View nextButton;
    public ArrayList questionIds = new ArrayList<>();
    public int currentIndex;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_wrong_detail, null, false);
        toolbar = ToolbarBinding.bind(view.findViewById(R.id.toolbar));
        favoriteView = new ReviewQuestionView(this);
        ((FrameLayout) view.findViewById(R.id.detail_container)).addView(favoriteView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        prevButton = view.findViewById(R.id.detail_prev);
        nextButton = view.findViewById(R.id.detail_next);
        return view;
    }

    @Override public final View getTitleBar() { return toolbar.toolbar; }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ArrayList extra = (ArrayList) getIntent().getSerializableExtra("key_ids");
        if (extra != null) questionIds = extra;
        currentIndex = getIntent().getIntExtra("index", 0);
        toolbar.title.setText(R.string.wrong_detail_title);
        toolbar.back.setOnClickListener(v -> finish());
        // The card's own star handler is replaced: here a tap runs ActionTask case 28.
        favoriteView.favoriteButton.setOnClickListener(new WrongDetailHolder(this));
        prevButton.setOnClickListener(v -> show(currentIndex - 1));
        nextButton.setOnClickListener(v -> show(currentIndex + 1));
        show(currentIndex);
    }

    public final void show(int index) {
        currentIndex = index;
        String id = (String) questionIds.get(index);
        Question question = QuestionRepository.getInstance(this).findById(id);
        favoriteView.bind(question, null, true);
        toolbar.subtitle.setVisibility(View.VISIBLE);
        toolbar.subtitle.setText(getString(R.string.practice_progress, index + 1, questionIds.size()));
        prevButton.setEnabled(index > 0);
        nextButton.setEnabled(index < questionIds.size() - 1);
        // The star shows whether this question is a favourite now.
        AppDatabase database = AppDatabase.getDatabase(this);
        AppExecutors.runInBackground(() -> {
            boolean favorite = database.favoriteDao().contains(id) > 0;
            AppExecutors.runOnMainThread(() -> favoriteView.setFavorite(favorite));
        });
    }
}
