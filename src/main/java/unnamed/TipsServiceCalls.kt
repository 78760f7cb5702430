package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface TipsService, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun TipsService.fetchTips(str: String, str2: String): TipsResponse =
    suspendCoroutineUninterceptedOrReturn { fetchTips(str, str2, it) }

suspend fun TipsService.getTipsStatus(): Unit =
    suspendCoroutineUninterceptedOrReturn { getTipsStatus(it) }
