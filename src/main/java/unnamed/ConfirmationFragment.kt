/*
 * A screen that asks for a confirmation code and sends the outcome back to the screen that
 * requested it. onCreate loads the ConfirmationArg and RequestModel from saved state or arguments
 * into the view model, and onSaveInstanceState writes them back out. The view then reacts to
 * ScheduleEffect values from the view model by switching between the input, retry and error
 * groups. The cancel, send and retry buttons go to the RequestModel's destination through
 * Navigator, carrying either the confirmation or null.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R

internal class ConfirmationFragment : BaseFragment2<ConfirmationViewModel>(R.layout.fragment_confirmation) {

    companion object {

        /**
         * The returned Screen bundles both values under the same keys that onCreate reads and
         * onSaveInstanceState writes.
         */
        fun newInstance(confirmationArg: ConfirmationArg, requestModel: RequestModel): Screen =
            ConfirmationScreen(confirmationArg, requestModel)

        private class ConfirmationScreen(
            private val confirmationArg: ConfirmationArg,
            private val requestModel: RequestModel
        ) : Screen(true, "ConfirmationFragment") {
            override fun getFragmentDestination(): FragmentDestination {
                return FragmentDestination(
                    fragmentClass = ConfirmationFragment::class.java,
                    arguments = bundleOf(
                        "CONFIRMATION_ARG" to confirmationArg,
                        "REQUEST_MODEL" to requestModel
                    )
                )
            }
        }
    }

    /**
     * Assigned in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so after recreation the view model values
        // stored in onSaveInstanceState are used; if both are null, nothing is loaded.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            viewModel.updateConfirmation(bundle.getParcelable<ConfirmationArg>("CONFIRMATION_ARG"))
            viewModel.router = bundle.getParcelable<RequestModel>("REQUEST_MODEL")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The values are saved from the view model rather than from the arguments, so any change
        // made since creation survives recreation.
        outState.putParcelable("CONFIRMATION_ARG", viewModel.confirmation)
        outState.putParcelable("REQUEST_MODEL", viewModel.router)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentConfirmationBinding.bind(view)
        bindListeners()
        observeViewModel()
    }

    override fun onAttachContext(context: Context) {
        ConfirmationComponent.get(context).inject(this)
    }

    override fun createViewModel(factory: ViewModelProvider.Factory): ConfirmationViewModel {
        return ViewModelProvider(this, factory).get(ConfirmationViewModel::class.java)
    }

    private fun bindListeners() {
        binding.cancelButton.setOnClickListener {
            // Cancel passes false, which makes submitRequest send null; the send and retry buttons
            // send the current confirmation.
            submitRequest(submitResult = false)
        }
        binding.error.sendButton.setOnClickListener {
            submitRequest(submitResult = true)
        }
        binding.retry.retryButton.setOnClickListener {
            submitRequest(submitResult = true)
        }
        val confirmationFields = binding.confirmation
        confirmationFields.confirmButton.setOnClickListener { v ->
            context?.hideKeyboard(v)
            viewModel.checkConfirmationCode(confirmationFields.codeInput.text.toString())
        }
        confirmationFields.codeInput.addTextChangedListener(ConfirmationTextWatcher(confirmationFields))
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again on the next onViewCreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(::onStateChanged))
    }

    private fun onStateChanged(state: ScheduleEffect) {
        // Every state that shows a group starts with hideAllErrors, so only one group stays
        // visible; the field error and the toast leave the current groups as they are.
        when (state) {
            is ScheduleEffect.ShowVendorConfirmation -> showEnterCodeState(state.orderCode)
            ScheduleEffect.ShowVendorConfirmationEmpty -> showCodeConfirmation()
            is ScheduleEffect.ShowReturnConfirmation -> showErrorState(state.orderCode)
            ScheduleEffect.ShowReturnConfirmationEmpty -> showRetryState()
            is ScheduleEffect.ShowSuccessWithDoubleCode -> showMessage(state.code)
            is ScheduleEffect.LoadingState -> toggleLoading(state.isVisible)
            is ScheduleEffect.ShowEditTextError -> showFieldError(state.message)
            is ScheduleEffect.ShowToastError -> showMessageResLong(state.message)
        }
    }

    private fun submitRequest(submitResult: Boolean) {
        // Example: cancel gives result = null, so Navigator receives mapOf(requestModel.key to
        // null).
        val result = if (submitResult) viewModel.confirmation else null
        // When router is null, for example because no REQUEST_MODEL was supplied, these buttons do
        // nothing.
        viewModel.router?.let { requestModel ->
            Navigator.navigate(this, requestModel.destination, mapOf(requestModel.key to result))
        }
    }

    private fun hideAllErrors() {
        binding.confirmation.inputGroup.setVisibleAnimated(false)
        binding.retry.retryGroup.setVisibleAnimated(false)
        binding.error.errorGroup.setVisibleAnimated(false)
    }

    private fun showCodeConfirmation() {
        hideAllErrors()
        val confirmationFields = binding.confirmation
        confirmationFields.inputGroup.setVisibleAnimated(true)
        confirmationFields.messageGroup.setVisibleAnimated(false)
        confirmationFields.titleText.text = getString(R.string.confirmation_code_title)
        confirmationFields.subtitleText.text = getString(R.string.confirmation_code_subtitle)
        // Only sets the text of the error group, which stays hidden until showMessage makes it
        // visible.
        binding.error.errorMessage.text = getString(R.string.confirmation_error_message_text)
    }

    private fun showErrorState(message: String?) {
        hideAllErrors()
        val confirmationFields = binding.confirmation
        confirmationFields.inputGroup.setVisibleAnimated(true)
        confirmationFields.messageText.text = message
        // A null message leaves the message group hidden, so only the title and subtitle change.
        confirmationFields.messageGroup.setVisibleAnimated(message != null)
        confirmationFields.titleText.text = getString(R.string.confirmation_error_title)
        confirmationFields.subtitleText.text = getString(R.string.confirmation_error_subtitle)
        binding.error.errorMessage.text = getString(R.string.confirmation_retry_message_text)
    }

    private fun showRetryState() {
        hideAllErrors()
        val retryFields = binding.retry
        retryFields.retryGroup.setVisibleAnimated(true)
    }

    /**
     * Shows the error group with the code as its text; the input and retry groups were just
     * hidden.
     */
    private fun showMessage(message: String?) {
        hideAllErrors()
        val confirmationFields = binding.error
        confirmationFields.errorGroup.setVisibleAnimated(true)
        confirmationFields.errorText.text = message
    }

    /**
     * Matches showErrorState except for the text placed in the error group.
     */
    private fun showEnterCodeState(message: String?) {
        hideAllErrors()
        val confirmationFields = binding.confirmation
        confirmationFields.inputGroup.setVisibleAnimated(true)
        confirmationFields.messageText.text = message
        confirmationFields.messageGroup.setVisibleAnimated(message != null)
        confirmationFields.titleText.text = getString(R.string.confirmation_error_title)
        confirmationFields.subtitleText.text = getString(R.string.confirmation_error_subtitle)
        binding.error.errorMessage.text = getString(R.string.confirmation_enter_code_error_text)
    }

    private fun showFieldError(message: String?) {
        binding.confirmation.codeLayout.error = message
    }

    /**
     * Loading is shown as the owner dialog, not as a view inside this layout.
     */
    private fun toggleLoading(isVisible: Boolean) {
        if (isVisible) {
            showOwnerDialog()
        } else {
            dismissOwnerDialog()
        }
    }

    /**
     * Resets the field after each edit: it clears any error from showFieldError, shows the hint
     * only while the input is empty, and enables the confirm button only for non-blank text.
     */
    class ConfirmationTextWatcher(private val fields: ConfirmationFieldsBinding) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            fields.codeLayout.error = null
            fields.codeLayout.isHintEnabled = fields.codeInput.text.isNullOrEmpty()
            // For null text, s?.isBlank() is null, which is not equal to false, so the button
            // stays disabled; for "  " the hint is hidden but the button stays disabled because
            // the text is blank.
            fields.confirmButton.isEnabled = s?.isBlank() == false
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }
}
