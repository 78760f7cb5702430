/*
 * Retrofit endpoint that POSTs settings in the request body; the Continuation parameter lets
 * callers use it as a suspending call that returns a Response with a Unit body.
 */
package unnamed;

import com.evtevex.rider.features.profile_impl.data.dto.PostSettingsRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingsApi {

    @POST("/api/v1/couriers/settings/")
    Object postSettings(@Body PostSettingsRequest request, Continuation<? super Response<Unit>> continuation);
}
