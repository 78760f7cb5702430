/*
 * Retrofit endpoint that creates the courier's tips profile from a request body.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CreateProfileRequest
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface TipsProfileService {

    /**
     * Returning Response keeps the HTTP status, so error codes reach the caller without an
     * exception.
     */
    @POST("/api/v1/tips/profile")
    suspend fun postCreateProfile(@Body request: CreateProfileRequest): Response<NewProfileResponse>
}
