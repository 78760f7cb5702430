package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CreateProfileRequest
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse

internal class TipsProfileRepositoryImpl(
        private val api: TipsProfileService,
        authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), TipsProfileApi {

    override suspend fun createProfile(request: CreateProfileRequest): NewProfileResponse {
        // The service call is wrapped in BaseRepository's apiCall rather than being invoked
        // directly.
        return apiCall { api.postCreateProfile(request) }
    }
}
