package unnamed

import com.evtevex.rider.offer_impl.data.dto.JobApplicationStatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The new courier's job application as the offer screen moves it on (e.g. to offer_signed).
 */
interface OfferApi {
    @POST("api/v1/onboarding/job-application/status")
    suspend fun updateJobApplicationStatus(@Body request: JobApplicationStatusRequest): Response<Unit>
}
