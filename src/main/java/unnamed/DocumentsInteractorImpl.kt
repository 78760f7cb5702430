package unnamed

import android.net.Uri
import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingCompleteRequest
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse
import kotlinx.coroutines.withContext

/**
 * The card page ends on the remote config's success address with the binding's issuer id as the
 * `issuerId` parameter; the binding is then completed with the backend.
 */
class DocumentsInteractorImpl(
    private val repo: TipsNewWebViewRepo,
    private val remoteConfig: RemoteConfig2
) : DocumentsInteractor {

    override suspend fun fetchCardsResponse(issuerId: String): CardsResponse =
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            repo.completeCardBinding(CardBindingCompleteRequest(issuerId))
        }

    override fun resolveUrl(url: String): String? {
        if (!url.startsWith(remoteConfig.tipsCard.successUrl)) return null
        return Uri.parse(url).getQueryParameter("issuerId")
    }
}
