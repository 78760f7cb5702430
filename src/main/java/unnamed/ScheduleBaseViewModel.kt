package unnamed

import androidx.lifecycle.LiveData
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.SlotClosureReasonsResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopSuccessfulResponse

internal class ScheduleBaseViewModel(
    private val interactor: ScheduleBaseInteractor,
    private val router: AppRouter,
    private val freeFloatApi: FreeFloatApi,
    private val workPreferencesApi: WorkPreferencesApi,
    private val scheduleBaseAppAction: ScheduleBaseAppAction,
    private val newFreeSlotsApi: NewFreeSlotsApi,
    private val timetableApi: TimetableApi,
    private val slotInfoMapper: ShiftInfoMapper,
) : ViewModelBase() {

    private val mutableState = StateLiveData<ViewState>()
    val state: LiveData<ViewState> = mutableState

    fun routeToFreeSlots() {
        // Delivery mode opens the new free-slots screen; otherwise the free-float screen.
        val screen = if (interactor.isDeliveryMode()) newFreeSlotsApi.screen() else freeFloatApi.screen()
        router.route(screen)
    }

    fun routeToScheduleBase() {
        // Refresh runs before shouldShowTimetable, so the screen choice is made after the refresh
        // call.
        interactor.refresh()
        val screen =
            if (interactor.shouldShowTimetable()) {
                timetableApi.screen()
            } else {
                scheduleBaseAppAction.screen()
            }
        router.route(screen)
    }

    /**
     * Rebuilds the whole list on each call in a fixed order: optional shimmer, optional closure
     * item, then the three fixed items, which always appear.
     */
    private fun publishState(slotInfo: SlotInfo? = null, showShimmer: Boolean = false) {
        val items = mutableListOf<Model>()
        if (showShimmer) items.add(SlotShimmerItem)
        if (slotInfo != null) items.add(SlotClosureItem(slotInfo))
        items.add(ScheduleItem)
        items.add(NewPreferencesItem)
        items.add(FreeFloatItem)
        mutableState.update(ViewState.UpdateData(items))
    }

    fun loadClosureSlots() {
        mutableState.update(ViewState.LoadingState(true))
        createResult { interactor.loadClosureSlots() }
            .onSuccess {
                val reasons = it.map {
                    Reason(it.code, it.name)
                }
                mutableState.update(ViewState.ClosureSlotDialog(reasons))
                mutableState.update(ViewState.LoadingState(false))
                // Republishes the list after the dialog, so the screen's items are refreshed along
                // with it.
                refreshState()
            }.onComplete { success ->
                if (!success) mutableState.update(ViewState.ErrorToast(StringRes.error_message))
                mutableState.update(ViewState.LoadingState(false))
            }
    }

    fun fetchCourierState() {
        createResult { interactor.fetchCourierState() }
            .onSuccess {
                val slotInfo = slotInfoMapper.map(it)
                publishState(slotInfo = slotInfo)
            }.onComplete {
                publishState(slotInfo = null)
            }
    }

    fun refreshState() {
        // The shimmer shows only while the online courier's state is being fetched. Offline
        // couriers get the fixed items and no fetch.
        publishState(showShimmer = interactor.isCourierOnline())
        if (interactor.isCourierOnline()) {
            fetchCourierState()
        }
    }

    fun setDeliveryMode(isDelivery: Boolean) {
        val resId = if (isDelivery) ResourceIds.warning_enabled else ResourceIds.warning_disabled
        mutableState.update(ViewState.WarningDialog(resId))
    }

    fun onReadyReasonClick(reason: Reason) {
        mutableState.update(ViewState.LoadingState(true))
        createResult { interactor.readyReason(reason.code) }
            .onSuccess {
                mutableState.update(ViewState.SuccessToast(it.message))
                mutableState.update(ViewState.LoadingState(false))
            }.onFailure { success, _ ->
                if (!success) mutableState.update(ViewState.ErrorToast(StringRes.error_message))
                mutableState.update(ViewState.LoadingState(false))
            }
    }

    fun routeToPreferences() {
        val screen = workPreferencesApi.screen()
        router.route(screen)
    }

    fun routeToPreferencesAlt() {
        val screen = workPreferencesApi.altScreen()
        router.route(screen)
    }
}
