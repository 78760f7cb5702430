package unnamed

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding.data.dto.CityResponse
import com.evtevex.rider.referralImpl.data.dto.ApplicationRequest

/**
 * The referral form's data: the cities and citizenships to pick from, and the application the
 * courier sends for the person recommended.
 */
internal interface ReferralRepository {
    suspend fun getCitizenships(): List<CitizenshipResponse>

    suspend fun getCities(): List<CityResponse>

    suspend fun createReferralApplication(request: ApplicationRequest)
}
