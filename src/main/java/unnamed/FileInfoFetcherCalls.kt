package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend call of the Java interface FileInfoFetcher, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun FileInfoFetcher.fetchFileInfo(str: String): FileInfoResponse =
    suspendCoroutineUninterceptedOrReturn { fetchFileInfo(str, it) }
