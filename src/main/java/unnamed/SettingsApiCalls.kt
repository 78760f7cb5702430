package unnamed

import com.evtevex.rider.features.profile_impl.data.dto.PostSettingsRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend call of the Java interface SettingsApi, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun SettingsApi.postSettings(request: PostSettingsRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { postSettings(request, it) }
