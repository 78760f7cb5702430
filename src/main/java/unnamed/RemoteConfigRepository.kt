/*
 * Suspending source of the whole remote config response, fetched in one call.
 */
package unnamed

import com.evtevex.rider.common.data.dto.RemoteConfigResponse

interface RemoteConfigRepository {
    suspend fun remoteConfig(): RemoteConfigResponse
}
