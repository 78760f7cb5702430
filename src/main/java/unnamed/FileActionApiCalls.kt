package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend calls of the Java interface FileActionApi, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun FileActionApi.performFileAction(type: FileType, version: String, request: CourierActionRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { performFileAction(type, version, request, it) }

suspend fun FileActionApi.performFileActionForType(type: String, version: String, request: CourierActionRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { performFileActionForType(type, version, request, it) }
