/*
 * Backs the card list screen by passing each call straight to CardApi inside the safeCall wrapper
 * inherited from BaseRepository. Binding requests, default-card changes, card listing and removal
 * all follow the same pattern and return the API response as it comes. The authorization
 * dependency goes only to the base class.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingResponse
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

class TipsNewCardListRepoImpl(
    private val api: CardApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), CardListRepository {

    override suspend fun requestCardBinding(): CardBindingResponse {
        return safeCall {
            api.requestCardBinding()
        }
    }

    override suspend fun changeDefaultCard(cardId: Long): CardsResponse {
        return safeCall {
            api.changeDefaultCard(cardId)
        }
    }

    override suspend fun getCards(): CardsResponse {
        return safeCall {
            api.getCards()
        }
    }

    override suspend fun removeCard(cardId: Long): CardsResponse {
        return safeCall {
            api.removeCard(cardId)
        }
    }
}
