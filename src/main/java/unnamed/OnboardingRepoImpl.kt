/*
 * Routes onboarding requests to OnboardingApi, and most calls are wrapped in BaseRepository's
 * safeApiCall. Only the citizenships lookup recovers from a failed call, by reading LocalStorage
 * instead. The photo upload bypasses safeApiCall and hands the raw API result to handleResult. The
 * status update and application creation return nothing to their callers.
 */
package unnamed

import com.evtevex.rider.onboarding.data.dto.CitiesResponse
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.AddressResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.DocumentPhotoRequest
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationStatusRequest
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest

internal class OnboardingRepoImpl(
    private val api: OnboardingApi,
    private val localStorage: LocalStorage
) : BaseRepository(), OnboardingRepo {

    // Falls back to locally stored citizenships when the network call fails
    override suspend fun getCitizenships(): CitizenshipsResponse {
        // Any exception thrown inside this try block is caught, so callers only see an error when
        // the local read fails.
        return try {
            safeApiCall {
                api.getCitizenships()
            }
        } catch (e: Exception) {
            localStorage.getCitizenships()
        }
    }

    override suspend fun uploadPhoto(documentId: String, photoName: String, photoData: String) {
        // This call is not wrapped in safeApiCall; handleResult checks the result instead.
        val result = api.uploadPhoto(DocumentPhotoRequest(documentId, photoName, photoData))
        handleResult(result)
    }

    override suspend fun getJobApplication(): JobApplicationResponse = safeApiCall {
        api.getJobApplication()
    }

    override suspend fun updateStatus(applicationId: String, newStatus: String) {
        // Whatever the API call returns is discarded.
        safeApiCall {
            api.updateStatus(JobApplicationStatusRequest(applicationId, newStatus))
        }
    }

    override suspend fun getAddress(phoneId: String): AddressResponse = safeApiCall { api.getAddress(phoneId) }

    override suspend fun getCities(): CitiesResponse = safeApiCall { api.getCities() }

    override suspend fun createOnboardingApplication(body: OnboardingApplicationRequest) {
        safeApiCall {
            api.createOnboardingApplication(body)
        }
    }
}
