/*
 * Fetches the remote configuration from RemoteConfigApi, running the suspend call through
 * BaseRepository's executeSafe.
 */
package unnamed

import com.evtevex.rider.common.data.dto.RemoteConfigResponse

class RemoteConfigRepoImpl(
        private val api: RemoteConfigApi
) : BaseRepository(), RemoteConfigRepository {

    override suspend fun remoteConfig(): RemoteConfigResponse {
        return executeSafe { api.getRemoteConfig() }
    }
}
