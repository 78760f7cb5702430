package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse

internal class TransactionsRepoImpl(private val api: TipsRestApi,
                           authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), TipsService {

    override suspend fun getTipsStatus() = apiCall {
        api.getDmrCardUrl()
    }


    /**
     * Both dates go to the API unchanged, wrapped by apiCall from BaseRepository.
     */
    override suspend fun fetchTips(start: String, end: String): TipsResponse {
        return apiCall {
            api.getTips(start, end)
        }
    }

}
