/*
 * Sends appeal data to a remote API: a photo file is wrapped as a multipart form part and
 * uploaded, and reaction data is posted unchanged. Both calls run inside safeBackgroundCall from
 * BaseRepository, which receives the authorization repository.
 */
package unnamed

import com.evtevex.rider.appealImpl.data.dto.UploadPhotoResponse
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody

import java.io.File

class AppealRepoImpl(private val api: AppealApi, authorizationRepository: AuthorizationRepository)
    : BaseRepository(authorizationRepository), AppealRepository {

    override suspend fun uploadPhoto(file: File): UploadPhotoResponse {
        return safeBackgroundCall {
            val filePart = MultipartBody.Part.createFormData(
                "file", file.name,
                file.asRequestBody("image/*".toMediaType())
            )
            api.uploadPhoto(filePart)
        }
    }

    override suspend fun postReaction(postdata: ReactionPostData) {
        return safeBackgroundCall { api.postReaction(postdata) }
    }
}
