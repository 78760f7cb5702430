/*
 * Shows a bottom-sheet dialog with agreement text containing three tappable links and an agree
 * button, over a full-screen container. The courier data from saved state or arguments goes to the
 * view model when the button is pressed. The view model's state stream then either puts the sheet
 * into a loading state or starts the exit path. The exit path fades the container out and
 * dismisses the dialog at once. When the fade ends, it removes the fragment registered under a
 * fixed tag.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtevex.rider.R

class TipsNewAgreementFragment : BaseFragment2<TipsNewAgreementViewModel>(R.layout.fragment_tips_new_agreement) {
    companion object {
        private const val KEY_COURIER_DATA = "courier_data"

        fun newInstance(courierData: CourierDataModel): Fragment =
            TipsNewAgreementFragment().apply {
                arguments = bundleOf(
                    KEY_COURIER_DATA to courierData
                )
            }
    }

    private var courierData: CourierDataModel? = null

    /**
     * Both are set by showBottomSheet and cleared on dismissal or view destruction; state handling
     * reaches the binding through safe calls, so it does nothing once cleared.
     */
    private var dialog: BottomSheetDialog? = null
    private var dialogBinding: TipsNewAgreementTermsBinding? = null
    private lateinit var binding: TipsNewAgreementFragmentBinding
    /**
     * Set only when the fade actually starts and reset when it ends, so hideWithAnimation won't
     * start a second fade during one.
     */
    private var animating: Boolean = false

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TipsNewAgreementViewModel =
        ViewModelProvider(this, viewModelFactory)[TipsNewAgreementViewModel::class.java]

    override fun onAttachContext(appContext: Context) {
        TipsNewComponent.get(appContext).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved-state bundle is used only if it contains the key; otherwise the arguments are
        // read. If neither has it, courierData stays null and the agree button does nothing.
        courierData = (savedInstanceState?.takeIf { it.containsKey(KEY_COURIER_DATA) } ?: arguments)?.getParcelable(KEY_COURIER_DATA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding must be set before showBottomSheet or observing, because every exit path
        // animates binding.container.
        binding = TipsNewAgreementFragmentBinding.bind(view)
        binding.container.setOnClickListener(::onCloseClick)

        showBottomSheet()

        observeViewModel()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before its binding is dropped, so no dialog outlives the view
        // that owns it.
        dismissDialog()
        dialogBinding = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(event: ShiftUiEvent) {
        when (event) {
            ShiftUiEvent.Opened -> {
                hideWithAnimation()
            }
            ShiftUiEvent.Dismissed -> {
                this.showMessageTextLong(getString(R.string.tips_add_new_card_error_toast))

                hideWithAnimation()
            }
            ShiftUiEvent.Cancelled -> {
                showToastRes(R.string.tips_new_agreement_toast, 1)

                hideWithAnimation()
            }
            // Shows and starts the dots, disables the button and clears its label; no branch here
            // restores the button.
            ShiftUiEvent.Closed -> {
                dialogBinding?.loadingDots?.setVisibleAnimated(true)
                dialogBinding?.btnAgree?.isEnabled = false
                dialogBinding?.loadingDots?.start()
                dialogBinding?.btnAgree?.text = ""
            }
        }
    }

    private fun showBottomSheet() {
        context?.let { context ->
            val dialog = BottomSheetDialog(context)
            this.dialog = dialog

            // Inflated with a null parent because BottomSheetDialog attaches the view itself in
            // setContentView.
            val dialogBinding = TipsNewAgreementTermsBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_tips_new_agreement, null))
            dialogBinding.bottomSheetContainer.let { contentView ->
                this.dialogBinding = dialogBinding
                dialog.setContentView(contentView)

                // The parent exists only after setContentView wraps the content, so this must
                // follow it; EXPANDED shows the whole sheet at once.
                val bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                dialogBinding.titleView.text = buildAgreementText(getString(R.string.tips_new_agreement_description))

                // Without LinkMovementMethod, taps on the link spans would not be dispatched.
                dialogBinding.titleView.movementMethod = LinkMovementMethod.getInstance()

                dialogBinding.btnAgree.setDebouncedClickListener(500L) {
                    courierData?.let { courierData ->
                        viewModel.onAcceptButtonClick(courierData)
                    }
                }

                // Back press or an outside tap cancels the dialog and routes into the same
                // animated exit.
                dialog.setOnCancelListener(::onDialogCancel)
                dialog.show()
            }
        }
    }

    private fun dismissDialog() {
        this.dialog?.dismiss()
        this.dialog = null
    }

    private fun onDialogCancel(dialogInterface: DialogInterface) {
        hideWithAnimation()
    }

    private fun hideWithAnimation() {
        if (!animating) {
            binding.container.animate()
                .withStartAction {
                    onExitAnimationStart()
                }
                .alpha(0f)
                .withEndAction {
                    onExitAnimationEnd()
                }
                .start()

            // dismiss does not fire the cancel listener, so this does not re-enter onDialogCancel.
            dismissDialog()
        }
    }

    private fun onCloseClick(view: View) {
        hideWithAnimation()
    }

    private fun onExitAnimationStart() {
        animating = true
    }

    private fun onExitAnimationEnd() {
        animating = false

        // Removal waits for the fade to end so the container stays visible while it fades.
        removeAgreementFragment()
    }

    private fun createLinkSpan(action: () -> Unit) =
        ClickableLinkSpan(action)

    // Link ranges are fixed character offsets within the agreement description text.
    private fun buildAgreementText(text: String): Spannable =
        SpannableString.valueOf(text).apply {
            // setSpan throws if an offset exceeds the text length, so the description must be at
            // least 119 characters. The gaps 58–60 and 116–119 stay unlinked.
            setSpan(
                createLinkSpan {
                    // requireActivity runs at tap time and throws if the fragment is no longer
                    // attached.
                    viewModel.openTermsOfService(requireActivity())
                },
                41,
                58,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                createLinkSpan {
                    viewModel.openTipsPdf(requireActivity())
                },
                60,
                116,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                createLinkSpan {
                    viewModel.openPrivacyPolicy(requireActivity())
                },
                119,
                text.lastIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    private fun removeAgreementFragment() {
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.beginTransaction()?.let { transaction ->
            val fragment = activity?.supportFragmentManager?.findFragmentByTag("TipsNewAgreementBottomSheetFragment")
            fragment?.let {
                transaction.remove(it)
                transaction.commit()
            }
        }
    }
}
