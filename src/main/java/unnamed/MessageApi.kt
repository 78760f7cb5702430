package unnamed

import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The courier's messages. The history view model pages by the smallest id it holds: its calls
 * hand the page size first (page) and that id second (pageSize, 0 for the newest).
 */
interface MessageApi {

    @GET("/api/v1/couriers/notifications")
    suspend fun getMessages(
        @Query("beforeId") pageSize: Int,
        @Query("limit") page: Int,
        @Query("noPushOnly") noPushOnly: Boolean
    ): Response<MessagesResponse>

    @GET("/api/v1/couriers/notifications/new")
    suspend fun getNewMessages(
        @Query("beforeId") pageSize: Int,
        @Query("limit") page: Int
    ): Response<MessagesResponse>

    @POST("/api/v1/couriers/notifications/{id}/read")
    suspend fun readMessage(@Path("id") id: Int): Response<Unit>

    @POST("/api/v1/couriers/notifications/{id}/action")
    suspend fun sendButtonAction(@Path("id") id: Int, @Body request: RequestBody): Response<Unit>
}
