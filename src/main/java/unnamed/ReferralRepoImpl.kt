/*
 * Fetches citizenship and city lists and submits referral applications through OnboardingApi,
 * running each call inside safeApiCall from BaseRepository and returning only the list field of
 * each response.
 */
package unnamed

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding.data.dto.CityResponse
import com.evtevex.rider.referralImpl.data.dto.ApplicationRequest
import com.evtevex.rider.referralImpl.data.dto.ReferralApplicationRequest

internal class ReferralRepoImpl(
    private val api: OnboardingApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), ReferralRepository {
    /**
     * Unwraps citizenshipList from the response.
     */
    override suspend fun getCitizenships(): List<CitizenshipResponse> {
        return safeApiCall {
            api.getCitizenships()
        }.citizenshipList
    }

    override suspend fun getCities(): List<CityResponse> {
        return safeApiCall {
            api.getCities()
        }.cities
    }

    /**
     * Wraps the caller's request in ReferralApplicationRequest before sending it.
     */
    override suspend fun createReferralApplication(request: ApplicationRequest) {
        return safeApiCall {
            api.applyReferral(ReferralApplicationRequest(request))
        }
    }

}
