/*
 * Uploads photos and posts reactions through UploadApi. Each call is wrapped in safeCall from
 * BaseRepository, which is built with the given FeatureCheck.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.covidDataImpl.data.dto.UploadPhotoResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class CovidDataRepository(
    private val api: UploadApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), CovidRepository {
    override suspend fun uploadPhoto(file: File): UploadPhotoResponse {
        return safeCall {
            val part = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("image/*".toMediaType())
            )

            api.uploadPhoto(part)
        }
    }

    override suspend fun postReaction(data: ReactionPostData) {
        safeCall {
            api.postReaction(data)
        }
    }
}
