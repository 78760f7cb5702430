package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse

internal class TransactionsRepoImpl(private val api: TipsApi,
                           authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), TipsService {

    override suspend fun removeCard() = runWithAuthorization {
        api.getDmrCardUrl()
    }


    /**
     * Both dates go to the API unchanged, wrapped by runWithAuthorization from BaseRepository.
     */
    override suspend fun getTips(start: String, end: String): TipsResponse {
        return runWithAuthorization {
            api.getTips(start, end)
        }
    }

}
