package unnamed;

import com.evtevex.rider.tipsNewImpl.data.dto.CreateProfileRequest;
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse;

public interface TipsProfileApi {

    /**
     * Suspends through the continuation and resumes with the created profile.
     */
    Object createProfile(CreateProfileRequest createProfileRequest, pz0<? super NewProfileResponse> continuation);
}
