/*
 * Runs a quiz by loading questions off the main thread, shuffling them once and publishing every
 * state change through one LiveData. Callers load with getTest, then report each answer with
 * onAnswered and advance with moveToNextQuestion; both need the questions loaded first. After the
 * last question, the correct count is compared with the pass threshold. A pass is recorded through
 * the interactor, and a completion state is emitted.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.businesslayer.models.QuestionTestValueModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TestState.ContentVisibilityState
import unnamed.TestState.LoadingState
import unnamed.TestState.ProgressState
import unnamed.TestState.QuestionsState
import unnamed.TestState.TestCompletedState

class TestViewModel(private val interactor: TestInteractor,
                    private val questionMapper: Mapper<QuestionTestValueModel, QuestionModel>) : ViewModelBase() {

    private var answeredCount = 0
    private var correctCount = 0
    /**
     * Pass threshold taken from the loaded test; correctCount must reach it.
     */
    private var requiredCorrectCount = 0
    private lateinit var questions: List<QuestionModel>

    /**
     * One-based position of the question shown; it equals questions.size on the last question.
     */
    private var currentIndex = 1

    private val state = MutableLiveData<TestState>()
    val stateLiveData: LiveData<TestState>
        get() = state

    fun getTest() {
        state.value = LoadingState(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val test = interactor.getTest()
                    requiredCorrectCount = test.rightAnswersForSuccess
                    // Shuffled on the first load only: a reload (the screen recreated mid-test)
                    // keeps the order, and the answers given, that the index and counts refer to.
                    if (!::questions.isInitialized) questions = test.questions.map { questionMapper.apply(it) }.shuffled()
                    onLoaded {
                        // Questions go out before progress so observers hold the list before the
                        // first counter arrives.
                        state.value = QuestionsState(questions)
                        state.value = ProgressState(currentIndex, questions.size, answeredCount)
                    }
                } catch (e: Exception) {
                    // Errors are handled on the main thread; the callback shows content only when
                    // loading has stopped.
                    onLoaded { handleError(e) { isLoading -> state.value = ContentVisibilityState(!isLoading) } }
                }
            }
        }
    }

    fun onAnswered(answer: AnswerModel) {
        answeredCount++
        if (answer.isRight) {
            correctCount++
        }
        publishProgress()
    }

    fun moveToNextQuestion() {
        // With 10 questions, indices 1 to 9 advance; at 10 the test finishes instead.
        if (currentIndex < questions.size) {
            currentIndex++
            publishProgress()
        } else {
            // Meeting the threshold exactly counts as a pass, e.g. 7 correct with 7 required.
            val isSuccess = correctCount >= requiredCorrectCount
            if (isSuccess) {
                interactor.markCompleted()
            }
            state.value = TestCompletedState(correctCount, questions.size, isSuccess)
        }
    }

    private fun publishProgress() {
        state.value = ProgressState(currentIndex, questions.size, answeredCount)
    }

    // Switches to the main thread, hides the loading indicator and runs the callback there
    private suspend fun onLoaded(callback: () -> Unit) {
        withContext(Dispatchers.Main) {
            state.value = LoadingState(false)
            callback()
        }
    }
}
