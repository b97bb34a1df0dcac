/*
 * Builds the page for one question inside the practice pager. onViewCreated reads its position
 * from the "pos" argument and fetches that question, its favorite state, its saved answers and its
 * submitted flag from the hosting PracticeActivity. It then binds a fresh QuestionCardView, wired
 * to QuestionCardListener, into the inflated container. The container is emptied first, so a
 * recreated view holds only one card.
 */
package com.brivatec.jiakaotikushuati.ui.practice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComplaintDaoImpl;
import unnamed.PracticeHost;
import unnamed.QuestionCardListener;

/** 单道题的 pager 子页：承载一张 QuestionCardView */
public class QuestionPagerFragment extends Fragment {

    public ComplaintDaoImpl binding;
    public QuestionCardView card;
    public int position;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ComplaintDaoImpl.inflate(inflater, container);
        return (NestedScrollView) binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments fall back to position 0.
        position = args == null ? 0 : args.getInt("pos", 0);
        // Without a PracticeHost activity, or when the position has no question, the page is left
        // with an empty container.
        if (!(getActivity() instanceof PracticeHost)) return;
        PracticeActivity host = (PracticeActivity) getActivity();
        Question question = host.getQuestion(position);
        if (question == null) return;

        // 1. 创建刷题卡片
        card = new QuestionCardView(requireContext());
        card.setMode(0);
        Question current = host.getQuestion(position);
        // The card starts as a favorite only when a question exists at this position and its id is
        // in the host's favoriteIds.
        card.setFavorite(current != null && host.favoriteIds.contains(current.id));
        card.setListener(new QuestionCardListener(this, host));

        // 2. 加到容器
        ((FrameLayout) binding.dao).removeAllViews();
        ((FrameLayout) binding.dao).addView(card,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        // 3. 恢复已答状态
        List answers = position >= 0 && position < host.answerLists.size()
                ? (List) host.answerLists.get(position)
                : new ArrayList<>();
        // Positions past the end of either host list bind as unanswered: an empty answer list and
        // not submitted.
        boolean marked = position >= 0 && position < host.markedFlags.size() && host.markedFlags.get(position);
        card.bind(question, answers, marked);
    }
}
