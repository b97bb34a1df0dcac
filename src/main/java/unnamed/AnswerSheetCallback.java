package unnamed;

/**
 * What the answer sheet hands a jump to: target is the ExamActivity whose pager moves.
 */
public final class AnswerSheetCallback {
    public final Object target;

    public AnswerSheetCallback(Object target) {
        this.target = target;
    }
}
