/*
 * Drives a confirmation-code screen through one MutableStateFlow. Input either resets the state to
 * Close or sends the code through the interactor, and results and errors are written back into
 * that same state. isLoading, isButtonEnabled, errors and loadingEvents are all derived by
 * filtering or mapping it. fetchArgument must be called before sendCode, or the send only sets
 * Empty.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class SingleCodeViewModel(
        private val interactor: ConfirmationInteractor
) : ViewModelBase() {

    private var confirmationArg: ConfirmationArg? = null

    /**
     * The initial Retry state makes isLoading false and is filtered out of every other derived
     * flow.
     */
    val state = MutableStateFlow<ToastState>(ToastState.Retry.INSTANCE)

    val isLoading = state
            .map { it == ToastState.Empty.INSTANCE }

    /**
     * Only Close and Success pass the filter, so Close enables the button and Success disables it.
     */
    val isButtonEnabled = state
            .filter { it is ToastState.Close || it is ToastState.Success }
            .map {
                when (it) {
                    ToastState.Close.INSTANCE -> true
                    ToastState.Success.INSTANCE -> false
                    else -> throw IllegalStateException("wrong state")
                }
            }

    val errors = state
            .filter { it is ToastState.ShowToast }

    val loadingEvents = state
            .filter { it is ToastState.Loading }


    fun onCodeInput(code: String) {
        // Any length other than six returns to Close and enables the button, while a six-character
        // code is sent at once.
        if (code.length != 6) state.value = ToastState.Close.INSTANCE
        else sendCode(code)
    }

    fun fetchArgument(confirmationArg: ConfirmationArg) {
        this.confirmationArg = confirmationArg
    }

    fun sendCode(code: String) {
        state.value = ToastState.Empty.INSTANCE
        confirmationArg?.let { arg ->
            viewModelScope.launch(exceptionHandler()) {
                state.value = ToastState.Empty.INSTANCE
                // If confirmCode throws, the lines below are skipped and the handler from
                // exceptionHandler sets the state instead.
                interactor.confirmCode(
                        arg.orderId,
                        code,
                        arg.type.value
                )
                if (arg.codeType == CodeType.DOUBLE_CODE) {
                    state.value = ToastState.ShowToast(true, StringRes.DEFAULT_ERROR)
                } else {
                    // Success is set first and the coroutine yields so collectors can receive it
                    // before it is replaced by Loading.
                    state.value = ToastState.Success.INSTANCE
                    yield()
                    state.value = ToastState.Loading.INSTANCE
                }
            }
        }
    }

    /**
     * A null or empty API message shows the default error toast, and any non-empty message just
     * returns to Close.
     */
    private fun handleApiError(error: String?) {
        state.value = when {
            error.isNullOrEmpty() -> ToastState.ShowToast(true, StringRes.DEFAULT_ERROR)
            else -> ToastState.Close.INSTANCE
        }
    }

    /**
     * Non-API exceptions are cast to Exception and passed to handleError, which shows the default
     * toast only when its callback reports false.
     */
    fun exceptionHandler() = CoroutineExceptionHandler { _, exception ->
        when (exception) {
            is ApiErrorException -> handleApiError(exception.errorMessage)
            else -> handleError(exception as Exception) { success ->
                if (!success) state.value = ToastState.ShowToast(true, StringRes.DEFAULT_ERROR)
            }
        }
    }

}
