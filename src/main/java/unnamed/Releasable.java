package unnamed;

/**
 * Waits for QuestionRepository's load. Called on the main thread once the questions are in.
 */
public interface Releasable {
    void onQuestionsLoaded();
}
