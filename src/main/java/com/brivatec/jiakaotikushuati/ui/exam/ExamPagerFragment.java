package com.brivatec.jiakaotikushuati.ui.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;

import unnamed.AdCallbackHandler;
import unnamed.ClickDispatcher;

/**
 * One exam page ("pos"): a read-aloud button and the question's card in exam mode 1, where taps
 * only record the choice. The card's picked list is the exam's answer list for this position.
 */
public class ExamPagerFragment extends Fragment {

    public int position;
    public QuestionCardView card;

    public static ExamPagerFragment newInstance(int position) {
        ExamPagerFragment fragment = new ExamPagerFragment();
        Bundle args = new Bundle();
        args.putInt("pos", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        position = requireArguments().getInt("pos");
        ExamActivity host = (ExamActivity) requireActivity();
        view.findViewById(R.id.exam_speak_button).setOnClickListener(v -> new AdCallbackHandler(1, this, host).speakQuestion());
        card = new QuestionCardView(requireContext());
        card.setMode(1);
        ((LinearLayout) view.findViewById(R.id.exam_card_container)).addView(card);
        card.bind(host.questions.get(position), host.answers.get(position), false);
        host.answers.set(position, card.picked);
        for (int index = 0; index < card.optionLayouts.size(); index++) {
            card.optionLayouts.get(index).setOnClickListener(new ClickDispatcher(card, index, 2));
        }
    }
}
