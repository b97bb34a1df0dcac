package com.brivatec.jiakaotikushuati.ui.exam;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.model.ExamRecord;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.widget.ReviewQuestionView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtil;
import unnamed.QuestionRepository;
import unnamed.ResultClickListener;
import unnamed.ToolbarBinding;

/**
 * Result of one exam ("key_record"): score, verdict and duration, then review, retry or scores
 * through ResultClickListener.
 */
public class ExamResultActivity extends BaseActivity {

    public Binding binding;
    public ExamRecord record;
    public boolean reviewing;
    /** The exam's questions and the picked option indexes, by position. */
    public final ArrayList<Question> questions = new ArrayList<>();
    public List<List<Integer>> answers = new ArrayList<>();

    /** The views of activity_exam_result. */
    public static final class Binding {
        public final ToolbarBinding toolbar;
        public final View summaryLayout;
        public final TextView scoreText;
        public final TextView verdictText;
        public final TextView detailText;
        public final RecyclerView recyclerView;
        public final View bottomBar;

        public Binding(View root) {
            toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
            summaryLayout = root.findViewById(R.id.result_summary);
            scoreText = root.findViewById(R.id.result_score);
            verdictText = root.findViewById(R.id.result_verdict);
            detailText = root.findViewById(R.id.result_detail);
            recyclerView = root.findViewById(R.id.result_list);
            bottomBar = root.findViewById(R.id.result_bottom);
        }
    }

    public static void onCloseClicked(ExamResultActivity activity) {
        activity.onBackPressed();
    }

    /** While reviewing, Back returns to the summary; otherwise it closes the screen. */
    @Override
    public void onBackPressed() {
        if (!reviewing) {
            super.onBackPressed();
            return;
        }
        reviewing = false;
        binding.summaryLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.toolbar.title.setText(R.string.exam_result_title);
    }

    /** Runs a button's task; key names the button. */
    public final void runAction(String key, Runnable task) {
        task.run();
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_exam_result, null, false);
        binding = new Binding(view);
        return view;
    }

    @Override public final View getTitleBar() { return binding.toolbar.toolbar; }
    @Override public final View getContentView() { return binding.bottomBar; }

    @Override
    public final void initView(Bundle savedInstanceState) {
        record = (ExamRecord) getIntent().getSerializableExtra("key_record");
        binding.toolbar.title.setText(R.string.exam_result_title);
        binding.toolbar.back.setOnClickListener(new ResultClickListener(this, 0));
        binding.scoreText.setText(String.valueOf(record.score));
        binding.verdictText.setText(record.pass ? R.string.exam_pass : R.string.exam_fail);
        binding.verdictText.setTextColor(ContextCompat.getColor(this, record.pass ? R.color.app_success : R.color.app_error));
        binding.detailText.setText(getString(R.string.exam_result_detail, record.total, record.durationText()));
        findViewById(R.id.result_review_button).setOnClickListener(new ResultClickListener(this, 1));
        findViewById(R.id.result_retry_button).setOnClickListener(new ResultClickListener(this, 2));
        findViewById(R.id.result_scores_button).setOnClickListener(new ResultClickListener(this, 3));

        QuestionRepository repository = QuestionRepository.getInstance(this);
        for (String id : record.ids) {
            questions.add(repository.findById(id));
        }
        answers = JsonUtil.gson.fromJson(record.answersText, new TypeToken<List<List<Integer>>>() {}.getType());
        // Review: every question read-only, with the picked and the right options marked.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ReviewQuestionView card = new ReviewQuestionView(parent.getContext());
                card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(card) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ReviewQuestionView) holder.itemView).bind(questions.get(position), answers.get(position), true);
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        });
    }
}
