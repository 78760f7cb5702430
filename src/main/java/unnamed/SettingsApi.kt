package unnamed

import com.evtevex.rider.features.profile_impl.data.dto.PostSettingsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SettingsApi {

    /**
     * Suspend-style call: a successful result carries Unit and no body.
     */
    @POST("/api/v1/couriers/settings/")
    suspend fun postSettings(@Body request: PostSettingsRequest): Response<Unit>
}
