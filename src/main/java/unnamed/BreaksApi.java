/*
 * Declares the courier-break HTTP endpoints as Retrofit suspend functions. One starts a break with
 * a request body, one stops it, and one fetches the current break info.
 */
package unnamed;

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse;
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest;
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BreaksApi {

    /**
     * Because the return type is Response, an HTTP error code comes back as a result rather than
     * an exception. Callers must check it before reading the body.
     */
    @POST("/api/v1/couriers/breaks/start")
    Object startBreak(
        @Body BreakStartRequest request,
        Continuation<? super Response<BreakResponse>> continuation
    );

    @POST("/api/v1/couriers/breaks/stop")
    Object stopBreak(Continuation<? super Response<Unit>> continuation);

    @GET("/api/v1/couriers/breaks/info")
    Object fetchBreaksInfo(Continuation<? super Response<BreaksInfoResponse>> continuation);
}
