/*
 * Shows a history list screen driven by HistoryViewModel. Views are bound in onViewCreated, the
 * ViewModel's state is observed with the view lifecycle, and each UiEvent becomes a list update,
 * clipboard copy, dialog, message or a switch between progress, empty, error and list views. The
 * ViewModel loads data on every onStart. The activity's progress indicator is hidden from onCreate
 * until onDestroy shows it again.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtevex.rider.R
import kotlin.LazyThreadSafetyMode.NONE

class HistoryFragment3 : BaseFragment2<HistoryViewModel>(
    R.layout.history
) {

    /**
     * Created on first access without locking (NONE), so it should only be read on one thread; row
     * interactions go to the ViewModel's elementListener.
     */
    private val historyAdapter: OfferElementAdapter by lazy(NONE) {
        OfferElementAdapter(
            elementListener = viewModel.elementListener
        )
    }
    /**
     * May be null, in which case setupViews adds no divider decoration.
     */
    private val divider: Drawable? by lazy(NONE) {
        getDrawable(
            id = R.drawable.shape_reports_divider
        )
    }

    /**
     * Assigned in onViewCreated; handleState and every show method write to it, so none of them
     * may run before the view exists.
     */
    private lateinit var binding: HistoryBinding

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): HistoryViewModel {
        return ViewModelProvider(this, viewModelFactory)[HistoryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity
        if (activity != null) {
            activity.setProgressVisible(isVisible = false)
        }
    }

    /**
     * Registers this fragment as a callback with the documents manager obtained from the given
     * context.
     */
    override fun onAttachContext(appContext: Context) {
        HistoryComponent.documentsManager(appContext).registerCallback(callbackId = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must be assigned before observeState, because the state handler writes to
        // binding.
        binding = HistoryBinding.bind(view)
        observeState()
        setupViews()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so data is requested again each time the fragment comes back to the
        // foreground.
        viewModel.load()
    }

    override fun onDestroy() {
        super.onDestroy()

        val activity = activity
        if (activity != null) {
            activity.setProgressVisible(isVisible = true)
        }
    }

    /**
     * Maps each UiEvent to one view action; note that Refresh shows content, Retry shows the error
     * view and Dismiss shows loading.
     */
    private fun handleState(newState: UiEvent) = when (newState) {
        is UiEvent.UpdateListData -> {
            submitHistory(data = newState.data)
        }
        is UiEvent.CopyToClipboard -> {
            showMessage(data = newState.data)
        }
        is UiEvent.ShowHistoryDetailsDialogFragment -> {
            showDetailsDialog(item = newState.item)
        }
        is UiEvent.Error -> {
            // Error only changes the screen when its data is null; non-null data leaves all views
            // as they are.
            showEmptyState(data = newState.data)
        }
        is UiEvent.ShowToast -> {
            // Picks one of four calls: a null message means the resource id is shown, otherwise
            // the text, and isError picks the Long variant. For example, a null message with
            // isError true calls showMessageResLong(resId).
            val message = newState.message
            if (message == null) {
                if (newState.isError) {
                    showMessageResLong(newState.resId)
                } else {
                    showMessageRes(newState.resId)
                }
            } else {
                if (newState.isError) {
                    showMessageTextLong(message)
                } else {
                    showMessageText(message)
                }
            }
        }
        is UiEvent.Refresh -> {
            showContent()
        }
        is UiEvent.Retry -> {
            showError()
        }
        is UiEvent.Dismiss -> {
            showLoading()
        }
    }

    private fun showMessage(data: String) {
        // Nothing is copied or shown while the fragment has no context.
        val context = context
        if (context != null) {
            ClipboardUtils.copyToClipboard(context, "", data)
            showMessageRes(R.string.history_number_copied)
        }
    }

    private fun showEmptyState(data: List<Any>?) {
        if (data == null) {
            // Only the progress and empty views change here; the error view and list keep their
            // current visibility.
            binding.progressView.setVisibleAnimated(visible = false)
            binding.emptyView.setVisibleAnimated(animated = true, visible = true)
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not written after that.
        viewModel.state.observe(viewLifecycleOwner) {
            handleState(newState = it)
        }
    }

    private fun setupViews() {
        // RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = historyAdapter

        val divider = divider
        if (divider != null) {
            binding.recyclerView.addItemDecoration(
                DividerDecoration(
                    divider,
                    3
                )
            )
        }

        // View
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.NAVIGATION_ICON)
            setNavigationOnClickListener { viewModel.goBack() }
        }
        binding.emptyView.setOnRepeatClickListener {
            // The empty view's repeat button hands the retry to the ViewModel.
            viewModel.retry()
        }
    }

    /**
     * showContent, showError and showLoading each set all four views, so the previous state never
     * leaves a stale view visible.
     */
    private fun showContent() {
        binding.progressView.isVisible = false
        binding.emptyView.setVisibleAnimated(visible = false)
        binding.errorView.isVisible = false
        binding.recyclerView.isVisible = true
    }

    private fun showError() {
        binding.progressView.isVisible = false
        binding.emptyView.setVisibleAnimated(visible = false)
        binding.errorView.isVisible = true
        binding.recyclerView.isVisible = false
    }

    private fun showLoading() {
        binding.progressView.isVisible = true
        binding.errorView.isVisible = false
        binding.recyclerView.isVisible = false
        // Unlike the other states, the empty view is hidden here directly rather than through
        // setVisibleAnimated.
        binding.emptyView.isVisible = false
    }

    private fun submitHistory(data: List<Any>) = historyAdapter.submitList(data)

    private fun showDetailsDialog(item: HistoryItem) {
        // Shown with the child fragment manager under a fixed tag, so the dialog belongs to this
        // fragment.
        BonusDetailsDialog
            .newInstance(item)
            .show(childFragmentManager, "HistoryItemDetailsDialog")
    }

    companion object {}
}
