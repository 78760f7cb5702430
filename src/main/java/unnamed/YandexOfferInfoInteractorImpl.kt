package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlinx.coroutines.withContext

class YandexOfferInfoInteractorImpl(
    private val repo: OfferInfoRepository
) : FileInfoFetcher {

    override suspend fun getLatestUserAgreementInfo(fileName: String): FileInfoResponse {
        // The repository call runs on backgroundDispatcher, so this may be called from the main
        // thread. Any exception from the repository reaches the caller when it resumes.
        return withContext(backgroundDispatcher) {
            repo.getLatestUserAgreementInfo(fileName)
        }
    }

}
