/*
 * Suspending Retrofit call for the courier's new-notification count; forceUpdate travels as a
 * query flag.
 */
package unnamed

import com.evtevex.rider.checkNewMessages.data.dto.NewMessagesAmountResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckNewMessagesApi {

    @GET("/api/v1/couriers/notifications/new/amount")
    suspend fun getNewMessagesAmount(@Query("forceUpdate") forceUpdate: Boolean): Response<NewMessagesAmountResponse>
}
