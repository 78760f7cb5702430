/*
 * Retrofit service for tips endpoints, declared as Kotlin suspend calls. Each method takes a
 * Continuation, returns Object and yields a retrofit Response. The POST sends no body, and its
 * response body is Unit.
 */
package unnamed;

import com.evtevex.rider.features.tips_impl.data.dto.AddingCardUrlResponse;
import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TipsApi {
    @POST("/api/v1/tips/dmr-card")
    Object getDmrCardUrl(Continuation<? super Response<Unit>> continuation);

    /**
     * from and to go out as raw query strings; their format is left to the caller.
     */
    @GET("/couriers/tips")
    Object getTips(@Query("from") String from, @Query("to") String to, Continuation<? super Response<TipsResponse>> continuation);

    @GET("/api/v1/tips/attachment-card-url")
    Object getAttachmentCardUrl(Continuation<? super Response<AddingCardUrlResponse>> continuation);
}
