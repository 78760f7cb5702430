package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlinx.coroutines.withContext
import unnamed.CoroutineDispatchers.backgroundDispatcher

class YandexOfferInfoInteractorImpl(
    private val repo: YandexOfferRepo
) : FileInfoFetcher {

    override suspend fun fetchFileInfo(fileName: String): FileInfoResponse {
        // The repository call runs on backgroundDispatcher, so this may be called from the main
        // thread. Any exception from the repository reaches the caller when it resumes.
        return withContext(backgroundDispatcher) {
            repo.getActualYandexFileInfo(fileName)
        }
    }

}
