/*
 * Declares the onboarding data calls as suspend functions: the cities, citizenships, job
 * application and address come back as response objects, while photo upload, status change and
 * application send only complete.
 */
package unnamed

import com.evtevex.rider.onboarding.data.dto.CitiesResponse
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.AddressResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest

/**
 * Being internal, it can be named only from within its own module.
 */
internal interface OnboardingRepo {

    suspend fun getCitizenships(): CitizenshipsResponse

    suspend fun uploadPhoto(documentId: String, photoName: String, photoData: String)

    suspend fun getJobApplication(): JobApplicationResponse

    suspend fun updateStatus(applicationId: String, newStatus: String)

    suspend fun getAddress(phoneId: String): AddressResponse

    suspend fun getCities(): CitiesResponse

    suspend fun createOnboardingApplication(body: OnboardingApplicationRequest)
}
