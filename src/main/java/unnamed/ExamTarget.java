package unnamed;

import com.brivatec.jiakaotikushuati.ui.exam.ExamActivity;

/**
 * Holds the exam screen for its countdown tick (ActionTask code 1).
 */
public final class ExamTarget {
    public final ExamActivity activity;

    public ExamTarget(ExamActivity activity) {
        this.activity = activity;
    }
}
