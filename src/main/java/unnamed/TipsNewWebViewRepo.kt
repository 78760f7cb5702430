/*
 * Sends a card binding completion request and suspends until the cards response returns.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingCompleteRequest
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

interface TipsNewWebViewRepo {

    suspend fun completeCardBinding(request: CardBindingCompleteRequest): CardsResponse
}
