package unnamed;

/** Told once a question card in mode 0 has graded an answer. */
public interface OnAnswerListener {
    void onAnswer(boolean correct);
}
