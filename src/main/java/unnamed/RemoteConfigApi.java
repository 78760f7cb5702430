package unnamed;

import com.evtevex.rider.common.data.dto.RemoteConfigResponse;

public interface RemoteConfigApi {
    /**
     * Suspend-style call whose ApiResult comes back through the continuation.
     */
    @Endpoint("remoteConfig")
    Object getRemoteConfig(Continuation<? super ApiResult<RemoteConfigResponse>> continuation);
}
