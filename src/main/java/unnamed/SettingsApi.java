package unnamed;

import com.evtevex.rider.features.profile_impl.data.dto.PostSettingsRequest;

public interface SettingsApi {

    /**
     * Suspend-style call: a successful result carries Unit and no body.
     */
    @PostEndpoint("/api/v1/couriers/settings/")
    Object postSettings(@ForParameter PostSettingsRequest request, Continuation<? super ApiResult<Unit>> continuation);
}
