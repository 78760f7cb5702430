package unnamed;

import com.evtevex.rider.onboarding.data.dto.CitiesResponse;
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse;
import com.evtevex.rider.referralImpl.data.dto.ReferralApplicationRequest;

/**
 * Each call takes a Continuation and returns Object, so Kotlin callers see suspend functions
 * returning ApiResult.
 */
public interface OnboardingApi {
    /**
     * A successful result carries no body, only Unit.
     */
    @HttpPost("api/v1/onboarding/application/referral")
    Object applyReferral(@ForParameter ReferralApplicationRequest referralApplicationRequest, Continuation<? super ApiResult<Unit>> continuation);

    @HttpGet("api/v1/onboarding/cities")
    Object getCities(Continuation<? super ApiResult<CitiesResponse>> continuation);

    @HttpGet("api/v1/onboarding/citizenship")
    Object getCitizenships(Continuation<? super ApiResult<CitizenshipsResponse>> continuation);
}
