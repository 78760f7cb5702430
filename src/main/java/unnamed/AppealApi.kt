/*
 * Retrofit calls for a penalty appeal: a multipart photo upload and the reaction post.
 */
package unnamed

import com.evtevex.rider.appealImpl.data.dto.UploadPhotoResponse
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * A penalty appeal's photos (reaction attachments) and the appeal (a reaction).
 */
interface AppealApi {
    /**
     * Callers that omit type send penalty-appeal as the query value.
     */
    @Multipart
    @POST("api/v1/reactions/attaches")
    suspend fun uploadPhoto(@Part part: MultipartBody.Part, @Query("type") type: String = "penalty-appeal"): Response<UploadPhotoResponse>

    /**
     * The response body is discarded, so callers only see the response status.
     */
    @POST("couriers/reaction")
    suspend fun postReaction(@Body reactionPostData: ReactionPostData): Response<Unit>
}
