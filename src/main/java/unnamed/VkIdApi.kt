package unnamed

import com.evtevex.rider.vkPayNewImpl.data.dto.UpdateVkIdRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT

/** The courier's payment wallet account on the courier backend. */
interface VkIdApi {
    @PUT("/api/v1/couriers/vk-id")
    suspend fun updateVkId(@Body request: UpdateVkIdRequest): Response<Unit>

    @DELETE("/api/v1/couriers/vk-id")
    suspend fun removeVkId(): Response<Unit>
}
