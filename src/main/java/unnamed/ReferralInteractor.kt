package unnamed

import com.evtevex.rider.common.businesslayer.models.CityType
import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding.data.dto.CityResponse
import com.evtevex.rider.referralImpl.data.dto.ApplicationRequest

/**
 * The referral form's work: the cities and citizenships to pick from, the application for the
 * person recommended, the courier's city type with its bonuses and the programme's conditions.
 */
interface ReferralInteractor {
    val termsConditions: String
    val cityType: CityType2?

    fun getReferralSource(): CityType?

    suspend fun getCitizenships(): List<CitizenshipResponse>

    suspend fun getCities(): List<CityResponse>

    suspend fun createApplication(request: ApplicationRequest)

    fun trackReferralOpened()

    fun trackReferralShared()

    fun trackReferralClosed()
}
