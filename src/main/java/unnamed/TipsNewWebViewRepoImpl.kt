/*
 * Completes card binding by forwarding the request to CardApi inside the inherited safeCall and
 * returning the resulting card list response.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingCompleteRequest
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

class TipsNewWebViewRepoImpl(
    private val api: CardApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), TipsNewWebViewRepo {
    override suspend fun completeCardBinding(request: CardBindingCompleteRequest): CardsResponse {
        return safeCall { api.completeCardBinding(request) }
    }
}
