package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.AddingCardUrlResponse

class AddCardRepoImpl(
        private val api: TipsApi,
        private val authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), TipsRepository {

    /**
     * Runs the call through BaseRepository.apiCall and returns only its url.
     */
    override suspend fun getAddingCardUrl(): String {
        return apiCall<AddingCardUrlResponse> { api.getAttachmentCardUrl() }.url
    }

}
