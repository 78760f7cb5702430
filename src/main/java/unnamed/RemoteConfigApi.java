/*
 * Retrofit interface whose Kotlin suspend call fetches the remote configuration by GET on the
 * relative path "remoteConfig".
 */
package unnamed;

import com.evtevex.rider.common.data.dto.RemoteConfigResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;

public interface RemoteConfigApi {
    /**
     * The Continuation parameter marks a suspend function; the Response wrapper gives access to
     * the HTTP status as well as the body.
     */
    @GET("remoteConfig")
    Object getRemoteConfig(Continuation<? super Response<RemoteConfigResponse>> continuation);
}
