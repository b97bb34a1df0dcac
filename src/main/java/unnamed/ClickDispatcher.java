/*
 * Serves four kinds of click from one listener. type picks the behaviour and target is the object
 * acted on: 0 deletes a list row, 1 jumps the exam to a question from the answer sheet, 2 picks an
 * option on a question card, and any other value selects a segment tab. A target of the wrong
 * class makes its cast throw ClassCastException.
 */
package unnamed;

import android.view.View;

import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.ui.exam.ExamActivity;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;
import com.brivatec.jiakaotikushuati.widget.SegmentedView;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object target;
   public final int position;

    public ClickDispatcher(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
       switch (this.type) {
            case 0:
                {
                    EditableListAdapter adapter = (EditableListAdapter) this.target;
                    int size = adapter.owner.items.size();
                    int index = this.position;
                    // A position at or past the current size is ignored instead of throwing, as
                    // when a row's listener outlives earlier removals.
                    if (index < size) {
                        adapter.owner.items.remove(index);
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 1:
                {
                    AnswerSheetAdapter adapter = (AnswerSheetAdapter) this.target;
                    // The sheet is dismissed first, so it closes even when there is no callback or
                    // the index is out of range.
                    adapter.sheet.dismissAllowingStateLoss();
                    AnswerSheetCallback listener = adapter.sheet.callback;
                    if (listener != null) {
                        int index = this.position;
                        if (index >= 0) {
                            ExamActivity activity = (ExamActivity) listener.target;
                            if (index < activity.questions.size()) {
                                // Only indexes from 0 to questions.size() - 1 move the pager, and
                                // false switches pages without a smooth scroll.
                                activity.binding.viewPager.setCurrentItem(index, false);
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    QuestionCardView card = (QuestionCardView) this.target;
                    Question question = card.question;
                    if (question != null) {
                        int mode = card.mode;
                        // Mode 2 ignores every click, mode 0 grades answers, and any other mode
                        // only records the selection.
                        if (mode != 2) {
                            ArrayList selected = card.picked;
                            int option = this.position;
                            if (mode == 0) {
                                // Once a mode-0 card is answered, further clicks change nothing.
                                if (!card.answered) {
                                    if (question.isMulti()) {
                                        if (selected.contains(option)) {
                                            // Boxing matters here because remove(Integer) drops
                                            // the value, whereas remove(int) would drop by index.
                                            // With picked [3] and option 3, the value 3 is removed
                                            // instead of slot 3 being indexed, which would throw.
                                            selected.remove(Integer.valueOf(option));
                                        } else {
                                            selected.add(Integer.valueOf(option));
                                        }
                                        card.updateOptionStates();
                                    } else {
                                        // A single-choice pick replaces any earlier choice, locks
                                        // the card and shows the result and tips. It then passes
                                        // question.isCorrect(selected) to the listener.
                                        selected.clear();
                                        selected.add(Integer.valueOf(option));
                                        card.answered = true;
                                        card.updateOptionStates();
                                        card.updateResult();
                                        card.animateTips();
                                        OnAnswerListener answerListener = card.listener;
                                        if (answerListener != null) {
                                            answerListener.onAnswer(card.question.isCorrect(selected));
                                        }
                                    }
                                }
                            } else {
                                // Here selections toggle or replace with no locking, grading or
                                // listener call, so the choice can change any number of times.
                                if (question.isMulti()) {
                                    if (selected.contains(option)) {
                                        selected.remove(Integer.valueOf(option));
                                    } else {
                                        selected.add(Integer.valueOf(option));
                                    }
                                } else {
                                    selected.clear();
                                    selected.add(Integer.valueOf(option));
                                }
                                card.updateOptionStates();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    SegmentedView segmentedView = (SegmentedView) this.target;
                    int index = this.position;
                    segmentedView.setSelectedIndex(index);
                    OnSegmentSelectListener listener = segmentedView.listener;
                    if (listener != null) {
                        WrongSetActivity activity = ((WrongSetTabListener) listener).activity;
                        // currentTab is updated before refreshList is called. The listener must be
                        // a WrongSetTabListener, or the cast throws.
                        activity.currentTab = index;
                        activity.refreshList();
                    }
                    return;
                }
        }
    }
}
