/*
 * Drives the break screen. Each public action launches a coroutine in viewModelScope, calls the
 * interactor and reports back by pushing ActivenessEvent values into one StateLiveData, which the
 * UI reads through getStates. Construction runs loadStates. Start, stop and cancel emit Stopped
 * before their work and Started in finally. requestStartBreak only chooses which confirmation
 * dialog to show and leaves the start itself to startBreak.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse
import kotlinx.coroutines.launch

internal class BreaksViewModel(
        private val interactor: BreaksInteractor,
        private val educationApi: EducationApi,
        private val breaksInfoMapper: Converter<BreaksInfoResponse, BreakAvailability>,
        private val breaksRequestMapper: Converter<BreakState, BreakStartRequest>
) : ViewModelBase() {

    /**
     * This is the single event stream shared by every action, and values arrive in order. A
     * successful start, for example, yields Stopped, ShowOkToast, PauseStatusChange(true) and then
     * Started.
     */
    private val states = StateLiveData<ActivenessEvent>()
    val isOnBreak get() = interactor.isOnBreak

    init {
        loadStates()
    }

    fun showEducation(context: Context) {
        educationApi.show(context, educationApi.type())
    }

    fun startBreak(model: BreakState) {
        viewModelScope.launch {
            try {
                val request = breaksRequestMapper.convert(model)
                // The conversion above runs before this event, so a mapping failure goes to
                // handleError and the finally block still emits Started with no Stopped before it.
                states.setState(ActivenessEvent.Stopped)
                val response = interactor.startBreak(request)
                // A blocked response shows a different toast and skips PauseStatusChange, so the
                // pause status flips to true only when the start was accepted.
                if (response.isBlockedByActiveOrder) {
                    states.setState(ActivenessEvent.ShowOkToast(R.string.break_blocked_by_order))
                } else {
                    states.setState(ActivenessEvent.ShowOkToast(R.string.break_started))
                    states.setState(ActivenessEvent.PauseStatusChange(true))
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                states.setState(ActivenessEvent.Started)
            }
        }
    }

    fun stopActiveBreak() {
        viewModelScope.launch {
            states.setState(ActivenessEvent.Stopped)
            try {
                interactor.stopBreak()
                states.setState(ActivenessEvent.ShowOkToast(R.string.break_stopped))
                states.setState(ActivenessEvent.PauseStatusChange(false))
            } catch (e: Exception) {
                handleError(e)
            } finally {
                states.setState(ActivenessEvent.Started)
            }
        }
    }

    /**
     * This calls the same interactor.stopBreak as stopActiveBreak but shows a cancellation toast
     * and emits no PauseStatusChange.
     */
    fun cancelPendingBreak() {
        viewModelScope.launch {
            states.setState(ActivenessEvent.Stopped)
            try {
                interactor.stopBreak()
                states.setState(ActivenessEvent.ShowOkToast(R.string.break_cancelled))
            } catch (e: Exception) {
                handleError(e)
            } finally {
                states.setState(ActivenessEvent.Started)
            }
        }
    }

    fun getStates(): LiveData<ActivenessEvent> {
        return states
    }

    fun loadStates() {
        viewModelScope.launch {
            states.setState(ActivenessEvent.Idle)
            try {
                // The response is mapped to BreakAvailability, and each of its three cases picks
                // one event: Available carries the mapped value, NotAvailableByTime carries its
                // message, and Unavailable becomes Dismissed.
                states.setState(when (val response = breaksInfoMapper.convert(interactor.getBreaksInfo())) {
                    is BreakAvailability.Available -> {
                        ActivenessEvent.Available(response)
                    }
                    is BreakAvailability.NotAvailableByTime -> {
                        ActivenessEvent.Unavailable(response.msg)
                    }
                    is BreakAvailability.Unavailable -> {
                        ActivenessEvent.Dismissed
                    }
                })
            } catch (e: Exception) {
                // Failures here reach the UI as Unavailable with the exception message, which may
                // be null, rather than going through handleError.
                states.setState(ActivenessEvent.Unavailable(e.message))
            }

        }
    }

    fun requestStartBreak(context: Context, breakModel: BreakState) {
        viewModelScope.launch {
            try {
                when {
                    // Active orders are checked first, so they take precedence over a closed start
                    // window; the else branch reuses the order title with no subtitle.
                    interactor.anyActiveOrdersExist() -> {
                        states.setState(ActivenessEvent.ShowStartBreakDialog(
                                context.getString(R.string.break_title_order),
                                context.getString(R.string.break_subtitle_order),
                                breakModel
                        ))
                    }
                    interactor.isBreakStartWindowClosed(breakModel.availableUntil) -> {
                        states.setState(ActivenessEvent.ShowStartBreakDialog(
                                context.getString(R.string.break_title_time),
                                context.getString(R.string.break_subtitle_time, breakModel.duration()),
                                breakModel
                        ))
                    }
                    else -> {
                        states.setState(ActivenessEvent.ShowStartBreakDialog(
                                context.getString(R.string.break_title_order),
                                null,
                                breakModel
                        ))
                    }
                }
            } catch (e: Exception) {
                // There is no finally block here, so Started is emitted only on failure; a
                // successful call ends on the dialog event.
                handleError(e)
                states.setState(ActivenessEvent.Started)
            }
        }
    }

    companion object
}
