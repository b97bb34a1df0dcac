/*
 * Lists the chapters for the subject and grade stored in app settings. initView shows both in the
 * toolbar subtitle, sets up the RecyclerView with a ChapterAdapter and 5 dp spacing, and asks
 * QuestionRepository to run ChapterLoadCallback with this activity and the repository. chapters is
 * the list this activity owns, and it is cleared before each load.
 */
package com.brivatec.jiakaotikushuati.ui.practice;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;

import java.util.ArrayList;

import unnamed.ActivityPracticeBinding;
import unnamed.ChapterAdapter;
import unnamed.ChapterLoadCallback;
import unnamed.NavClickListener;
import unnamed.QuestionRepository;
import unnamed.SpacingItemDecoration;
import unnamed.ToolbarBinding;

/**
 * 章节选择页
 */
public class SelectChapterActivity extends BaseActivity {

    public ActivityPracticeBinding binding;
    public final ArrayList chapters = new ArrayList<>();

    /**
     * Reuses the practice layout through ActivityPracticeBinding; on this screen contentView is
     * the RecyclerView.
     */
    @Override public final View createContentView() { binding = ActivityPracticeBinding.inflate(getLayoutInflater()); return binding.root; }
    @Override public final View getTitleBar() { return (LinearLayout) ((ToolbarBinding) binding.toolbar).toolbar; }
    @Override public final View getContentView() { return (RecyclerView) binding.contentView; }

    @Override
    public final void initView(Bundle savedInstanceState) {
        String subject = App.instance.settings.getSubject();
        String grade = App.instance.settings.getGrade();
        ((TextView) ((ToolbarBinding) binding.toolbar).title).setText(R.string.chapter_practice);
        ((TextView) ((ToolbarBinding) binding.toolbar).subtitle).setVisibility(View.VISIBLE);
        ((TextView) ((ToolbarBinding) binding.toolbar).subtitle).setText(subject + " · " + grade);
        ((ImageView) ((ToolbarBinding) binding.toolbar).back).setOnClickListener(new NavClickListener(this, 10));

        // Cleared so that running initView again starts with no chapters.
        chapters.clear();
        ((RecyclerView) binding.contentView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.contentView).addItemDecoration(new SpacingItemDecoration(dp2px(5.0F)));
        ((RecyclerView) binding.contentView).setAdapter(new ChapterAdapter(this));

        QuestionRepository repo = QuestionRepository.getInstance(this);
        repo.execute(new ChapterLoadCallback(this, repo));
        // The empty view's visibility follows the chapters list as it stands when execute returns.
        binding.emptyView.setVisibility(chapters.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is reloaded on each resume under the "chapter_select" key.
        loadBanner((FrameLayout) binding.container, "chapter_select");
    }
}
