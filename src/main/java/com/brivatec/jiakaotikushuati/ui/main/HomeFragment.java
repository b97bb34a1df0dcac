package com.brivatec.jiakaotikushuati.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.dialog.AdNoticeDialog;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.SelectQtypeActivity;

import java.util.ArrayList;

import unnamed.AppExecutors;
import unnamed.CallbackRouter;
import unnamed.CallbackRouter2;
import unnamed.FragmentBinder;
import unnamed.FragmentHolder;
import unnamed.HomeBinding;
import unnamed.QuestionRepository;
import unnamed.Releasable;

/**
 * The question-bank page: the current car type and subject, its question count, done count and
 * accuracy, and the entries to every practice mode.
 */
public class HomeFragment extends Fragment implements Releasable {
    public HomeBinding binding;
    public QuestionRepository repository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container);
        repository = QuestionRepository.getInstance(requireContext());
        binding.switchButton.setOnClickListener(new FragmentBinder(this, 11));
        binding.sequentialButton.setOnClickListener(new FragmentBinder(this, 16));
        // Chapter practice opens through the rewarded ad that AdNoticeDialog offers.
        binding.chapterButton.setOnClickListener(v -> new AdNoticeDialog().show(getChildFragmentManager(), "ad_notice"));
        binding.qtypeButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), SelectQtypeActivity.class)));
        binding.examButton.setOnClickListener(new FragmentHolder(this, 2));
        binding.scoresButton.setOnClickListener(new FragmentHolder(this, 3));
        binding.wrongButton.setOnClickListener(new FragmentBinder(this, 12));
        binding.analysisButton.setOnClickListener(new FragmentBinder(this, 13));
        binding.favoriteButton.setOnClickListener(new FragmentBinder(this, 15));
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Shows the stored car type and subject and reloads the counts for them.
     */
    public void refresh() {
        if (binding == null) return;
        binding.subjectText.setText(App.instance.settings.getCarType() + " · " + App.instance.settings.getSubject());
        repository.execute(this);
    }

    @Override
    public void onQuestionsLoaded() {
        new CallbackRouter(this, 0).onResult(repository.findIds(App.instance.settings.getSubject(), null, null).size());
        AppDatabase database = repository.database;
        AppExecutors.runInBackground(() -> {
            // Done and correct answers over all practice; nothing recorded yet counts as 0 of 0.
            GlobalStatEntity stat = database.statDao().global();
            int[] counts = stat == null ? new int[]{0, 0} : new int[]{stat.totalDone, stat.totalCorrect};
            AppExecutors.runOnMainThread(() -> new CallbackRouter2(this, 4).onResult(counts));
        });
    }

    public void openPractice(String title, ArrayList ids, String resumeKey) {
        PracticeActivity.start(requireContext(), title, ids, resumeKey, false);
    }
}
