package unnamed;

/**
 * Marks the activity that hosts QuestionPagerFragment pages; the page reads its questions and
 * answer state from it.
 */
public interface PracticeHost {
}
