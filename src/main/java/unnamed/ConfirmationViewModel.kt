/*
 * Drives a confirmation-code screen by pushing ScheduleEffect values into a LiveData that the view
 * observes. updateConfirmation stores the argument and picks the first effect from its type.
 * checkConfirmationCode depends on that stored argument: without it, it only shows loading. The
 * check runs in viewModelScope, sends the code through the interactor, maps the reply, and then
 * either saves and shows a second code or shows the empty return effect. Any failure goes to a
 * nested exception handler, which clears loading and sends API error messages through postCode.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.confirmationImpl.data.dto.ConfirmationResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ConfirmationViewModel(
    private val interactor: ConfirmationInteractor,
    private val mapperConfirmationModel: Mapper2<ConfirmationResponse, ConfirmationModel>,
    private val localRouter: LocalRouter
) : ViewModelBase() {

    var router: RequestModel? = null
    /**
     * Only updateConfirmation can replace this, because the setter is private.
     */
    var confirmation: ConfirmationArg? = null
        private set
    /**
     * Kept private and exposed read-only through stateLiveData; the nested handler class still
     * writes to it directly.
     */
    private val state = MutableLiveData<ScheduleEffect>()

    val stateLiveData: LiveData<ScheduleEffect>
        get() = state


    fun updateConfirmation(confirmationArg: ConfirmationArg?) {
        confirmation = confirmationArg
        // The when is an expression, so it must cover every ConfirmationType; a new type value
        // needs a branch here. For example, a null argument gives LoadingState(true) and a VENDOR
        // argument gives ShowVendorConfirmation with its orderCode.
        state.value = when (confirmationArg?.type) {
            null -> ScheduleEffect.LoadingState(true)
            ConfirmationType.CLIENT -> ScheduleEffect.ShowVendorConfirmationEmpty
            ConfirmationType.VENDOR -> ScheduleEffect.ShowVendorConfirmation(confirmationArg.orderCode)
            ConfirmationType.RETURN -> ScheduleEffect.ShowReturnConfirmation(confirmationArg.orderCode)
        }
    }

    fun postCode(code: String?) {
        // A null or empty message falls back to the default-error toast; a message "X" becomes
        // ShowEditTextError("X").
        state.value = if (code.isNullOrEmpty()) {
            ScheduleEffect.ShowToastError(StringRes.DEFAULT_ERROR)
        } else {
            ScheduleEffect.ShowEditTextError(code)
        }
    }

    fun checkConfirmationCode(code: String) {
        // Loading is set before the null check, so with no stored confirmation it stays on.
        state.value = ScheduleEffect.LoadingState(true)
        confirmation?.let {
            viewModelScope.launch(createExceptionHandler()) {
                val response = interactor.confirmCode(it.orderId, code, it.type.value)
                val result = mapperConfirmationModel.map(response)

                // Both conditions are needed: a DOUBLE_CODE argument whose reply has an empty
                // doubleCode still ends in ShowReturnConfirmationEmpty.
                if (it.codeType == CodeType.DOUBLE_CODE && !result.doubleCode.isNullOrEmpty()) {
                    interactor.saveDoubleConfirmationCode(it.orderId, result.doubleCode)
                    // Each setValue is dispatched to active observers at once, so observers see
                    // loading cleared before the result effect.
                    state.value = ScheduleEffect.LoadingState(false)
                    state.value = ScheduleEffect.ShowSuccessWithDoubleCode(result.doubleCode)
                } else {
                    state.value = ScheduleEffect.LoadingState(false)
                    state.value = ScheduleEffect.ShowReturnConfirmationEmpty
                }
            }
        }
    }

    /**
     * Each launch gets a new handler bound to this view model.
     */
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return ConfirmationExceptionHandler(
            key = CoroutineExceptionHandler,
            viewModel = this
        )
    }

    /**
     * Passing the CoroutineExceptionHandler key makes the coroutine context treat this element as
     * its exception handler.
     */
    private class ConfirmationExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: ConfirmationViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Loading is cleared first on every failure, whatever its kind.
            viewModel.state.value = ScheduleEffect.LoadingState(false)
            if (exception is ApiErrorException) {
                viewModel.postCode(exception.errorMessage)
            } else {
                // The callback shows the default-error toast only when it receives false.
                viewModel.handleError(exception as Exception) {
                    if (!it) viewModel.state.value =
                        ScheduleEffect.ShowToastError(StringRes.DEFAULT_ERROR)
                }
            }
        }
    }
}
