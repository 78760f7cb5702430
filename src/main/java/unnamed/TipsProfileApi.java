/*
 * A single suspend-style call that sends a create-profile request and resumes the continuation
 * with the new profile response.
 */
package unnamed;

import com.evtevex.rider.tipsNewImpl.data.dto.CreateProfileRequest;
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse;

import kotlin.coroutines.Continuation;

public interface TipsProfileApi {

    Object createProfile(CreateProfileRequest createProfileRequest, Continuation<? super NewProfileResponse> continuation);
}
