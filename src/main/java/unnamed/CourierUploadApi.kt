package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CourierUploadApi {

    /**
     * Sends file, type and createdAt as strings; the result arrives as the HTTP response.
     */
    @POST("couriers/upload")
    @FormUrlEncoded
    suspend fun uploadCourier(@Field("file") file: String, @Field("type") type: String, @Field("createdAt") createdAt: String): Response<Unit>
}
