package unnamed

import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.covidDataImpl.data.dto.UploadPhotoResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UploadApi {

    /**
     * Without a type, "covid-vaccine" is sent.
     */
    @Multipart
    @POST("api/v1/reactions/attaches")
    suspend fun uploadPhoto(@Part part: MultipartBody.Part, @Query("type") type: String = "covid-vaccine"): Response<UploadPhotoResponse>

    @POST("couriers/reaction")
    suspend fun postReaction(@Body reactionPostData: ReactionPostData): Response<Unit>
}
