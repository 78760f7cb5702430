package unnamed

import com.evtevex.rider.takePhotoVisionImpl.data.dto.UploadPhotoResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The photo check (vision) service: a photo goes up and its recognition status comes back.
 */
interface ApiService {

    @Multipart
    @POST("api/v1/vision/photo")
    suspend fun uploadPhoto(@Part part: MultipartBody.Part): Response<UploadPhotoResponse>
}
