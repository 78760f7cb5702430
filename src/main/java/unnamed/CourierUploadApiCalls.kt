package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend call of the Java interface CourierUploadApi, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun CourierUploadApi.uploadCourier(file: String, type: String, createdAt: String): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { uploadCourier(file, type, createdAt, it) }
