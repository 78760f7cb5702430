/*
 * Shows the breaks screen in one of two modes, chosen by the argument set in newInstance: a bottom
 * sheet listing meal and technical breaks, or a confirm dialog asking to stop the active break.
 * onViewCreated runs this setup and then reacts to ViewModel states, which toggle loaders, fill
 * the sheet, open confirm dialogs or start the exit. Every exit goes through hideWithAnimation,
 * which fades the content out and dismisses the sheet; when the fade ends, the fragment is removed
 * by tag. The sheet dialog and its binding are kept in nullable fields, so sheet updates do
 * nothing once the sheet is gone.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BreaksFragment : BaseFragment2<BreaksViewModel>(R.layout.fragment_breaks) {

    companion object {
        private const val IS_FOR_BOTTOM_SHEET = "is_for_bottom_sheet"

        fun newInstance(isForBottomSheet: Boolean): Fragment = BreaksFragment().apply {
            arguments = bundleOf(IS_FOR_BOTTOM_SHEET to isForBottomSheet)
        }
    }

    private lateinit var binding: FragmentBreaksBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBinding: BreaksBottomSheetBinding? = null

    // set while the hide animation is running
    private var isAnimatingOut = false;

    override fun onAttachContext(appContext: Context) {
        BreaksComponent.get(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): BreaksViewModel =
        ViewModelProvider(this, viewModelFactory)[BreaksViewModel::class.java]

    /**
     * Dismisses the sheet and drops its binding before the view goes away, so the sheet helpers
     * become no-ops through their null checks.
     */
    override fun onDestroyView() {
        dismissDialog()
        bottomSheetBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBreaksBinding.bind(view)

        // Tapping the content area outside the sheet or dialog closes the screen; showContent
        // removes this listener.
        binding.contentLayout.setOnClickListener { onBackClick(it) }
        setupInitialState()

        // Observed with the view's lifecycle, so no updates reach a destroyed view. Any state
        // except Idle hides the sheet's banner loader, and any state except Stopped hides the main
        // loader, before the branch for that state runs.
        viewModel.getStates().observe(viewLifecycleOwner) { state ->
            if (state != ActivenessEvent.Idle) {
                hideSecondaryLoader()
            }
            if (state != ActivenessEvent.Stopped) {
                hideLoader()
            }

            when {
                state is ActivenessEvent.ShowStartBreakDialog -> {
                    // The break is started only from the dialog's positive button.
                    showConfirmDialog(state.title, state.subtitle) {
                        viewModel.startBreak(state.breakModel)
                    }
                }
                state is ActivenessEvent.Available -> {
                    showBreaks(state.infoModel)
                }
                state is ActivenessEvent.Unavailable -> {
                    // Falls back to a generic error text when the state carries no message.
                    showMessage(state.msg ?: getString(R.string.breaks_undefined_error))
                }
                state is ActivenessEvent.ShowOkToast -> {
                    showMessageRes(state.messageId)
                }
                state is ActivenessEvent.PauseStatusChange -> {
                    // Does nothing when the host activity does not implement ProgressView.
                    getHostListener()?.setLoading(state.enabled)
                }
                state == ActivenessEvent.Started -> {
                    hideWithAnimation()
                }
                state == ActivenessEvent.Dismissed -> {
                    showError()
                }
                state == ActivenessEvent.Stopped -> {
                    showContent()
                }
            }
        }
    }

    /**
     * On Stopped, the content stays visible with the main loader shown, and tapping it no longer
     * closes the screen.
     */
    private fun showContent() {
        binding.contentLayout.setOnClickListener(null)
        binding.loader.setVisibleAnimated(true)
    }

    private fun hideLoader() {
        binding.loader.setVisibleAnimated(false)
    }

    private fun hideSecondaryLoader() {
        bottomSheetBinding?.banner?.loader?.setVisibleAnimated(false)
    }

    /**
     * Works only while the sheet is open; a break type that is null in the model leaves its row
     * untouched.
     */
    private fun showBreaks(infoModel: BreakAvailability.Available) {
        bottomSheetBinding?.let { sheetBinding ->
            sheetBinding.contentToolbar.sectionView.setVisibleAnimated(true)
            infoModel.technicalBreak?.let { model ->
                bindTechnicalModel(model)
            }
            infoModel.mealBreak?.let { model ->
                bindMealModel(model)
            }
        }
    }

    private fun showError() {
        bottomSheetBinding?.errorView?.let { view ->
            view.errorView.setVisibleAnimated(true)
            view.retryButton.setOnClickListener { onRetryClick(it) }
        }
    }

    private fun showMessage(msg: String) {
        bottomSheetBinding?.contentFooter?.let { view ->
            view.layout.setVisibleAnimated(true)
            view.subtitle.text = msg

            // The more button is only ever made visible here, when the ViewModel reports an active
            // break.
            if (viewModel.isOnBreak) {
                view.breaksMoreBtn.isVisible = true
            }

            view.breaksMoreBtn.setOnClickListener { onSupportClick(itemView = it) }
            view.button.setOnClickListener { onCloseClick(itemView = it) }
        }
    }

    private fun bindMealModel(model: BreakState.MealBreakState) {
        bottomSheetBinding?.contentToolbar?.let { view ->
            if (model.isTaken) {
                view.mealTitle.text = getString(R.string.breaks_meal_taken)
            } else if (model.customText != null) {
                view.mealTitle.text = model.customText
            } else {
                view.mealTitle.text = getString(
                    R.string.breaks_time_format,
                    model.startTime,
                    model.endTime
                )
            }

            // The click listener is attached only for available breaks, while the three enabled
            // flags below always follow availability.
            if (model.isAvailable) {
                view.mealButton.setOnClickListener { onMealClick(model = model, it) }
            }
            view.mealTitle.isEnabled = model.isAvailable
            view.mealIcon.isEnabled = model.isAvailable
            view.mealAction.isEnabled = model.isAvailable
        }
    }

    private fun bindTechnicalModel(model: BreakState.TechnicalIssuesState) {
        bottomSheetBinding?.contentToolbar?.let { view ->
            if (model.customText != null) {
                view.technicalTitle.text = model.customText
            } else {
                view.technicalTitle.text = getString(
                    R.string.breaks_time_format,
                    model.startTime,
                    model.endTime
                )
            }

            if (model.isAvailable) {
                view.technicalButton.setOnClickListener { onTechnicalClick(model = model, it) }
            }
            view.technicalTitle.isEnabled = model.isAvailable
            view.technicalIcon.isEnabled = model.isAvailable
            view.technicalAction.isEnabled = model.isAvailable
        }
    }

    private fun onMealClick(model: BreakState.MealBreakState, itemView: View) {
        // Closes the sheet, then passes the chosen break and a context to the ViewModel.
        dismissDialog()
        viewModel.requestStartBreak(context = requireContext(), model)
    }

    private fun onTechnicalClick(model: BreakState.TechnicalIssuesState, itemView: View) {
        dismissDialog()
        viewModel.requestStartBreak(context = requireContext(), model)
    }

    private fun onRetryClick(itemView: View) {
        // Replaces the sheet with a confirm dialog; confirming cancels the pending break.
        dismissDialog()
        showConfirmDialog(null, getString(R.string.breaks_retry_text)) {
            viewModel.cancelPendingBreak()
        }
    }

    private fun onBackClick(itemView: View) {
        hideWithAnimation()
    }

    private fun onCloseClick(itemView: View) {
        hideWithAnimation()
    }

    private fun onSupportClick(itemView: View) {
        viewModel.showEducation(context = requireContext())
    }

    private fun setupInitialState() {
        // Fades the content in, then opens either the sheet or the stop-break confirm dialog,
        // depending on the argument. With no arguments at all, the fragment removes itself at
        // once.
        arguments?.let { args ->
            binding.contentLayout.animate().alpha(1f)

            if (args.getBoolean(IS_FOR_BOTTOM_SHEET)) {
                showBottomSheet()
            } else {
                showConfirmDialog(
                    getString(R.string.breaks_ask_title),
                    getString(R.string.breaks_ask_subtitle)
                ) {
                    viewModel.stopActiveBreak()
                }
            }
        } ?: run {
            removeBreaksFragment()
        }
    }

    // cancelling the dialog hides the content with animation
    private fun showConfirmDialog(title: String?, subtitle: String?, positive: () -> Unit) {
        // The positive button runs the action and then dismisses; the negative button cancels,
        // which reaches onCancelClick.
        ConfirmDialog.Builder()
            .context(requireContext())
            .inflater(LayoutInflater.from(requireContext()))
            .title(title)
            .subtitle(subtitle)
            .positiveButton(
                ConfirmDialog.ButtonInfo(text = getString(R.string.breaks_dialog_confirm)) { dialog ->
                    positive.invoke()
                    dialog.dismiss()
                }
            )
            .negativeButton(
                ConfirmDialog.ButtonInfo(text = getString(R.string.breaks_dialog_decline)) { dialog ->
                    dialog.cancel()
                }
            )
            .onCancelClick {
                hideWithAnimation()
            }
            .backgroundShadowEnabled(false)
            .build()
            .show()
    }

    private fun showBottomSheet() {
        // Does nothing when the fragment has no context.
        context?.let { context1 ->
            BottomSheetDialog(context1).apply {
                bottomSheetDialog = this
                // Inflated without a parent, because setContentView attaches it to the dialog.
                val view = this@BreaksFragment.layoutInflater.inflate(R.layout.breaks_bottom_sheet, null)
                BreaksBottomSheetBinding.bind(view).also {
                    bottomSheetBinding = it
                    bottomSheetBinding?.banner?.loader?.setVisibleAnimated(true)
                    setContentView(it.bottomSheetContainer)
                    // The BottomSheetBehavior sits on the frame the dialog wraps the content in,
                    // so it is looked up on the container's parent, which exists only after
                    // setContentView. Expanding it shows the full sheet at once.
                    BottomSheetBehavior.from(it.bottomSheetContainer.parent as View).run {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    // The screen behind the sheet is not dimmed.
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    // Cancelling the sheet, e.g. by back press or dragging it away, closes the
                    // whole screen.
                    setOnCancelListener { dialog -> onCancelDialog(dialog) }
                    show()
                }
            }
        }
    }

    private fun onCancelDialog(dialog: DialogInterface) {
        hideWithAnimation()
    }

    /**
     * The flag is set by the animation's start action and cleared by its end action, so calls made
     * while the fade runs are ignored. Dismissing the sheet here does not fire its cancel
     * listener, because a dismiss is not a cancel, so this method does not re-enter itself.
     */
    private fun hideWithAnimation() {
        // guards against starting the hide animation twice
        if (!isAnimatingOut) {
            binding.contentLayout.animate()
                .withStartAction { onHideAnimationStart() }
                .alpha(0f)
                .withEndAction { onHideAnimationEnd() }
                .start()
            dismissDialog()
        }
    }

    private fun dismissDialog() {
        bottomSheetDialog?.let { it.dismiss() }
        // Clearing the field makes repeated calls no-ops.
        bottomSheetDialog = null
    }

    private fun onHideAnimationStart() {
        isAnimatingOut = true
    }

    private fun onHideAnimationEnd() {
        isAnimatingOut = false
        // The fragment is removed only after the fade has finished.
        removeBreaksFragment()
    }

    private fun removeBreaksFragment() {
        // Looks the fragment up by a fixed tag instead of removing this instance, so removal takes
        // effect only if the fragment was added under that tag. If no fragment is found, the
        // transaction is left uncommitted and nothing changes.
        activity?.supportFragmentManager?.beginTransaction()?.also { fragmentManager ->
            activity?.supportFragmentManager?.findFragmentByTag("BreaksFragment")?.let { fragment ->
                fragmentManager.remove(fragment)
                fragmentManager.commit()
            }
        }
    }

    private fun getHostListener(): ProgressView? {
        return activity as? ProgressView
    }
}
