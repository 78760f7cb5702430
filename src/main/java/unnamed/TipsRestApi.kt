package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.AddingCardUrlResponse
import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Suspend endpoints; each resumes with the server's response.
 */
interface TipsRestApi {
    @POST("/api/v1/tips/dmr-card")
    suspend fun getDmrCardUrl(): Response<Unit>

    @GET("/couriers/tips")
    suspend fun getTips(@Query("from") from: String, @Query("to") to: String): Response<TipsResponse>

    @GET("/api/v1/tips/attachment-card-url")
    suspend fun getAttachmentCardUrl(): Response<AddingCardUrlResponse>
}
