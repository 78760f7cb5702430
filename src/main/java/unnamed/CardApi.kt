/*
 * Declares the Retrofit endpoints for the courier's tips cards. Each call suspends and returns the
 * raw Response, so callers must read the status code and body themselves.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingCompleteRequest
import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingResponse
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The courier's tips cards: binding a new card, listing, choosing the default one and removing.
 */
interface CardApi {

    /**
     * Binding takes two steps: this call starts it, and completeCardBinding finishes it with a
     * CardBindingCompleteRequest and returns the updated card list.
     */
    @POST("/api/v1/tips/cards/binding")
    suspend fun requestCardBinding(): Response<CardBindingResponse>

    @POST("/api/v1/tips/cards/binding/complete")
    suspend fun completeCardBinding(@Body request: CardBindingCompleteRequest): Response<CardsResponse>

    @GET("/api/v1/tips/cards")
    suspend fun getCards(): Response<CardsResponse>

    /**
     * This call and removeCard take the card's numeric id in the path and answer with the
     * resulting card list.
     */
    @PUT("/api/v1/tips/cards/{cardId}/default")
    suspend fun changeDefaultCard(@Path("cardId") cardId: Long): Response<CardsResponse>

    @DELETE("/api/v1/tips/cards/{cardId}")
    suspend fun removeCard(@Path("cardId") cardId: Long): Response<CardsResponse>
}
