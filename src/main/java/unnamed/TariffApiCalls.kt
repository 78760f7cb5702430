package unnamed

import com.evtevex.rider.tariffs_impl.data.dto.TariffResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend call of the Java interface TariffApi, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun TariffApi.getTariffDescription(): Response<TariffResponse> =
    suspendCoroutineUninterceptedOrReturn { getTariffDescription(it) }
