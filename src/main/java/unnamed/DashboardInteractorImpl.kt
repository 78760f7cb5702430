/*
 * Gives the dashboard one facade over shift, location, auth, tracking, state, API, preference and
 * remote-config collaborators, mostly by passing each property or call straight to one of them.
 * Status comes out as a StateFlow taken from stateManager, and refresh() asks stateManager to load
 * and emit a value. Farewell data is fetched off the caller's thread, while the farewell mode and
 * the banner date are written to preferences.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel
import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse
import com.evtevex.rider.commonModels.status.Status
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class DashboardInteractorImpl(
    private val shiftManager: ShiftManager,
    private val locationManager: LocationManager2,
    private val authManager: AuthorisationManager,
    private val trackManager: CourierScreen,
    private val stateManager: StateManager,
    private val apiRepository: RiderApi,
    private val preferences: Preferences,
    private val remoteConfig: RemoteConfig
) : DashboardInteractor {

    /**
     * This flow is taken once, when the object is built, so getStatus() always returns this same
     * instance and refresh() never replaces it.
     */
    private val status: StateFlow<StatusResponseException?> = stateManager.statusFlow

    override val state: Status?
        get() = stateManager.status

    /**
     * This getter calls getLocationStatus() on every read, and getOrderListStatus() returns
     * whatever it yields.
     */
    val locationFlow: StateFlow<ParcelableFlags>
        get() = locationManager.getLocationStatus()

    override val manualStopModel: TypeManualStopModel
        get() = remoteConfig.manualStopType


    override val isShiftActive: Boolean
        get() = shiftManager.isShiftActive()

    val isShiftCompleted: Boolean
        get() = shiftManager.getCurrentShift().isCompleted()

    val isFarewellEnabled: Boolean
        get() = remoteConfig.isFarewellEnabled

    /**
     * This uses the same preference key that setLastYandexBannerDate writes, so the two keys must
     * change together or the stored value is no longer read back.
     */
    override val lastYandexBannerDate: String
        get() = preferences.getString("last_show_yandex_banner_date", "")

    val isRemoteFlagEnabled: Boolean
        get() = remoteConfig.isRemoteFlagEnabled

    fun sendTrackState() {
        // The first argument is always null here, and the courier id and last location are read at
        // the moment of the call.
        trackManager.showCourierLocation(null, authManager.getCourierId(), locationManager.getLastLocation())
    }

    override suspend fun getFarewell(): FarewellWrapperResponse {
        // The caller suspends until the API call finishes on the background dispatcher, and any
        // exception from getFarewell reaches the caller.
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            apiRepository.getFarewell()
        }
    }

    override fun setFarewellMode(mode: String?) {
        preferences.putString("farewell_mode", mode)
    }

    override fun setLastYandexBannerDate(todayDate: String?) {
        preferences.putString("last_show_yandex_banner_date", todayDate)
    }

    override fun getStatus(): StateFlow<StatusResponseException?> {
        return status
    }

    override fun isOnShift(): Boolean = shiftManager.isShiftActive()

    override fun isFreeFloat(): Boolean = isRemoteFlagEnabled

    override fun refresh() {
        stateManager.loadAndEmitStatus()
    }

    override fun getOrderListStatus(): StateFlow<ParcelableFlags> = locationFlow

    override fun canWork(): Boolean = shiftManager.isCurrentWorkShiftAvailable()
}
