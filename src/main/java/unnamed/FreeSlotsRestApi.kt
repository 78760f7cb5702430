package unnamed

import com.evtevex.rider.freeSlotsImpl.data.dto.SaveSlotsRequest
import com.evtevex.rider.freeSlotsImpl.data.dto.SlotRequest
import com.evtevex.rider.freeSlotsImpl.data.dto.WrapperOpenSlotResponse
import com.evtevex.rider.freeSlotsImpl.data.dto.WrapperSelectedSlotResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The free slots' calls: the delivery zones with the slots still open on a day (filtered by the
 * slot's length, its hours and the zone's distance in metres), the zones with the courier's own
 * slots that day, taking a slot and giving one up.
 */
interface FreeSlotsRestApi {

    @GET("api/v1/free-slots/open")
    suspend fun fetchOpenSlots(
        @Query("date") date: String,
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("minDuration") minDuration: String?,
        @Query("maxDuration") maxDuration: String?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("distance") distance: Int?
    ): Response<WrapperOpenSlotResponse>

    @GET("api/v1/free-slots/selected")
    suspend fun fetchFreeSlots(
        @Query("date") date: String,
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double
    ): Response<WrapperSelectedSlotResponse>

    @POST("api/v1/free-slots/reserve")
    suspend fun reserveSlot(@Body request: SaveSlotsRequest): Response<Unit>

    @POST("api/v1/free-slots/cancel")
    suspend fun cancelSlot(@Body request: SlotRequest): Response<Unit>
}
