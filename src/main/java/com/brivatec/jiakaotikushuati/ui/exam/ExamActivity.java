package com.brivatec.jiakaotikushuati.ui.exam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.model.ExamRecord;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.dialog.AnswerSheet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import unnamed.ActionRunnable;
import unnamed.ActionTask;
import unnamed.AnswerSheetCallback;
import unnamed.DbCountHolder;
import unnamed.AppExecutors;
import unnamed.ExamTarget;
import unnamed.JsonUtil;
import unnamed.QuestionRepository;
import unnamed.Releasable;
import unnamed.SaveTask;
import unnamed.ToolbarBinding;
import unnamed.TtsHelper;

/**
 * Mock exam of the current subject: 100 questions in 45 minutes for 科目一, 50 in 30 for 科目四 (fewer
 * when the bank has fewer), a page each, a countdown, the answer sheet and submit. A score of 90 of
 * 100 passes. The record is saved before the result opens.
 */
public class ExamActivity extends BaseActivity implements Releasable {

    public static final int PASS_SCORE = 90;

    public Binding binding;
    public TtsHelper tts;
    public final ArrayList<Question> questions = new ArrayList<>();
    /** The picked option indexes of each question, by position. */
    public final ArrayList<ArrayList<Integer>> answers = new ArrayList<>();
    public int totalSeconds;
    public int remainSeconds;
    public boolean submitted;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Posted once a second; it calls update. */
    public final ActionTask ticker = new ActionTask(new ExamTarget(this), 1);

    /** The views of activity_exam. */
    public static final class Binding {
        public final ToolbarBinding toolbar;
        public final ViewPager2 viewPager;
        public final View bottomBar;
        public final View sheetButton;
        public final View submitButton;

        public Binding(View root) {
            toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
            viewPager = root.findViewById(R.id.exam_pager);
            bottomBar = root.findViewById(R.id.exam_bottom);
            sheetButton = root.findViewById(R.id.exam_sheet_button);
            submitButton = root.findViewById(R.id.exam_submit_button);
        }
    }

    /** One countdown tick: at zero the exam is handed in, otherwise the next tick is posted. */
    public static void update(ExamActivity activity) {
        if (activity.submitted) return;
        activity.remainSeconds--;
        activity.showTime();
        if (activity.remainSeconds <= 0) {
            activity.submit();
        } else {
            activity.handler.postDelayed(activity.ticker, 1000);
        }
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_exam, null, false);
        binding = new Binding(view);
        return view;
    }

    @Override public final View getTitleBar() { return binding.toolbar.toolbar; }
    @Override public final View getContentView() { return binding.bottomBar; }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding.toolbar.title.setText(R.string.exam_title);
        binding.toolbar.back.setOnClickListener(v -> finish());
        tts = new TtsHelper(this);
        binding.sheetButton.setOnClickListener(v -> showAnswerSheet());
        binding.submitButton.setOnClickListener(v -> submit());
        QuestionRepository.getInstance(this).execute(this);
    }

    /** Picks the exam's questions once the bank is loaded, shows the pages and starts the clock. */
    @Override
    public final void onQuestionsLoaded() {
        String subject = App.instance.settings.getSubject();
        boolean four = "科目四".equals(subject);
        QuestionRepository repository = QuestionRepository.getInstance(this);
        for (Object id : repository.findIds(subject, null, null)) {
            Question question = repository.findById((String) id);
            if (question != null) questions.add(question);
        }
        Collections.shuffle(questions);
        int count = four ? 50 : 100;
        while (questions.size() > count) questions.remove(questions.size() - 1);
        for (int index = 0; index < questions.size(); index++) answers.add(new ArrayList<>());
        totalSeconds = remainSeconds = (four ? 30 : 45) * 60;
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return ExamPagerFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        });
        showTime();
        handler.postDelayed(ticker, 1000);
    }

    public final void showTime() {
        binding.toolbar.subtitle.setVisibility(View.VISIBLE);
        binding.toolbar.subtitle.setText(getString(R.string.exam_time_left, remainSeconds / 60, remainSeconds % 60));
    }

    public final void showAnswerSheet() {
        AnswerSheet sheet = new AnswerSheet();
        sheet.callback = new AnswerSheetCallback(this);
        sheet.selectedIndex = binding.viewPager.getCurrentItem();
        for (ArrayList<Integer> picked : answers) sheet.items.add(!picked.isEmpty());
        sheet.show(getSupportFragmentManager(), "answer_sheet");
    }

    /** Grades every answer, builds the record and saves it; the result screen opens after. */
    public final void submit() {
        if (submitted) return;
        submitted = true;
        handler.removeCallbacks(ticker);
        int correct = 0;
        ExamRecord record = new ExamRecord();
        for (int index = 0; index < questions.size(); index++) {
            if (questions.get(index).isCorrect(answers.get(index))) correct++;
            record.ids.add(questions.get(index).id);
        }
        record.carType = App.instance.settings.getCarType();
        record.stage = App.instance.settings.getSubject();
        record.total = questions.size();
        record.score = Math.round(correct * 100f / record.total);
        record.pass = record.score >= PASS_SCORE;
        record.durationSeconds = totalSeconds - remainSeconds;
        record.dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        record.answersText = JsonUtil.gson.toJson(answers);
        AppExecutors.runInBackground(new SaveTask(1, DbCountHolder.getInstance(this), record, new ActionRunnable(1, this, record)));
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacks(ticker);
        TextToSpeech engine = tts.tts;
        if (engine != null) engine.shutdown();
        super.onDestroy();
    }
}
