package com.brivatec.jiakaotikushuati.ui.analysis;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.widget.RingView;

import unnamed.CallbackRouter;
import unnamed.AppExecutors;
import unnamed.ToolbarBinding;

/**
 * 答题分析: answered, right and wrong totals, the accuracy ring and its level, or the empty layout
 * before any answer. CallbackRouter kind 1 fills it from {total, correct, wrong}.
 */
public class AnalysisActivity extends BaseActivity {
    public Binding binding;
    public int accuracy;

    /** The views of activity_analysis. */
    public static final class Binding {
        public final ToolbarBinding toolbar;
        public final LinearLayout emptyLayout;
        public final NestedScrollView contentScroll;
        public final RingView ringView;
        public final TextView totalText;
        public final TextView correctText;
        public final TextView wrongText;
        public final TextView levelText;

        public Binding(View root) {
            toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
            emptyLayout = root.findViewById(R.id.analysis_empty);
            contentScroll = root.findViewById(R.id.analysis_content);
            ringView = root.findViewById(R.id.analysis_ring);
            totalText = root.findViewById(R.id.analysis_total);
            correctText = root.findViewById(R.id.analysis_correct);
            wrongText = root.findViewById(R.id.analysis_wrong);
            levelText = root.findViewById(R.id.analysis_level);
        }
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_analysis, null, false);
        binding = new Binding(view);
        return view;
    }

    @Override public final View getTitleBar() { return binding.toolbar.toolbar; }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding.toolbar.title.setText(R.string.analysis_title);
        binding.toolbar.back.setOnClickListener(v -> finish());
        // The totals are the global answer counters, read off the main thread.
        CallbackRouter router = new CallbackRouter(this, 1);
        AppDatabase database = AppDatabase.getDatabase(this);
        AppExecutors.runInBackground(() -> {
            GlobalStatEntity global = database.statDao().global();
            int total = global == null ? 0 : global.totalDone;
            int correct = global == null ? 0 : global.totalCorrect;
            int[] totals = {total, correct, total - correct};
            AppExecutors.runOnMainThread(() -> router.onResult(totals));
        });
    }
}
