/*
 * Serves the referral screen. Repository calls for citizenships, cities and application creation
 * run on the IO dispatcher. The tracking calls are forwarded to the tracker. The referral city
 * type is found by matching the courier city id kept in preferences against id lists taken from
 * remote config. That match is mapped into CityType2 on every read of cityType.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.CityType
import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding.data.dto.CityResponse
import com.evtevex.rider.referralImpl.data.dto.ApplicationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReferralInteractorImpl(
    private val repo: ReferralRepository,
    private val trackManager: CourierScreen,
    private val preferences: Preferences,
    private val remoteConfig: RemoteConfig2,
    private val cityTypeMapper: CityTypeMapper) : ReferralInteractor {
    
    /**
     * Read once when the object is built, so later remote config changes are not reflected. A null
     * value is replaced by an empty one.
     */
    override val termsConditions = remoteConfig.referralValue.conditions.orEmpty()
    /**
     * Recomputed on every read, through getReferralSource and then the mapper. It is null when no
     * city type matches.
     */
    override val cityType: CityType2?
        get() = getReferralSource()?.let(cityTypeMapper::map)

    /**
     * Returns the first config city type whose ids contain the courier's city, or null. Example:
     * ids "5, 7,x" splits into "5", " 7" and "x", which parse to 5, null and null, because " 7"
     * keeps its space. The lookup therefore matches city 5 only. A missing preference gives -1,
     * which matches only a listed "-1".
     */
    override fun getReferralSource(): CityType? = remoteConfig.cityOrderBonuses.cityTypes
        .firstOrNull {
            val ids = it.ids.split(',').map { id -> id.toIntOrNull() }
            val cityId = courierCityId
            ids.contains(cityId)
        }
    val courierCityId: Int
        get() = preferences.getInt("courier_city_id", -1)

    /**
     * These suspend calls move the repository work onto Dispatchers.IO, so callers may invoke them
     * from the main thread.
     */
    override suspend fun getCitizenships(): List<CitizenshipResponse> = withContext(Dispatchers.IO) {
        repo.getCitizenships()
    }

    override suspend fun getCities(): List<CityResponse> = withContext(Dispatchers.IO) {
        repo.getCities()
    }

    override suspend fun createApplication(request: ApplicationRequest) {
        withContext(Dispatchers.IO) {
            repo.createReferralApplication(request)
        }
    }

    override fun trackReferralOpened() {
        trackManager.trackReferralOpened()
    }

    override fun trackReferralShared() {
        trackManager.trackReferralShared()
    }

    override fun trackReferralClosed() {
        trackManager.trackReferralClosed()
    }

}
