/*
 * Base view model that sends exceptions through an optional error callback and publishes what it
 * returns, either as a lasting ErrorWrapper on the result LiveData or as a one-off ErrorMessage on
 * resultFlow. ResultVM wraps a suspend call: success runs it in viewModelScope and keeps its value
 * or exception. failure, failureWithException and onFinished each wait for that job and then react
 * to the stored outcome.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Optional

open class ViewModelBase : ViewModel() {
    /**
     * Must be assigned before handleError runs, since reading an unset lateinit throws; an empty
     * Optional makes every error unhandled.
     */
    lateinit var errorHandler: Optional<ErrorCallback2>

    private val mutableResult = MutableLiveData<BaseMarker?>()
    val result: LiveData<BaseMarker?> get() = mutableResult

    /**
     * There is no replay, so an ErrorMessage emitted while nothing collects resultFlow is lost.
     */
    private val resultChannel = MutableSharedFlow<BaseMarker?>()
    val resultFlow: SharedFlow<BaseMarker?> = resultChannel.asSharedFlow()

    /**
     * Обработчик ошибок
     * @param ex - исключение
     * @param fn - коллбэк на результат обработки
     *      handled - Boolean флаг, показывающий, смог ли обработчик справиться с
     *      ошибкой.
     *      Если он равен false, то внутреннее состояние VM будет прежним.
     * */
    /** Binds the view model's state to the handle its saved-state factory gives. */
    open fun bindSavedState(savedStateHandle: SavedStateHandle) {}

    fun handleError(ex: Exception, fn: ((handled: Boolean) -> Unit)? = null) {
        // Only the callback sets this, and fn reads it once errorHandler.handleError returns, so a
        // callback that comes later leaves fn seeing false.
        var handled = false
        if (errorHandler.isPresent) {
            errorHandler.get().handleError(ex) { data, needUpdate ->
                val displayed = (data != null || needUpdate)
                handled = displayed
                // needUpdate takes priority over data: the error is stored in the LiveData for
                // observers and no message is emitted.
                if (needUpdate) {
                    mutableResult.setValue(ErrorWrapper(data))
                    return@handleError
                }
                // needUpdate is false here, so this branch runs only when data is non-null.
                if (displayed) {
                    viewModelScope.launch {
                        resultChannel.emit(ErrorMessage(data))
                    }
                    return@handleError
                }
            }
        }

        fn?.invoke(handled)
    }

    /** As [handleError]; [fallback] runs when the app's handler showed nothing for [ex]. */
    fun handleException(ex: Exception, fallback: () -> Unit) = handleError(ex) { handled -> if (!handled) fallback() }

    /**
     * Обертка для coroutine scope и корутины
     *
     * Не забываем вызывать [ResultVM.success] после этого метода
     * */
    fun <T> createResult(run: suspend () -> T) = ResultVM(viewModelScope, run)

    inner class ResultVM<T>(
        private val scope: CoroutineScope,
        private val run: suspend () -> T
    ) {
        // Holds either the value run() returned or the Exception it threw; the listeners tell the
        // two apart with an Exception cast.
        private var result: Any? = null
        private var job: Job? = null

        private var failFun: ((fromError: Boolean) -> Unit)? = null
        private var failExFun: ((fromError: Boolean, ex: Exception) -> Unit)? = null

        fun failure(failFun: (fromError: Boolean) -> Unit): ResultVM<T> {
            // If success has not run yet, job and result are still null, so this only stores
            // failFun for the catch block in success; if the job has already failed, the exception
            // is handled here.
            scope.launch {
                job?.join()
                this@ResultVM.failFun = failFun
                (result as? Exception)?.let { ex ->
                    handleError(ex) {
                        failFun(it)
                    }
                }
            }
            return this
        }

        fun failureWithException(
            failFunException: (fromError: Boolean, ex: Exception) -> Unit
        ): ResultVM<T> {
            scope.launch {
                job?.join()
                this@ResultVM.failExFun = failFunException
                (result as? Exception)?.let { ex ->
                    handleError(ex) {
                        failFunException(it, ex)
                    }
                }
            }
            return this
        }

        /**
         * Runs once the request has ended: with true after a success, with false after a failure,
         * which goes through [handleError] first.
         */
        fun onFinished(finishFun: (success: Boolean) -> Unit): ResultVM<T> {
            scope.launch {
                job?.join()
                (result as? Exception)?.let { ex ->
                    handleError(ex) { finishFun(false) }
                } ?: finishFun(true)
            }
            return this
        }

        fun success(successFun: (data: T) -> Unit): ResultVM<T> {
            job = scope.launch {
                try {
                    result = run()
                    @Suppress("UNCHECKED_CAST")
                    (result as? T)?.let(successFun)
                }
                catch (ex: Exception) {
                    // Cancellation is rethrown so that a cleared view model stops the job rather
                    // than reporting an error.
                    if (ex is CancellationException) throw ex
                    result = ex
                    failFun?.let { failFun ->
                        handleError(ex) { failFun(it) }
                    }
                    failExFun?.let { failFunEx ->
                        handleError(ex) { failFunEx(it, ex) }
                    }
                }
                // Once cleared, listeners added later skip join and read result at once.
                job = null
            }
            return this
        }
    }
}
