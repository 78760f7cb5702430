/*
 * Loads and shows one report's details. Setting reportId prepares a deferred openReport call.
 * loadOrderDetails fetches the report, maps it to an OrderStatus, runs that deferred call and
 * publishes the loaded state. The mapped details are kept for openDetailsScreen, which navigates
 * only for statuses with payment. Clipboard copies and help clicks reach the screen as events on a
 * shared flow.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ReportsDetailsViewModel(
        private val interactor: ReportsInteractor,
        private val mapper: Mapper3<ReportsDetailsResponse, OrderStatus>,
        private val router: GlobalRouter,
) : ViewModelBase() {

    private var copyAction: DeferredAction? = null
    var reportId: String? = null
        set(value) {
            field = value
            if (value != null) {
                copyAction = DeferredAction { interactor.openReport(value) }
            }
        }
    private var details: OrderStatus? = null

    private val stateLiveData = StateLiveData<OrderState>()
    val state: LiveData<OrderState> get() = stateLiveData

    private val eventChannel = MutableSharedFlow<CodeEvent>()
    /**
     * The flow has no replay, so events emitted while nothing collects are dropped.
     */
    val events: SharedFlow<CodeEvent> = eventChannel.asSharedFlow()

    fun loadOrderDetails() {
        // Does nothing until reportId is set.
        val id = reportId ?: return
        stateLiveData.value = OrderState.OrderStateLoading
        viewModelScope.launch {
            try {
                val response = interactor.loadReportDetails(id)
                val mapped = mapper.map(response)
                details = mapped
                // The deferred openReport runs only after a successful load and map, never on
                // failure.
                copyAction?.run()
                stateLiveData.value = OrderState.OrderStateLoaded(mapped)
            } catch (e: Exception) {
                // On failure it logs with the reportId current at that moment, which can differ
                // from id, and it clears both the state and the cached details.
                handleError(e) {
                    reportId?.let { interactor.logError(it, e.message.toString()) }
                    stateLiveData.value = OrderState.OrderStateNone
                    details = null
                }
            }
        }
    }

    fun openDetailsScreen() {
        details?.let { status ->
            if (status is OrderStatus.OrderStatusWithPayment) {
                router.navigateTo(ReportsPaymentsFragment.create(status))
            }
        }
    }

    fun copyToClipboard(context: Context, valueToCopy: String) {
        PhoneIntents.copyToClipboard(context, context.getString(R.string.order_clipboard_label), valueToCopy)
        // Copying emits Cancel, and the help button emits Confirm.
        viewModelScope.launch { eventChannel.emit(CodeEvent.Cancel) }
    }

    fun onHelpBtnClick() {
        viewModelScope.launch { eventChannel.emit(CodeEvent.Confirm) }
    }

    fun onBackClick() {
        router.back()
    }

}
