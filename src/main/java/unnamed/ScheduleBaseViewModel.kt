/*
 * Backs a schedule hub screen by choosing where to navigate from the interactor's feature flags
 * and publishing lists, dialogs, toasts and loading flags through one `state` LiveData. The
 * slot-closure flow runs in order: `loadClosureSlots` fetches reasons and shows a dialog, then
 * `refreshState` rebuilds the list, and `onReadyReasonClick` submits the chosen reason.
 * `refreshState` may show a shimmer placeholder first, then `fetchCourierState` replaces the list
 * with or without a closure item. Async calls go through `createResult` with success and failure
 * callbacks that reset the loading flag.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.SlotClosureReasonsResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopSuccessfulResponse

internal class ScheduleBaseViewModel(
    private val interactor: ScheduleBaseInteractor,
    private val router: GlobalRouter,
    private val freeFloatApi: TabSource,
    private val workPreferencesApi: WorkPreferencesApi,
    private val scheduleBaseAppAction: SessionProvider,
    private val newFreeSlotsApi: FreeSlotsApi,
    private val timetableApi: ScreenFactory,
    private val slotInfoMapper: ShiftInfoMapper,
) : ViewModelBase() {

    private val mutableState = StateLiveData<ViewState>()
    val state: LiveData<ViewState> = mutableState

    fun routeToFreeSlots() {
        // The work-shift flag picks the free-slots screen; otherwise the free-float tab is opened.
        val screen = if (interactor.isWorkShiftEnabled()) newFreeSlotsApi.createScreen() else freeFloatApi.createFreeFloatTab()
        router.navigate(screen)
    }

    fun routeToScheduleBase() {
        // The tracking reset runs before the timetable flag is read, so the screen choice is made
        // after it.
        interactor.resetTracking()
        val screen =
            if (interactor.isScheduleEnabled()) {
                timetableApi.createScreen()
            } else {
                scheduleBaseAppAction.createSession()
            }
        router.navigate(screen)
    }

    /**
     * Builds the list in a fixed order: optional shimmer, optional closure item, then three items
     * that are always present. For example, `showShimmer` true with `slotInfo` null gives
     * [SlotShimmerItem, ScheduleItem, NewPreferencesItem, FreeFloatItem].
     */
    private fun publishState(slotInfo: ShiftInfo? = null, showShimmer: Boolean = false) {
        val items = mutableListOf<Model>()
        if (showShimmer) items.add(SlotShimmerItem)
        if (slotInfo != null) items.add(SlotClosureItem(slotInfo))
        items.add(ScheduleItem)
        items.add(NewPreferencesItem)
        items.add(FreeFloatItem)
        mutableState.update(ViewState.UpdateDataState(items))
    }

    fun loadClosureSlots() {
        mutableState.update(ViewState.LoadingState(true))
        // Each fetched reason becomes a `ClosureReason` of its code and name, and the list is sent
        // to the dialog.
        createResult { interactor.getSlotClosureReasons() }
            .success {
                val reasons = it.mapTo(ArrayList()) {
                    ClosureReason(it.code, it.name)
                }
                mutableState.update(ViewState.ShowClosureSlotDialog(reasons))
                mutableState.update(ViewState.LoadingState(false))
                // After the dialog is shown, the list is rebuilt so the closure section reflects
                // the current flag.
                refreshState()
            }.onFinished { success ->
                if (!success) mutableState.update(ViewState.ShowErrorToast(StringRes.errorMessage))
                mutableState.update(ViewState.LoadingState(false))
            }
    }

    fun fetchCourierState() {
        createResult { interactor.getRiderState() }
            .success {
                val slotInfo = slotInfoMapper.convert(it)
                publishState(slotInfo = slotInfo)
            }.failure {
                publishState(slotInfo = null)
            }
    }

    /**
     * When slot closure is enabled, the shimmer is shown first and the courier fetch then
     * republishes without it, because `publishState` defaults `showShimmer` to false. When the
     * fetch fails, the list has no closure item.
     */
    fun refreshState() {
        publishState(showShimmer = interactor.isSlotClosureEnabled())
        if (interactor.isSlotClosureEnabled()) {
            fetchCourierState()
        }
    }

    fun setDeliveryMode(isDelivery: Boolean) {
        // The warning text resource depends only on whether delivery mode is on.
        val resId = if (isDelivery) ResourceIds.warning_enabled else ResourceIds.warning_disabled
        mutableState.update(ViewState.ShowWarningDialog(resId))
    }

    fun onReadyReasonClick(reason: ClosureReason) {
        mutableState.update(ViewState.LoadingState(true))
        // Only the reason's code is sent; on success the toast shows the message returned by the
        // call.
        createResult { interactor.closureSlot(reason.code) }
            .success {
                mutableState.update(ViewState.ShowSuccessToast(it.message))
                mutableState.update(ViewState.LoadingState(false))
            }.failureWithException { success, _ ->
                if (!success) mutableState.update(ViewState.ShowErrorToast(StringRes.errorMessage))
                mutableState.update(ViewState.LoadingState(false))
            }
    }

    fun routeToPreferences() {
        val screen = workPreferencesApi.screen()
        router.navigate(screen)
    }

    fun routeToPreferencesAlt() {
        val screen = workPreferencesApi.altScreen()
        router.navigate(screen)
    }
}
