/*
 * Suspending card operations for the tips card list, each returning a parsed response body instead
 * of a raw HTTP response.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingResponse
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

interface CardListRepository {

    suspend fun requestCardBinding(): CardBindingResponse

    suspend fun changeDefaultCard(cardId: Long): CardsResponse

    suspend fun getCards(): CardsResponse

    suspend fun removeCard(cardId: Long): CardsResponse
}
