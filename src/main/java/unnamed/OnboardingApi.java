/*
 * Retrofit definition of the onboarding HTTP endpoints: referral and main applications, cities,
 * citizenships, the job application and its status, document photo upload, and an address lookup.
 * Each method is a Kotlin suspend function, which shows up in Java as a trailing Continuation
 * parameter and an Object return. Every call returns a Retrofit Response, so callers read the HTTP
 * status and body from it.
 */
package unnamed;

import com.evtevex.rider.onboarding.data.dto.CitiesResponse;
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse;
import com.evtevex.rider.onboarding_impl.data.network.dto.AddressResponse;
import com.evtevex.rider.onboarding_impl.data.network.dto.DocumentPhotoRequest;
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationResponse;
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationStatusRequest;
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest;
import com.evtevex.rider.referralImpl.data.dto.ReferralApplicationRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OnboardingApi {
    /**
     * Paths are relative and are resolved against the Retrofit base URL. Response<Unit> means only
     * the status is used.
     */
    @POST("api/v1/onboarding/application/referral")
    Object applyReferral(@Body ReferralApplicationRequest referralApplicationRequest, Continuation<? super Response<Unit>> continuation);

    @GET("api/v1/onboarding/cities")
    Object getCities(Continuation<? super Response<CitiesResponse>> continuation);

    @GET("api/v1/onboarding/citizenship")
    Object getCitizenships(Continuation<? super Response<CitizenshipsResponse>> continuation);

    @POST("api/v1/onboarding/application")
    Object createOnboardingApplication(@Body OnboardingApplicationRequest body, Continuation<? super Response<Unit>> continuation);

    @GET("api/v1/onboarding/job-application")
    Object getJobApplication(Continuation<? super Response<JobApplicationResponse>> continuation);

    @POST("api/v1/onboarding/job-application/status")
    Object updateStatus(@Body JobApplicationStatusRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("api/v1/onboarding/documents/photo")
    Object uploadPhoto(@Body DocumentPhotoRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * phoneId fills the path segment and is URL-encoded by Retrofit, because encoded is left at
     * its default.
     */
    @GET("api/v1/onboarding/address/{phoneId}")
    Object getAddress(@Path("phoneId") String phoneId, Continuation<? super Response<AddressResponse>> continuation);
}
