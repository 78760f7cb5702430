/*
 * Fetches the courier's cards, suspending until the response arrives.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

interface TipsNewActiveCardInteractor {

    suspend fun getCards(): CardsResponse
}
