package unnamed

/**
 * The onboarding test's states (TestViewModel, TestPagerFragment).
 */
sealed class TestState {
    data class LoadingState(val isShow: Boolean) : TestState()

    data class QuestionsState(val questions: List<QuestionModel>) : TestState()

    /** The question shown (from 1) of the total, and how many are answered. */
    data class ProgressState(val currentIndex: Int, val total: Int, val progress: Int = 0) : TestState()

    /** The test could not be loaded: false when the app's error handler showed the error already. */
    data class ContentVisibilityState(val isFinished: Boolean) : TestState()

    data class TestCompletedState(val correct: Int, val total: Int, val passed: Boolean) : TestState()
}
