/*
 * Fetches a file's info by name from the repository on the background dispatcher, exposing the
 * suspending call as a Continuation-taking fetchFileInfo.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import unnamed.CoroutineDispatchers.backgroundDispatcher

class YandexOfferInfoInteractorImpl(
    private val repo: YandexOfferRepo
) : FileInfoFetcher {

    override fun fetchFileInfo(fileName: String, continuation: Continuation<in FileInfoResponse>): Any? = suspendBody(continuation) {
        withContext(backgroundDispatcher) {
            repo.getActualYandexFileInfo(fileName)
        }
    }

}
