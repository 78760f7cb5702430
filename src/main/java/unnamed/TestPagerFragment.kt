/*
 * Shows a quiz one question per pager page and drives every page change from the view model's
 * state. The test is requested when the fragment is created, and states observed on the view
 * lifecycle then load the questions, toggle the spinner, update the title and progress, or leave
 * the screen. Submit is disabled on each press and re-enabled by an answer callback or a progress
 * update, so the user moves on only after answering.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import unnamed.TestState.ContentVisibilityState
import unnamed.TestState.LoadingState
import unnamed.TestState.ProgressState
import unnamed.TestState.QuestionsState
import unnamed.TestState.TestCompletedState

class TestPagerFragment : BasePermissionFragment<TestViewModel>() {
    private val toolbar by lazyFindFragmentView<Toolbar>(R.id.toolbar)
    private val progressBar by lazyFindFragmentView<ProgressBar>(R.id.progress_bar)
    private val totalProgressBar by lazyFindFragmentView<ProgressBar>(R.id.total_progress_bar)
    private val pager by lazyFindFragmentView<ViewPager2>(R.id.pager)
    private val submitButton by lazyFindFragmentView<Button>(R.id.submit_button)
    private val titleFormat by lazyString(R.string.test_title_format)
    private val answeredFormat by lazyString(R.string.test_answered)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so a view recreation alone does not
        // request the test again.
        viewModel.getTest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Swiping is off; pages change only through updateProgress.
        pager.isUserInputEnabled = false

        submitButton.setOnClickListener {
            // Disabled at once so a double tap cannot skip a question; an answer re-enables it.
            submitButton.isEnabled = false
            viewModel.moveToNextQuestion()
        }
        observeState()
    }

    override fun onAttachContext(appContext: Context) {
        DiComponents
            .from(appContext)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_test_pager,
            container,
            false
        )
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TestViewModel =
        ViewModelProvider(this, viewModelFactory)[TestViewModel::class.java]

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            navigateBack()
        }

    }

    private fun observeState() {
        // Bound to the view lifecycle so updates stop once the views are destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadingState -> setVisible(progressBar, state.isShow)
                is QuestionsState -> showQuestions(state.questions)
                is ContentVisibilityState -> handleFinished(state.isFinished)
                is ProgressState -> updateProgress(state.currentIndex, state.total, state.progress)
                is TestCompletedState -> openResult(state.correct, state.total, state.passed)
            }
        }
    }

    private fun showQuestions(questions: List<QuestionModel>) {
        // A new adapter is built for each QuestionsState, which resets the pager to its first
        // page.
        val adapter = ItemAdapter(object : AnswerCallback {
            override fun onAnswered(answer: AnswerModel) {
                viewModel.onAnswered(answer)
                submitButton.isEnabled = true
            }
        })
        adapter.submitList(questions)
        pager.adapter = adapter
    }

    private fun handleFinished(isFinished: Boolean) {
        if (isFinished) {
            showMessageRes(R.string.test_finished_message)
        }
        // Leaves the screen whether or not the test is finished; the message is only added when it
        // is.
        navigateBack()
    }

    private fun openResult(correct: Int, total: Int, passed: Boolean) {
        (activity as BaseActivity?)?.replaceFragment(
            ResultFragment.newInstance(correct, total, passed),
            "TestResultFragment",
            false
        )
    }

    private fun updateProgress(currentIndex: Int, total: Int, progress: Int) {
        toolbar.title = titleFormat?.format(currentIndex, total)

        //прогресс квиза
        totalProgressBar.max = total * 100
        // Both values are scaled by 100, so the ratio is unchanged: total 10 and progress 3 give
        // max 1000 and progress 300, a third of the bar.
        totalProgressBar.animateProgress(progress * 100)
        // Enabled once the question shown is answered, as after an answer given before a recreation.
        submitButton.isEnabled = progress >= currentIndex

        // currentIndex is 1-based, so question 1 is page 0 and needs no move.
        if (currentIndex > 1) {
            //На последнем вопросе меняем текст кнопки
            if (currentIndex > pager.currentItem && currentIndex <= (pager.adapter?.itemCount ?: 0)) {
                // Example: currentIndex 3 with currentItem 1 passes both checks and scrolls to
                // page 2; an index past the adapter's item count is ignored.
                pager.setCurrentItem(currentIndex - 1, true)

                // On the last page the button text switches to the answered label.
                if (currentIndex == (pager.adapter?.itemCount ?: 0)) {
                    submitButton.text = answeredFormat
                }
            }
        }
    }

    companion object
}
