/*
 * Runs a question practice session. start passes a title, question ids, a resume tag and a conquer
 * flag through the Intent. initView reads them, wires the toolbar back icon, a read-aloud icon and
 * the bottom action button to PracticeClickListener, creates a TtsHelper and asks
 * QuestionRepository to load questions through QuestionLoadCallback. The lists questions,
 * answerLists and markedFlags are indexed by question position, and QuestionPagerFragment reads
 * them when it builds each page; currentIndex picks the question that refreshProgress and
 * findPagerFragment work on. onResume loads the banner and onDestroy releases the speech engine.
 */
package com.brivatec.jiakaotikushuati.ui.practice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.model.Question;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ActivityPracticeBinding;
import unnamed.PracticeClickListener;
import unnamed.PracticeHost;
import unnamed.QuestionLoadCallback;
import unnamed.QuestionRepository;
import unnamed.ToolbarBinding;
import unnamed.TtsHelper;

/**
 * 刷题页
 */
public class PracticeActivity extends BaseActivity implements PracticeHost {

    public ActivityPracticeBinding binding;
    public TtsHelper tts;

    // ---- 页面参数 ----
    public String title = "";
    /**
     * Stays an empty list when the Intent carries no ids.
     */
    public ArrayList ids = new ArrayList<>();
    public String resumeTag;
    public boolean conquer;

    // ---- 运行时状态 ----
    public List<Question> questions = new ArrayList<>();
    /**
     * Holds one entry per question position. QuestionPagerFragment casts each entry to a List of
     * answers and uses a new empty list for positions past the end.
     */
    public final ArrayList answerLists = new ArrayList<>();
    public final ArrayList<Boolean> markedFlags = new ArrayList<>();   // 每题是否已提交
    /**
     * Position of the question on screen. refreshProgress reads markedFlags at this index without
     * a bounds check, so markedFlags needs an entry for every loaded question.
     */
    public int currentIndex;
    /**
     * QuestionPagerFragment checks a question's id against this set to set its card's favorite
     * state.
     */
    public final HashSet favoriteIds = new HashSet<>();   // 已收藏的题目 id

    /**
     * The ArrayList goes in as a Serializable extra, which is why initView reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, String title, ArrayList ids, String resumeTag, boolean conquer) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_ids", ids);
        intent.putExtra("key_resume", resumeTag);
        intent.putExtra("key_conquer", conquer);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_practice, null, false);
        // As on the other screens, id tracks the view being looked up, so the exception names the
        // first missing one.
        int id = R.id.ad_container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (container != null) {
            id = R.id.bottom_bar;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_bar);
            if (layout != null) {
                id = R.id.btn_action;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_action);
                if (button != null) {
                    id = R.id.pager;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                    if (pager != null) {
                        id = R.id.progress_bar;
                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                        if (progress != null) {
                            id = R.id.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbarView != null) {
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                id = R.id.tv_empty;
                                TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty);
                                if (text != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new ActivityPracticeBinding(root, container, layout, button, pager, progress, toolbar, text);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override public final View getTitleBar() { return (LinearLayout) ((ToolbarBinding) binding.toolbar).toolbar; }
    /**
     * The empty-state text view is what this screen hands to BaseActivity as its content view.
     */
    @Override public final View getContentView() { return binding.emptyView; }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // 1. 读参数
        Intent intent = getIntent();
        // A missing title becomes an empty string, so the toolbar text is never set to null.
        this.title = intent.getStringExtra("key_title") == null ? "" : intent.getStringExtra("key_title");
        ArrayList extra = (ArrayList) intent.getSerializableExtra("key_ids");
        if (extra != null) this.ids = extra;
        this.resumeTag = intent.getStringExtra("key_resume");
        this.conquer = intent.getBooleanExtra("key_conquer", false);

        // 2. 标题
        ((TextView) ((ToolbarBinding) binding.toolbar).title).setText(this.title);
        ((ImageView) ((ToolbarBinding) binding.toolbar).back).setOnClickListener(new PracticeClickListener(this, 0));

        // 3. TTS + 底部按钮
        this.tts = new TtsHelper(this);
        // The toolbar's action icon reads the current question aloud.
        ImageView speak = ((ToolbarBinding) binding.toolbar).backButton;
        speak.setImageResource(R.drawable.ic_speak);
        speak.setContentDescription(getString(R.string.practice_read_aloud));
        speak.setVisibility(View.VISIBLE);
        speak.setOnClickListener(new PracticeClickListener(this, 2));
        ((MaterialButton) binding.actionButton).setOnClickListener(new PracticeClickListener(this, 1));

        // 4. 加载题目
        QuestionRepository.getInstance(this).execute(new QuestionLoadCallback(this, 2));
    }

    /**
     * Bounds-checked lookup: any position below 0 or at or past questions.size() yields null
     * instead of throwing, and QuestionPagerFragment relies on that to skip building a card.
     */
    public final Question getQuestion(int position) {
        return position >= 0 && position < questions.size() ? questions.get(position) : null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is reloaded on every resume under the "practice" key.
        loadBanner((FrameLayout) binding.container, "practice");
    }

    @Override
    public final void onDestroy() {
        // 释放 TTS
        TtsHelper tts = this.tts;
        // stop and shutdown share one try, so an engine failure is swallowed; if stop throws,
        // shutdown is skipped. Either way the reference is cleared and ready is reset, so later
        // TtsHelper use sees a released engine.
        if (tts != null) {
            TextToSpeech textToSpeech = tts.tts;
            if (textToSpeech != null) {
                try {
                    textToSpeech.stop();
                    tts.tts.shutdown();
                } catch (Exception ignored) {}
                tts.tts = null;
            }
            tts.ready = false;
        }
        super.onDestroy();
    }

    // ======== 渲染 ========

    public final QuestionPagerFragment findPagerFragment() {
        // ViewPager2 以 "f" + 位置 作为子 Fragment 的 tag
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + currentIndex);
        // Returns null when that page has not been created yet or holds another Fragment type, so
        // callers must check the result.
        return fragment instanceof QuestionPagerFragment ? (QuestionPagerFragment) fragment : null;
    }

    public final void refreshProgress() {
        // Nothing is shown until questions load; the check also keeps the division below from
        // using a zero total.
        if (questions.isEmpty()) return;
        int total = questions.size();
        int index = currentIndex;
        // Percent reached, counting the current question: index 4 of 20 gives round(500/20) = 25,
        // and index 0 of 3 gives round(33.3) = 33; the last question gives 100.
        int percent = Math.round(((index + 1) * 100f) / total);

        // 标题行显示进度
        ((TextView) ((ToolbarBinding) binding.toolbar).subtitle).setVisibility(View.VISIBLE);
        ((TextView) ((ToolbarBinding) binding.toolbar).subtitle).setText(getString(R.string.practice_progress, index + 1, total));
        ((ProgressBar) binding.contentView).setProgress(percent);

        Question question = questions.get(index);
        boolean marked = markedFlags.get(index);
        // last only matters once the question is submitted, where it picks the finish label over
        // the next label.
        boolean last = index == total - 1;

        // An unsubmitted single-answer question keeps the pager visible and the button hidden. An
        // unsubmitted multi-answer question hides the pager and shows the button with the submit
        // label and primary background.
        if (!marked) {
            if (question.isMulti()) {
                // 多选+未提交：切到 ActionButton 模式
                binding.pager.setVisibility(View.GONE);
                ((MaterialButton) binding.actionButton).setVisibility(View.VISIBLE);
                ((MaterialButton) binding.actionButton).setText(R.string.practice_submit);
                ((MaterialButton) binding.actionButton).setBackgroundResource(R.drawable.shape_btn_primary);
            } else {
                binding.pager.setVisibility(View.VISIBLE);
                ((MaterialButton) binding.actionButton).setVisibility(View.GONE);
            }
            return;
        }

        // 已提交：全部走 ActionButton 模式
        binding.pager.setVisibility(View.GONE);
        ((MaterialButton) binding.actionButton).setVisibility(View.VISIBLE);
        ((MaterialButton) binding.actionButton).setBackgroundResource(R.drawable.shape_btn_success);
        ((MaterialButton) binding.actionButton).setText(last ? R.string.practice_finish : R.string.practice_next);
    }
}
