package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CreateProfileRequest
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse
import kotlin.coroutines.Continuation

internal class TipsProfileRepositoryImpl(
        private val api: TipsProfileService,
        authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), TipsProfileApi {

    override fun createProfile(request: CreateProfileRequest, continuation: Continuation<in NewProfileResponse>): Any? = suspendBody(continuation) {
        // The service call is wrapped in BaseRepository's apiCall rather than being invoked
        // directly.
        apiCall { api.postCreateProfile(request) }
    }
}
