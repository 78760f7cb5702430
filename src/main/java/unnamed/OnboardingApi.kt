package unnamed

import com.evtevex.rider.onboarding.data.dto.CitiesResponse
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.AddressResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.DocumentPhotoRequest
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationStatusRequest
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest
import com.evtevex.rider.referralImpl.data.dto.ReferralApplicationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Kotlin callers see suspend functions returning the call's Response.
 */
internal interface OnboardingApi {
    /**
     * A successful result carries no body, only Unit.
     */
    @POST("api/v1/onboarding/application/referral")
    suspend fun applyReferral(@Body referralApplicationRequest: ReferralApplicationRequest): Response<Unit>

    @GET("api/v1/onboarding/cities")
    suspend fun getCities(): Response<CitiesResponse>

    @GET("api/v1/onboarding/citizenship")
    suspend fun getCitizenships(): Response<CitizenshipsResponse>

    @POST("api/v1/onboarding/application")
    suspend fun createOnboardingApplication(@Body body: OnboardingApplicationRequest): Response<Unit>

    @GET("api/v1/onboarding/job-application")
    suspend fun getJobApplication(): Response<JobApplicationResponse>

    @POST("api/v1/onboarding/job-application/status")
    suspend fun updateStatus(@Body request: JobApplicationStatusRequest): Response<Unit>

    @POST("api/v1/onboarding/documents/photo")
    suspend fun uploadPhoto(@Body request: DocumentPhotoRequest): Response<Unit>

    @GET("api/v1/onboarding/address/{phoneId}")
    suspend fun getAddress(@Path("phoneId") phoneId: String): Response<AddressResponse>
}
