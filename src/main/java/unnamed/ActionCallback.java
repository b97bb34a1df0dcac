package unnamed;

/** A cancel, plus the exam's read-aloud action. */
public interface ActionCallback {
    void onCancel();

    default void speakQuestion() {
    }
}
