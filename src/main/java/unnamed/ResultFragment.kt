/*
 * Shows the result of a test: a count of right answers, a question count and a success flag are
 * copied into ResultViewModel in onCreate, then rendered in one of two layouts. The values come
 * from the arguments set by newInstance, or from saved state when there are no arguments, and
 * onSaveInstanceState writes the same three keys back. One layout offers a retry button that
 * resets the view model and replaces this screen with TestPagerFragment. The other offers a home
 * button that navigates back. Views are looked up lazily by id and cast to their widget types
 * where they are used.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.activities.BaseActivity

class ResultFragment : BasePermissionFragment<ResultViewModel>() {

    /**
     * Typed as View and cast to Toolbar, ImageView, TextView or Button at each use; the layout
     * must hold matching widgets.
     */
    private val toolbarView by lazyFindFragmentView<View>(ResIds.Y)
    private val iconView by lazyFindFragmentView<View>(ResIds.D)
    private val titleView by lazyFindFragmentView<View>(ResIds.s0)
    private val resultView by lazyFindFragmentView<View>(ResIds.r0)
    private val actionHintView by lazyFindFragmentView<View>(ResIds.q0)
    private val buttonView by lazyFindFragmentView<View>(ResIds.d)

    private val retryLabel by lazyString(ResStrings.t)
    private val homeLabel by lazyString(R.string.home_label)
    private val summaryFormat by lazyString(ResStrings.G)
    private val correctLabel by lazyString(ResStrings.I)
    private val wrongLabel by lazyString(ResStrings.K)

    override fun onAttachContext(appContext: Context) {
        DiComponents.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ResultViewModel {
        val vmp = ViewModelProvider(this, viewModelFactory)
        return vmp.get(ResultViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(ResLayouts.k, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take precedence, so saved state is read only when the fragment has no
        // arguments; one built by newInstance always has them.
        val args = arguments ?: savedInstanceState

        if (args != null) {
            with(viewModel) {
                // A missing key falls back to 0 or false, so a bundle without these keys gives 0
                // of 0 and no success.
                rightAnswers = args.getInt("RIGHT_ANSWERS", 0)
                maxQuestions = args.getInt("MAX_QUESTIONS", 0)
                isSuccess = args.getBoolean("IS_SUCCESS", false)
                // loadResult runs only when some bundle exists; with neither arguments nor saved
                // state, the view model keeps its own defaults.
                loadResult()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            // The same keys that onCreate reads, so a fragment with no arguments recovers its
            // values after recreation.
            putInt("RIGHT_ANSWERS", viewModel.rightAnswers)
            putInt("MAX_QUESTIONS", viewModel.maxQuestions)
            putBoolean("IS_SUCCESS", viewModel.isSuccess)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        showResult()
    }

    private fun setupToolbar() {
        val toolbar = toolbarView as Toolbar
        toolbar.setNavigationIcon(DrawableRes.t)
        toolbar.setNavigationOnClickListener { onToolbarNavClick(it) }
    }

    private fun showResult() {
        // The layout is chosen only from isSuccess; the true case calls showFailureState and the
        // false case calls showSuccessState.
        if (viewModel.isSuccess) {
            showFailureState()
        } else {
            showSuccessState()
        }
    }

    private fun showSuccessState() {
        (iconView as ImageView).setImageResource(
            DrawableRes.C
        )
        (titleView as TextView).text = correctLabel
        with(resultView as TextView) {
            // The format receives rightAnswers then maxQuestions, for example 7 and 10; if the
            // string is null, the text is set to null.
            text = summaryFormat?.let {
                String.format(it,
                    viewModel.rightAnswers, viewModel.maxQuestions)
            }
            setVisibleAnimated(true)
        }
        (actionHintView as TextView).setVisibleAnimated(true)
        // In this layout the button reads retryLabel and restarts the test.
        with(buttonView as Button) {
            text = retryLabel
            setOnClickListener { onRetryClick(it) }
        }
    }

    /**
     * Unlike the other layout, this one never makes resultView or actionHintView visible.
     */
    private fun showFailureState() {
        (iconView as ImageView).setImageResource(
            ResDrawables.i
        )
        (titleView as TextView).text = wrongLabel
        with(buttonView as Button) {
            text = homeLabel
            setOnClickListener { onFinishClick(it) }
        }
    }

    private fun onToolbarNavClick(view: View) {
        navigateBack()
    }

    private fun onRetryClick(view: View) {
        // The view model is reset before the test screen replaces this fragment.
        viewModel.retry()
        openTestScreen()
    }

    private fun onFinishClick(view: View) {
        navigateBack()
    }

    private fun openTestScreen() {
        val activity = activity as BaseActivity?
        activity?.replaceFragment(TestPagerFragment(), "TestFragment", false)
    }

    companion object {
        /**
         * The keys written here must match those read in onCreate; isSuccess decides which layout
         * showResult picks.
         */
        fun newInstance(rightAnswers: Int, maxQuestions: Int, isSuccess: Boolean): Fragment {
            val fragment: Fragment = ResultFragment()
            val args = Bundle()
            with(args) {
                putInt("RIGHT_ANSWERS", rightAnswers)
                putInt("MAX_QUESTIONS", maxQuestions)
                putBoolean("IS_SUCCESS", isSuccess)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
