/*
 * Retrofit interface for courier endpoints. Each method has the Kotlin suspend shape, taking a
 * Continuation and returning Object, and each yields the raw Response so that callers can check
 * the status before reading the body.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest;
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse;
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CourierApi3 {

    /**
     * This path starts with a slash, so Retrofit resolves it from the base URL's host root, while
     * the relative paths below are appended to the base URL's path.
     */
    @GET("/api/v1/couriers/state")
    Object getCourierState(Continuation<? super Response<StatusResponse>> continuation);

    @GET("couriers/reactions")
    Object getReactions(Continuation<? super Response<List<Reaction>>> continuation);

    @GET("couriers/settings")
    Object getSettings(Continuation<? super Response<CourierSettingsResponse>> continuation);

    /**
     * Same method and path as getWorkShift, but this call sends the request object as the body.
     */
    @POST("api/v1/work-shifts")
    Object startWorkShift(@Body StartShiftRequest startShiftRequest, Continuation<? super Response<WorkShiftResponse>> continuation);

    @POST("api/v1/work-shifts")
    Object getWorkShift(Continuation<? super Response<WorkShiftResponse>> continuation);

    /**
     * messageId is inserted into the path; the Unit body means only the response status carries
     * information.
     */
    @POST("couriers/notifications/{messageId}/read")
    Object markNotificationRead(@Path("messageId") int messageId, Continuation<? super Response<Unit>> continuation);

    @GET("couriers/notifications/new")
    Object getNewNotifications(Continuation<? super Response<MessagesResponse>> continuation);
}
