package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.AddingCardUrlResponse
import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend calls of the Java interface TipsApi (the tips' HTTP calls), which declares them
 * as Kotlin compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun TipsApi.getDmrCardUrl(): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { getDmrCardUrl(it) }

suspend fun TipsApi.getTips(from: String, to: String): Response<TipsResponse> =
    suspendCoroutineUninterceptedOrReturn { getTips(from, to, it) }

suspend fun TipsApi.getAttachmentCardUrl(): Response<AddingCardUrlResponse> =
    suspendCoroutineUninterceptedOrReturn { getAttachmentCardUrl(it) }
