/*
 * Runs a report screen with selectable slot chips. loadSlots fetches slots for the selected date,
 * or the current date, maps them, checks one and sends its items as the loaded state. One-off
 * events such as the info sheet and chip scrolling go through a shared flow. selectSlot stores the
 * date together with a deferred tracking action that loadSlots runs after any load that does not
 * throw. The adapter is assigned from outside and notified directly; isPaymentRequired chooses
 * which chip starts checked and where continue navigates.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Date

class ReportInfoViewModel(
    private val interactor: ReportInfoInteractor,
    private val slotMapper: Converter<SlotReportResponse, SlotItem>,
    private val minimalPaymentInfoMapper: Converter<PushBundle.MinimalPaymentInfo, MinimalPaymentInfoModel>,
    private val router: GlobalRouter,
    private val paymentsApi: ImageLoader
) : ViewModelBase() {

    /**
     * No replay or buffer, so events emitted while nothing collects are dropped.
     */
    private val eventChannel = MutableSharedFlow<BaseModel3>()
    /**
     * Never cleared after running, so it repeats after every later load that does not throw.
     */
    private var pendingAction: DeferredAction? = null
    var selectedSlot: SlotItemData? = null
        private set
    var isPaymentRequired: Boolean = false
    var adapter: SlotListAdapter? = null
    var slots: List<SlotItem> = listOf()
    private val stateLiveData = StateLiveData<ReportInfoState>()

    val events: SharedFlow<BaseModel3> = eventChannel.asSharedFlow()
    val state: LiveData<ReportInfoState> get() = stateLiveData

    fun onConfirmClick() {
        selectedSlot?.let { item ->
            interactor.trackSlotSelected(item.date)
            router.navigateTo(ReportsHistoryFragment.createFragment(item))
        }
    }

    /**
     * Ignores a null key and any parsed bundle that is not MinimalPaymentInfo.
     */
    fun onInfoClick(key: String?) {
        if (key == null) return

        val data = interactor.parsePushBundle(key)
        if (data is PushBundle.MinimalPaymentInfo) {
            interactor.resetSlotTracking()
            viewModelScope.launch {
                eventChannel.emit(ReportInfoSheetEvent(minimalPaymentInfoMapper.convert(data)))
            }
        }
    }

    /**
     * Passing null clears the selection but leaves an earlier pending action in place.
     */
    fun selectSlot(slotData: SlotItemData?) {
        selectedSlot = slotData

        slotData?.let { slot ->
            // Runs once the slots for the selected date have been loaded
            pendingAction = DeferredAction { interactor.trackSlotShown(slot.date) }
        }
    }

    /**
     * Clicking the already checked chip only tracks the title. Otherwise every checked chip is
     * unchecked and notified, and the last such index is used as the scroll source: with chip 0
     * checked, clicking 3 notifies 0 and 3 and emits ScrollToSelectedChip(3, 0, count).
     */
    fun onSlotClick(item: SlotItem, slotTitle: String, position: Int) {
        interactor.trackSlotTitle(slotTitle)

        if (!item.checked) {
            var index = 0
            slots.forEachIndexed { i, slot ->
                if (slot.checked) {
                    slot.checked = false
                    notifyItemAndScroll(i)
                    index = i
                }
            }
            item.checked = true
            notifyItemAndScroll(position, index)
            stateLiveData.send(ReportInfoLoadedState(item.items))
        }
    }

    fun onContinueClick() {
        if (isPaymentRequired) {
            router.navigateTo(paymentsApi.getPaymentsRouter())
        } else {
            router.back()
        }
    }

    /**
     * The scroll event is emitted only when slotId is given and an adapter is attached.
     */
    fun notifyItemAndScroll(position: Int, slotId: Int? = null) {
        adapter?.notifyItemChanged(position)
        adapter?.itemCount?.let { count ->
            slotId?.let {
                viewModelScope.launch {
                    eventChannel.emit(ScrollToSelectedChip(position, slotId, count))
                }
            }
        }
    }

    fun loadSlots() {
        viewModelScope.launch {
            stateLiveData.send(ReportInfoLoadingState)
            try {
                val slotDate = selectedSlot?.date ?: Date()
                val slotList = interactor.getSlots(slotDate)
                slots = slotList.map { slotMapper.convert(it) }
                // An empty list sends the empty state, which offers a retry.
                if (slots.isNotEmpty()) {
                    // Starts with the last chip checked when payment is required and the first
                    // otherwise, e.g. index 3 of 4 slots; the same index picks the items sent.
                    adapter?.submitList(slots.mapIndexed { index, slot ->
                        slot.checked = if (isPaymentRequired) index == slots.size - 1 else
                            index == 0
                        slot
                    })
                    stateLiveData.send(
                        ReportInfoLoadedState(
                            slots[if (isPaymentRequired) slots.size - 1
                            else 0].items
                        )
                    )
                } else stateLiveData.send(EmptyState5.INSTANCE)
                // Runs after both the loaded and the empty outcome, but not after an exception.
                pendingAction?.run()
            } catch (exc: Exception) {
                // The error is tracked only when a slot date was selected.
                selectedSlot?.date?.let { interactor.trackSlotError(exc.message.toString(), it) }
                handleError(exc) {
                    stateLiveData.send(ReportInfoErrorState)
                }
            }
        }
    }
}
