package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CreateProfileRequest
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend call of the Java interface TipsProfileApi, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back).
 */

internal suspend fun TipsProfileApi.createProfile(createProfileRequest: CreateProfileRequest): NewProfileResponse =
    suspendCoroutineUninterceptedOrReturn { createProfile(createProfileRequest, it) }
