/*
 * Lets coroutines call OnboardingApi's continuation-taking methods as ordinary suspend functions:
 * each wrapper passes the caller's continuation straight to the matching method through
 * suspendCoroutineUninterceptedOrReturn. If that method returns COROUTINE_SUSPENDED, the caller
 * suspends until the continuation is resumed; any other return value is taken as the Response at
 * once. The wrappers are internal, so only this module can use them.
 */
package unnamed

import com.evtevex.rider.onboarding.data.dto.CitiesResponse
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.AddressResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.DocumentPhotoRequest
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationStatusRequest
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest
import com.evtevex.rider.referralImpl.data.dto.ReferralApplicationRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend calls of the Java interface OnboardingApi, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

internal suspend fun OnboardingApi.applyReferral(referralApplicationRequest: ReferralApplicationRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { applyReferral(referralApplicationRequest, it) }

/**
 * The inner call passes the continuation, so it resolves to the interface's one-argument method
 * rather than back to this extension.
 */
internal suspend fun OnboardingApi.getCities(): Response<CitiesResponse> =
    suspendCoroutineUninterceptedOrReturn { getCities(it) }

internal suspend fun OnboardingApi.getCitizenships(): Response<CitizenshipsResponse> =
    suspendCoroutineUninterceptedOrReturn { getCitizenships(it) }

internal suspend fun OnboardingApi.createOnboardingApplication(body: OnboardingApplicationRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { createOnboardingApplication(body, it) }

internal suspend fun OnboardingApi.getJobApplication(): Response<JobApplicationResponse> =
    suspendCoroutineUninterceptedOrReturn { getJobApplication(it) }

/**
 * Named updateStatus like the member it calls; the argument count, not the name, selects the
 * interface method.
 */
internal suspend fun OnboardingApi.updateStatus(request: JobApplicationStatusRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { updateStatus(request, it) }

internal suspend fun OnboardingApi.uploadPhoto(request: DocumentPhotoRequest): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { uploadPhoto(request, it) }

internal suspend fun OnboardingApi.getAddress(phoneId: String): Response<AddressResponse> =
    suspendCoroutineUninterceptedOrReturn { getAddress(phoneId, it) }
