package unnamed

/**
 * The test's result screen (ResultFragment's view model): the right answers of the
 * questions and whether the test is passed, kept across the screen's recreation.
 */
class ResultViewModel(private val interactor: TestInteractor) : ViewModelBase() {
    var rightAnswers = 0
    var maxQuestions = 0
    var isSuccess = false

    /** A passed test is marked done (the onboarding screen's test row). */
    fun loadResult() {
        if (isSuccess) interactor.markCompleted()
    }

    fun retry() = interactor.restart()
}
