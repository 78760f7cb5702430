package unnamed

import com.evtevex.rider.common.data.dto.RemoteConfigResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend call of the Java interface RemoteConfigApi, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun RemoteConfigApi.getRemoteConfig(): Response<RemoteConfigResponse> =
    suspendCoroutineUninterceptedOrReturn { getRemoteConfig(it) }
