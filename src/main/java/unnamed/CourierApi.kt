package unnamed

import com.evtevex.rider.common.datalayer.objects.AuthResult
import com.evtevex.rider.common.datalayer.objects.DeliveryProviderPhone
import com.evtevex.rider.common.datalayer.objects.EmptyResult
import com.evtevex.rider.common.datalayer.objects.VerifyInfo
import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse
import com.evtevex.rider.common.datalayer.objects.response.HistoryResult
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileType
import com.evtevex.rider.offer_impl.data.dto.OfferViewingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call is a suspend function returning the Retrofit response.
 */
interface CourierApi {

    @POST("api/v1/couriers/login")
    suspend fun login(@Body verifyInfo: VerifyInfo): Response<AuthResult>

    @GET("api/v1/couriers/farewell")
    suspend fun getFarewell(): Response<FarewellWrapperResponse>

    /**
     * limit is 2 when the caller leaves it out.
     */
    @GET("schedules")
    suspend fun getSchedule(@Query("limit") limit: Int = 2): Response<ScheduleResult>

    @GET("/api/v1/couriers/state")
    suspend fun getState(): Response<StatusResponse>

    /**
     * Every fix field is a String except altitude and the accuracy, bearing and speed readings,
     * which are boxed; any of them may be null.
     */
    @POST("riders-api/secure/rider-location/set")
    @FormUrlEncoded
    suspend fun setRiderLocation(@Field("lat") lat: String?, @Field("long") lng: String?, @Field("radius") radius: String?, @Field("provider") provider: String?, @Field("force") force: String?, @Field("locationTimestamp") locationTimestamp: String?, @Field("systemTimestamp") systemTimestamp: String?, @Field("calculatedDateTime") calculatedDateTime: String?, @Field("batteryLevel") batteryLevel: String?, @Field("altitude") altitude: Double?, @Field("verticalAccuracyMeters") verticalAccuracyMeters: Float?, @Field("bearing") bearing: Float?, @Field("bearingAccuracy") bearingAccuracy: Float?, @Field("speed") speed: Float?, @Field("speedAccuracy") speedAccuracy: Float?): Response<Unit>

    @GET("couriers/salary")
    suspend fun getSalary(@Query("from") from: String, @Query("to") to: String): Response<HistoryResult>

    @GET("apiRepartidores/phone-number")
    suspend fun getPhoneNumber(): Response<DeliveryProviderPhone>

    /**
     * identifier replaces the {identifier} placeholder in the path.
     */
    @POST("api/v1/work-intervals/{identifier}/decline")
    suspend fun declineWorkInterval(@Path("identifier") identifier: String): Response<Unit>

    @GET("couriers/fns-notifications")
    suspend fun getSelfEmployedNotifications(): Response<SelfEmployedNotificationsResult>

    /**
     * mobileId is sent as the single field, and the reply carries no data.
     */
    @POST("apiRepartidores/updateMobileId")
    @FormUrlEncoded
    suspend fun updateMobileId(@Field("mobileId") mobileId: String): Response<EmptyResult>

    /** What the courier did (accepted, closed) with a version of a document. */
    @POST("api/v1/file/type/{type}/version/{version}/action")
    suspend fun sendCourierAction(@Path("type") type: FileType, @Path("version") version: String, @Body request: CourierActionRequest): Response<Unit>

    /** The older form of the offer's action, with the version in the body. */
    @POST("api/v1/offer/viewing")
    suspend fun sendOfferViewing(@Body request: OfferViewingRequest): Response<Unit>
}
