package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

/**
 * The card page's side of binding a tips card: which address the page ends on (its issuer id) and
 * completing the binding for it.
 */
interface DocumentsInteractor {

    suspend fun fetchCardsResponse(issuerId: String): CardsResponse

    fun resolveUrl(url: String): String?
}
