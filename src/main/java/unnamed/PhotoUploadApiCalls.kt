package unnamed

import com.evtevex.rider.takePhotoVisionImpl.data.dto.UploadPhotoResponse
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend call of the Java interface PhotoUploadApi, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun PhotoUploadApi.uploadPhoto(file: File): UploadPhotoResponse =
    suspendCoroutineUninterceptedOrReturn { uploadPhoto(file, it) }
