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
    private val router: AppRouter,
    private val paymentsApi: PaymentsApi
) : ViewModelBase() {

    /**
     * With no replay or buffer, emit waits for active collectors and drops the event when nothing
     * is collecting.
     */
    private val eventChannel = MutableSharedFlow<ReportInfoEvent>()
    private var pendingAction: DeferredAction? = null
    var selectedSlot: SlotItemData? = null
        private set
    var isPaymentRequired: Boolean = false
    var adapter: SlotListAdapter? = null
    var slots: List<SlotItem> = listOf()
    private val stateLiveData = EventLiveData<ReportInfoState>()

    val events: SharedFlow<ReportInfoEvent> = eventChannel.asSharedFlow()
    val state: LiveData<ReportInfoState> get() = stateLiveData

    fun onConfirmClick() {
        // Does nothing until a slot has been selected.
        selectedSlot?.let { item ->
            interactor.saveSelectedSlot(item.date)
            router.openHistory(ReportsHistoryFragment.newInstance(item))
        }
    }

    fun onInfoClick(key: String?) {
        if (key == null) return

        val data = interactor.findBundle(key)
        // The push bundle is cleared only when it is a MinimalPaymentInfo; other bundle types stay
        // stored.
        if (data is PushBundle.MinimalPaymentInfo) {
            interactor.clearPushBundle()
            viewModelScope.launch {
                eventChannel.emit(ReportInfoSheetEvent(minimalPaymentInfoMapper.convert(data)))
            }
        }
    }

    fun selectSlot(slotData: SlotItemData?) {
        selectedSlot = slotData

        slotData?.let { slot ->
            // Runs once the slots for the selected date have been loaded
            pendingAction = DeferredAction { interactor.logSlotsLoaded(slot.date) }
        }
    }

    fun onSlotClick(item: SlotItem, slotTitle: String, position: Int) {
        interactor.saveSlotTitle(slotTitle)

        // Clicking the slot that is already selected changes nothing, though the title is still
        // saved.
        if (!item.isSelected) {
            // Ends as the position of the last previously selected slot, or stays 0 when none was
            // selected.
            var index = 0
            slots.forEachIndexed { i, slot ->
                if (slot.isSelected) {
                    slot.isSelected = false
                    notifyItemAndScroll(i)
                    index = i
                }
            }
            item.isSelected = true
            notifyItemAndScroll(position, index)
            stateLiveData.send(ReportInfoLoadedState(item.slotData))
        }
    }

    fun onContinueClick() {
        if (isPaymentRequired) {
            router.openPayment(paymentsApi.getPaymentLink())
        } else {
            router.openNextStep()
        }
    }

    fun notifyItemAndScroll(position: Int, slotId: Int? = null) {
        adapter?.notifyItemChanged(position)
        // A scroll event needs both an attached adapter and a slotId, so clearing the old
        // selection only redraws that row.
        adapter?.itemCount?.let { count ->
            slotId?.let {
                viewModelScope.launch {
                    eventChannel.emit(ReportInfoScrollEvent(position, slotId, count))
                }
            }
        }
    }

    fun loadSlots() {
        viewModelScope.launch {
            stateLiveData.send(ReportInfoLoadingState)
            try {
                // Without a selection, slots for the current date are loaded.
                val slotDate = selectedSlot?.date ?: Date()
                val slotList = interactor.getSlotsBy(slotDate)
                slots = slotList.map { slotMapper.convert(it) }
                // An empty list sends no loaded state, so the loading state stays shown.
                if (slots.isNotEmpty()) {
                    // Preselects the last slot when payment is required, otherwise the first; with
                    // 3 slots that is index 2 or 0.
                    adapter?.submitList(slots.mapIndexed { index, slot ->
                        slot.isSelected = if (isPaymentRequired) index == slots.size - 1 else
                            index == 0
                        slot
                    })
                    stateLiveData.send(
                        ReportInfoLoadedState(
                            slots[if (isPaymentRequired) slots.size - 1
                            else 0].slotData
                        )
                    )
                }
                // The action is kept after it runs, so every later successful load runs it again.
                pendingAction?.run()
            } catch (exc: Exception) {
                // The error is saved only when a slot was selected; the current-date fallback is
                // never logged.
                selectedSlot?.date?.let { interactor.saveError(exc.message.toString(), it) }
                handleError(exc) {
                    stateLiveData.send(ReportInfoErrorState)
                }
            }
        }
    }
}
