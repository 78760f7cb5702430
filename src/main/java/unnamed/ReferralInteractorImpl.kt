package unnamed

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding.data.dto.CityResponse
import com.evtevex.rider.referralImpl.data.dto.ApplicationRequest
import kotlinx.coroutines.withContext

internal class ReferralInteractorImpl(
    private val repo: ReferralRepository,
    private val trackManager: TrackManager,
    private val preferences: Preferences,
    private val remoteConfig: RemoteConfig2,
    private val cityTypeMapper: CityTypeMapper) : ReferralInteractor {
    
    /**
     * Read once at construction, so later config changes are not seen. Null conditions become
     * empty.
     */
    override val termsConditions = remoteConfig.referralValue.conditions.orEmpty()
    override val cityType: CityTypeModel?
        get() = remoteConfig.cityOrderBonuses.cityTypes
            .firstOrNull {
                // Ids are not trimmed: "3, 7" maps to [3, null], so only 3 can match.
                val ids = it.ids.split(',').map { id -> id.toIntOrNull() }
                val cityId = courierCityId
                ids.contains(cityId)
            }
            ?.let(cityTypeMapper::map)
    val courierCityId: Int
        get() = preferences.getInt("courier_city_id", -1)

    override suspend fun getCitizenships(): List<CitizenshipResponse> = withContext(wm1.b()) {
        repo.getCitizenships()
    }

    override suspend fun getCities(): List<CityResponse> = withContext(wm1.b()) {
        repo.getCities()
    }

    override suspend fun createApplication(request: ApplicationRequest) {
        withContext(wm1.b()) {
            repo.createApplication(request)
        }
    }

    override fun trackReferralOpened() {
        trackManager.disableButtons()
    }

    override fun trackReferralShared() {
        trackManager.requestFocus()
    }

    override fun trackReferralClosed() {
        trackManager.showRefresh()
    }

}
