/*
 * Shows the problem options for an order and changes the screen for each state that
 * ProblemsViewModel emits. The view model gets two captions in onCreate. Once the view exists, one
 * LiveData observer turns each state into a single-select list, a multi-select list with a send
 * button, a bottom-sheet picker, a call panel, a shimmer, an opened URL or a phone call. Taps in
 * lists and dialogs go back to the view model, which emits the next state. isMultiSelect, set by
 * whichever list was shown last, decides whether back refreshes the list or leaves the screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class ProblemsFragment : BaseFragment2<ProblemsViewModel>(R.layout.item_footer) {

    /**
     * True only while the multi-select list is shown. The single-select list and call mode clear
     * it, and navigateBack reads it.
     */
    private var isMultiSelect = false
    private lateinit var binding: ProblemsBinding
    @Inject
    lateinit var appAction: ReactionHandler
    private val defaultDialogText by lazyStringOrEmpty(R.string.order_problems_default_dialog_text)
    private val callSubtitle by lazyStringOrEmpty(R.string.order_problems_call_subtitle)
    private val defaultCallTitle by lazyStringOrEmpty(R.string.order_problems_call_default_title)
    private val specificProblemsTitle by lazyStringOrEmpty(R.string.order_problems_title)
    private val otherProblemsTitle by lazyStringOrEmpty(R.string.order_problems_title_short)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
        // This runs in onCreate, so the captions are in place before the observer added in
        // onViewCreated can receive a state.
        viewModel.init(
            titleProblems = requireContext().getString(R.string.problems_list_caption),
            titleCallOperator = requireContext().getString(R.string.problems_call_operator_caption),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and must be assigned before setupToolbar and observeViewModel,
        // because they and every state handler read it.
        binding = ProblemsBinding.bind(view)
        setupToolbar()

        binding.retryButton.setOnClickListener { viewModel.onSendClicked() }

        observeViewModel()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back_new)
            setNavigationOnClickListener { navigateBack() }
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // handler touches the binding of a dead view. Object states are matched by equality and
        // data-carrying states with is.
        viewModel.getState().observe(viewLifecycleOwner) { state: BaseEmpty ->
            when (state) {
                is OtherProblemsState -> showOtherProblems(state.items)
                is SpecificProblemsState -> showSpecificProblems(state.items)
                is ProblemsDialogState -> showProblemsDialog(state.items, state.selectedIndex, state.title ?: defaultCallTitle)
                is LoadingState -> {
                    // While loading, the adapter is refreshed; otherwise the selection is cleared.
                    // The retry button is enabled exactly when isLoading is true.
                    if (state.isLoading) binding.selectionView.notifyAdapter() else binding.selectionView.clearSelection()
                    binding.retryButton.isEnabled = state.isLoading
                }
                is ReactionState -> {
                    // Without a context the reaction is skipped, but the adapter is still
                    // notified.
                    context?.let { appAction.handleReaction(it, state.reaction) }
                    binding.selectionView.notifyAdapter()
                }
                OpenUrlState -> {
                    // The bot key is parsed as the URI of an ACTION_VIEW intent. The error message
                    // appears when the key is null or when the result is not true, and a null
                    // activity also gives a non-true result.
                    viewModel.getBotKey()?.let { botKey ->
                        val hasUrlHandler = activity?.startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(botKey)))
                        if (hasUrlHandler != true) {
                            showMessageRes(R.string.order_problems_fallback_open_url_error)
                        }
                    } ?: showMessageRes(R.string.order_problems_fallback_open_url_error)
                }
                ShowOwnerDialogState -> showOwnerDialog()
                EmptyState.EMPTY -> showFinishedState()
                CallEndedState -> {
                    setCallMode(false)
                    dismissOwnerDialog()
                }
                HideLoadingState -> hideLoadingState()
                is PostSuccess -> {
                    setCallMode(true, state.message)
                    dismissOwnerDialog()
                }
                MessageErrorState -> {
                    showMessageRes(R.string.problems_error_text)
                    hideLoadingState()
                }
                is OptionsState -> PhoneIntents.callPhone(activity as AppCompatActivity, state.options, ::showMessageRes)
            }
        }
    }

    private fun showSpecificProblems(items: List<UiSelectionModel>) {
        isMultiSelect = false
        binding.collapsingToolbar.title = specificProblemsTitle
        binding.retryButton.setVisibleAnimated(false)
        with(binding.selectionView) {
            autoNotified = false
            // This matches showOtherProblems except for the tap handler: here a tap goes to
            // handleReactionAction, there to selectReaction.
            setData(items, { viewModel.handleReactionAction(it) }, recreateAdapter = true)
        }
    }

    private fun showOtherProblems(items: List<UiSelectionModel>) {
        isMultiSelect = true
        binding.collapsingToolbar.title = otherProblemsTitle
        binding.retryButton.setVisibleAnimated(true)
        with(binding.selectionView) {
            autoNotified = false
            setData(items, { viewModel.selectReaction(it) }, recreateAdapter = true)
        }
    }

    private fun showProblemsDialog(items: List<UiSelectionModel>, selectedIndex: Int?, title: String?) {
        context?.let {
            val dialog = BottomSheetDialog(it)
            val dialogBinding = ItemSelectionBinding.inflate(layoutInflater).apply {
                textView.text = title
                selectionView.let { selectionView ->
                    selectedIndex?.let {
                        // This marks the item inside the list that was passed in, so the state's
                        // own item changes too. selectedIndex must be a valid index of items, or
                        // this throws.
                        items[selectedIndex].isSelected = true
                    }
                    selectionView.setData(
                        data = items,
                        onSelected = {
                            viewModel.setSelectedOptionIndex(it)
                            dialog.dismiss()
                        }
                    )
                }
            }
            dialog.setContentView(dialogBinding.rootView)
            // The parent of the content root is the sheet container. Setting its height to
            // MATCH_PARENT and its state to STATE_EXPANDED opens the sheet at full height.
            val view = dialogBinding.rootView.parent as View
            val bottomSheet = BottomSheetBehavior.from(view)
            view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            // This runs on every dismissal, including the one made after a selection, so
            // refreshState always follows setSelectedOptionIndex.
            dialog.setOnDismissListener {
                viewModel.refreshState()
            }
            dialog.show()
        }
    }

    /**
     * In call mode both buttons leave the screen. Otherwise the action button only hides the
     * search panel, and the primary button hides it and then submits. The search panel is shown in
     * both modes.
     */
    private fun setCallMode(isCallMode: Boolean, title: String? = null) {
        binding.callContainer.setVisibleAnimated(isCallMode)
        binding.problemsContainer.setVisibleAnimated(!isCallMode)

        if (isCallMode) {
            isMultiSelect = false
            binding.primaryButton.setOnClickListener { navigateBack() }
            binding.actionButton.setOnClickListener { navigateBack() }
            binding.primaryButton.setText(R.string.problems_close_button_text)
            binding.callIcon.setImageResource(R.drawable.ic_call_red_24)
            binding.callText.text = title ?: defaultDialogText
        } else {
            binding.actionButton.setOnClickListener { hideSearchPanel() }
            binding.primaryButton.setOnClickListener {
                hideSearchPanel()
                viewModel.onSubmitClicked()
            }
            binding.primaryButton.setText(R.string.problems_send_button_text)
            binding.callIcon.setImageResource(R.drawable.ic_call_to_order)
            binding.callText.text = callSubtitle
        }
        binding.searchPanel.setVisibleAnimated(true)
    }

    private fun hideLoadingState() {
        with(binding.shimmer) {
            // Here the shimmer stops before it is hidden, and showFinishedState reverses the order
            // by showing it before starting it.
            secondaryShimmer.stopShimmer()
            secondaryShimmer.setVisibleAnimated(false)
        }
    }

    private fun showFinishedState() {
        with(binding.shimmer) {
            secondaryShimmer.setVisibleAnimated(true)
            secondaryShimmer.startShimmer()
        }
    }

    private fun hideSearchPanel() {
        binding.searchPanel.setVisibleAnimated(false)
    }

    override fun onAttachContext(appContext: Context) {
        ReactionsComponent.Companion.create(appContext).attachPresenter(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ProblemsViewModel {
        // The provider is scoped to this fragment, so the same view model instance comes back
        // after a configuration change.
        return ViewModelProvider(this, viewModelFactory)[ProblemsViewModel::class.java]
    }

    override fun navigateBack() {
        // While the multi-select list is shown, back refreshes the problems instead of leaving.
        // Call mode clears the flag, so its close buttons leave the screen.
        if (isMultiSelect) {
            viewModel.refreshProblems()
        } else {
            super.navigateBack()
        }
    }

    companion object {
    }
}
