/*
 * Retrofit interface for the courier backend, where each method is a suspend call (the trailing
 * Continuation) returning a retrofit Response around the parsed body. A non-2xx status therefore
 * comes back in the Response instead of being thrown. Paths without a leading slash resolve
 * against the base URL's path, while /api/v1/couriers/state starts at the host root.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.AuthResult;
import com.evtevex.rider.common.datalayer.objects.DeliveryProviderPhone;
import com.evtevex.rider.common.datalayer.objects.EmptyResult;
import com.evtevex.rider.common.datalayer.objects.VerifyInfo;
import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse;
import com.evtevex.rider.common.datalayer.objects.response.HistoryResult;
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult;
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;
import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest;
import com.evtevex.rider.commonModels.documents.dto.FileType;
import com.evtevex.rider.offer_impl.data.dto.OfferViewingRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourierApi {

    /**
     * Supplies the default limit of 2 when bit 1 of defaultsMask is set. A non-null handler marks
     * a super call with defaults, which is rejected.
     */
    public static final class DefaultImpls {
        public static Object getSchedule$default(CourierApi courierApi, int limit, Continuation continuation, int defaultsMask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSchedule");
            }
            if ((defaultsMask & 1) != 0) {
                limit = 2;
            }
            return courierApi.getSchedule(limit, continuation);
        }
    }

    /**
     * VerifyInfo is serialized by the converter as the request body, and the response body is
     * parsed as AuthResult.
     */
    @POST("api/v1/couriers/login")
    Object login(@Body VerifyInfo verifyInfo, Continuation<? super Response<AuthResult>> continuation);

    @GET("api/v1/couriers/farewell")
    Object getFarewell(Continuation<? super Response<FarewellWrapperResponse>> continuation);

    /**
     * limit goes into the query string; for example, the default of 2 requests schedules?limit=2.
     */
    @GET("schedules")
    Object getSchedule(@Query("limit") int limit, Continuation<? super Response<ScheduleResult>> continuation);

    @GET("/api/v1/couriers/state")
    Object getState(Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Form-encoded, with the longitude sent under the name long. Fields are sent as name=value
     * pairs and Retrofit leaves out any field whose value is null, so the nullable altitude,
     * accuracy, bearing and speed values can be omitted.
     */
    @POST("riders-api/secure/rider-location/set")
    @FormUrlEncoded
    Object setRiderLocation(@Field("lat") String lat, @Field("long") String lng, @Field("radius") String radius, @Field("provider") String provider, @Field("force") String force, @Field("locationTimestamp") String locationTimestamp, @Field("systemTimestamp") String systemTimestamp, @Field("calculatedDateTime") String calculatedDateTime, @Field("batteryLevel") String batteryLevel, @Field("altitude") Double altitude, @Field("verticalAccuracyMeters") Float verticalAccuracyMeters, @Field("bearing") Float bearing, @Field("bearingAccuracy") Float bearingAccuracy, @Field("speed") Float speed, @Field("speedAccuracy") Float speedAccuracy, Continuation<? super Response<Unit>> continuation);

    /**
     * from and to are passed into the query string exactly as the caller formats them.
     */
    @GET("couriers/salary")
    Object getSalary(@Query("from") String from, @Query("to") String to, Continuation<? super Response<HistoryResult>> continuation);

    @GET("apiRepartidores/phone-number")
    Object getPhoneNumber(Continuation<? super Response<DeliveryProviderPhone>> continuation);

    /**
     * identifier is URL-encoded by Retrofit and substituted into the {identifier} segment.
     */
    @POST("api/v1/work-intervals/{identifier}/decline")
    Object declineWorkInterval(@Path("identifier") String identifier, Continuation<? super Response<Unit>> continuation);

    @GET("couriers/fns-notifications")
    Object getSelfEmployedNotifications(Continuation<? super Response<SelfEmployedNotificationsResult>> continuation);

    /**
     * Form-encoded with a single mobileId field.
     */
    @POST("apiRepartidores/updateMobileId")
    @FormUrlEncoded
    Object updateMobileId(@Field("mobileId") String mobileId, Continuation<? super Response<EmptyResult>> continuation);

    /** What the courier did (accepted, closed) with a version of a document. */
    @POST("api/v1/file/type/{type}/version/{version}/action")
    Object sendCourierAction(@Path("type") FileType type, @Path("version") String version, @Body CourierActionRequest request, Continuation<? super Response<Unit>> continuation);

    /** The older form of the offer's action, with the version in the body. */
    @POST("api/v1/offer/viewing")
    Object sendOfferViewing(@Body OfferViewingRequest request, Continuation<? super Response<Unit>> continuation);
}
