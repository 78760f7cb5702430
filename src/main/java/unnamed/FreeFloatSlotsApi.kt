package unnamed

import com.evtevex.rider.free_float_impl.data.filters.dto.CountSlotsResponse
import com.evtevex.rider.free_float_impl.data.main.dto.SaveSlotsRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Free float's calls: the delivery zones near the courier with their slots (filtered by the
 * slot's length in hours and the zone's distance), how many slots the filters let through, taking
 * slots and giving one up.
 */
internal interface FreeFloatSlotsApi {

    @GET("api/v1/free-float/slots")
    suspend fun loadSlots(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("durationFrom") firstFilter: Int?,
        @Query("durationTo") secondFilter: Int?,
        @Query("distance") thirdFilter: Int?,
        @Query("onlyActivated") isFilterEnabled: Boolean
    ): Response<SlotsResponse>

    @GET("api/v1/free-float/slots/count")
    suspend fun countSlots(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("durationFrom") durationFrom: Int?,
        @Query("durationTo") durationTo: Int?,
        @Query("distance") distance: Int?,
        @Query("onlyActivated") onlyActivated: Boolean
    ): Response<CountSlotsResponse>

    @POST("api/v1/free-float/slots/activate")
    suspend fun activateSlot(@Body request: SaveSlotsRequest): Response<Unit>

    @POST("api/v1/free-float/slots/deactivate")
    suspend fun deactivateSlot(@Body request: SlotRequest): Response<Unit>
}
