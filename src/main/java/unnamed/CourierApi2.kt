/*
 * Each call suspends until the server answers, and a non-2xx code comes back inside the Response
 * instead of as an exception, so callers check its status.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileType
import com.evtevex.rider.offer_impl.data.dto.OfferViewingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The offer's actions as the new-offer notice sends them (the same paths as CourierApi's).
 */
interface CourierApi2 {
    @POST("api/v1/offer/viewing")
    suspend fun postOfferViewing(@Body request: OfferViewingRequest): Response<Unit>

    /**
     * Retrofit writes type and version into the path as text and URL-encodes each one.
     */
    @POST("api/v1/file/type/{type}/version/{version}/action")
    suspend fun postCourierAction(@Path("type") type: FileType, @Path("version") version: String, @Body request: CourierActionRequest): Response<Unit>
}
