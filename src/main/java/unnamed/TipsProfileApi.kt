package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CreateProfileRequest
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse

internal interface TipsProfileApi {

    /**
     * Suspends and resumes with the created profile.
     */
    suspend fun createProfile(createProfileRequest: CreateProfileRequest): NewProfileResponse
}
