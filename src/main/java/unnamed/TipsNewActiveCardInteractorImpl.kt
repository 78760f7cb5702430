/*
 * Fetches cards from the repository on the background dispatcher, so callers need not switch
 * threads before calling getCards.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse
import kotlinx.coroutines.withContext

class TipsNewActiveCardInteractorImpl(
    private val repo: CardListRepository
) : TipsNewActiveCardInteractor {

    override suspend fun getCards(): CardsResponse = withContext(CoroutineDispatchers.backgroundDispatcher) {
        repo.getCards()
    }

    companion object

}
