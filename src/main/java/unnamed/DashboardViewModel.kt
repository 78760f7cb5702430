/*
 * Holds the dashboard screen's state and turns network status, shift state and farewell data into
 * DashboardEvent updates on one StateLiveData, which the screen observes through stateLiveData.
 * subscribeInternetStatus turns each distinct network value into an overlay event while the given
 * lifecycle is collecting. It hides the overlay once no registered lifecycle is still collecting.
 * loadFarewell fetches the farewell in viewModelScope, maps it both to a FarewellModel and to
 * OfferData, and posts banner, block and order-opening events. reload refreshes the interactor
 * before loading. getControlsState reads the interactor's current values on every call, so it
 * never caches a result.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel
import com.evtevex.rider.common.datalayer.objects.response.FarewellType
import com.evtevex.rider.commonModels.status.Status
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val interactor: DashboardInteractor,
    private val router: GlobalRouter,
    private val checkInternetManager: CheckInternetManager,
    private val locationStatusApi: LocationStatusApi,
    private val farewellModelMapper: FarewellModelMapper,
    private val offerModelMapper: OfferMapper
) : ViewModel() {

    private val state: StateLiveData<DashboardEvent> = StateLiveData()

    /**
     * Set by loadFarewell on success and reset to null on any exception; showFarewellDialog posts
     * nothing while it is null.
     */
    var farewell: FarewellModel? = null

    private val farewellData = StateLiveData<BaseMarker>()

    val status: StateFlow<StatusResponseException?> = interactor.getStatus()

    /**
     * These three stay empty until loadErrorMessages is called with a Context.
     */
    private var pauseStartError: String = ""
    private var pauseStopError: String = ""
    private var stopShiftError: String = ""

    /**
     * Once true, later loadFarewell calls skip the OpenOrder event unless something outside sets
     * it back to false.
     */
    var farewellShown: Boolean = false //for showing only one time

    //Set for saving active lifecycles in case app in several screens
    private val lifecycles = HashSet<Lifecycle>()

    val stateLiveData: LiveData<DashboardEvent>
        get() = state

    fun subscribeInternetStatus(lifecycle: Lifecycle) {
        // Registering first lets the completion handler below tell whether this was the last
        // screen still collecting.
        lifecycles.add(lifecycle)
        checkInternetManager
            .networkStatus
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .map { hasInternet ->
                // Помогает скрывать заглушку если есть интернет.
                // True - интернет есть, false - нет.
                when (hasInternet) {
                    false -> DashboardEvent.Overlay.Show
                    true -> DashboardEvent.Overlay.Hide
                }
            }
            .onCompletion {
                // Only this lifecycle is removed, so with two screens subscribed the first one to
                // finish leaves the set non-empty and the overlay is left alone.
                lifecycles.remove(lifecycle)
                if (lifecycles.isEmpty()) {
                    showStopped()
                }
            }
            .onEach { newInternetStatus ->
                if (state.current() != newInternetStatus) {
                    state.update(newInternetStatus)
                }
            }
            .launchIn(viewModelScope)
    }

    fun getControlsState(): ControlsState {
        val onShift = interactor.isOnShift()
        val status = interactor.state
        val manualStopState = interactor.manualStopModel
        val isFreeFloat = interactor.isFreeFloat()

        // Pause and start exclude each other and are both hidden off shift; on shift with status
        // PAUSED, start shows and pause hides. Stop ignores the shift: it shows for ALLOWED, or
        // for ONLY_FREE_FLOAT while in free float.
        return ControlsState(
            isPauseVisible = onShift && status != Status.PAUSED,
            isStartVisible = onShift && status == Status.PAUSED,
            isStopVisible = manualStopState == TypeManualStopModel.ALLOWED
                    || (manualStopState == TypeManualStopModel.ONLY_FREE_FLOAT && isFreeFloat)
        )
    }

    fun loadErrorMessages(context: Context) {
        pauseStartError = context.getString(R.string.order_list_pause_start_error)
        pauseStopError = context.getString(R.string.order_list_pause_stop_error)
        stopShiftError = context.getString(R.string.order_list_stop_shift_error)
    }

    fun showFarewellDialog() {
        farewell?.let { state.update(DashboardEvent.ShowYandexDialog(it.content, it.actions)) }
    }

    fun showProgress() {
        state.update(DashboardEvent.Overlay.Hide)
    }

    private fun showStopped() {
        state.update(DashboardEvent.Overlay.Hide)
    }

    fun getFarewellData(): LiveData<BaseMarker> = farewellData

    fun refresh() = interactor.refresh()

    /** Refreshes the courier's state and loads the farewell again. */
    fun reload() {
        refresh()
        loadFarewell()
    }

    fun getOrderListStatus(): StateFlow<ParcelableFlags> = interactor.getOrderListStatus()

    fun requestLocation() = router.navigateTo(locationStatusApi.getScreen())

    fun canWork(): Boolean = interactor.canWork()

    fun isShiftActive(): Boolean = interactor.isShiftActive

    fun loadFarewell(fromAttention: Boolean = false) {
        viewModelScope.launch {
            try {
                val farewellRaw = interactor.getFarewell()
                farewell = farewellModelMapper.map(farewellRaw)
                val offerData: OfferData? = offerModelMapper.map(farewellRaw)

                interactor.setFarewellMode(farewell?.type?.name)

                farewell?.let { farewell ->
                    state.update(DashboardEvent.UpdateYandexBannerText(farewell.banner))
                    // Formatting to day, month and year limits the banner to once per calendar
                    // day, compared against the date stored by setLastYandexBannerDate.
                    val ofssetDataTime = OffsetDateTime.now()
                    val displayDate = DateFormatter.INSTANCE.formatDayMonthYearOf(ofssetDataTime)
                    // A null offerData allows the banner; only showProfiOffer() returning false
                    // blocks it.
                    if (displayDate != interactor.lastYandexBannerDate && (offerData?.showProfiOffer() != false)) {
                        state.update(DashboardEvent.ShowYandexBanner(farewell.content, farewell.actions))
                        interactor.setLastYandexBannerDate(displayDate)
                    }
                    // The blocking fragment appears only for a HARD farewell that carries
                    // blockData, and only when the load was asked for with fromAttention.
                    if (farewell.type == FarewellType.HARD && fromAttention) farewell.blockData?.let { blockData ->
                        state.update(DashboardEvent.ShowYandexFragment(blockData, farewell.actions))
                    }
                }
                // This runs even when the farewell mapped to null. OpenOrder is posted only when
                // showProfiOffer() is false, the call is not fromAttention and no order was opened
                // before.
                offerData?.let { offer ->
                    if (offer.showProfiOffer()) return@let
                    if (farewellShown || fromAttention) return@let
                    farewellShown = true
                    state.update(DashboardEvent.OpenOrder(offer.getDeeplink()))
                }
            } catch (ignore: Exception) {
                // Any failure in the interactor or the mappers clears farewell, but events already
                // posted in this run remain.
                farewell = null
            }
        }
    }

}
