package unnamed

import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.covidDataImpl.data.dto.UploadPhotoResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MultipartBody
import retrofit2.Response

/*
 * The suspend calls of the Java interface UploadApi, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

/** Without a type, the interface's Defaults fill in theirs. */
suspend fun UploadApi.uploadPhoto(part: MultipartBody.Part): Response<UploadPhotoResponse> =
    suspendCoroutineUninterceptedOrReturn { UploadApi.Defaults.uploadPhotoDefault(this, part, null, it, 2, null) }

suspend fun UploadApi.postReaction(reactionPostData: ReactionPostData): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { postReaction(reactionPostData, it) }
