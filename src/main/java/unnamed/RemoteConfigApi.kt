package unnamed

import com.evtevex.rider.common.data.dto.RemoteConfigResponse
import retrofit2.Response
import retrofit2.http.GET

interface RemoteConfigApi {
    /**
     * Suspend-style call whose ApiResult comes back through the continuation.
     */
    @GET("remoteConfig")
    suspend fun getRemoteConfig(): Response<RemoteConfigResponse>
}
