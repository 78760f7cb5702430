/*
 * Uploads an image file as multipart form data through ApiService. The request runs inside
 * BaseRepository's execute wrapper, which is built with the given authorization repository.
 */
package unnamed

import com.evtevex.rider.takePhotoVisionImpl.data.dto.UploadPhotoResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlin.coroutines.Continuation

internal class TakePhotoVisionRepoImpl(
    private val api: ApiService,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), PhotoUploadApi {

    override fun uploadPhoto(file: File, continuation: Continuation<in UploadPhotoResponse>): Any? = suspendBody(continuation) { execute {
        val requestBody = file.asRequestBody("image/*".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        api.uploadPhoto(part)
    } }
}
