package unnamed

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager
import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import kotlinx.coroutines.withContext

class UserAgreementInteractorImpl(
    private val repo: UserAgreementRepository,
    private val downloadManager: DocumentsDownloadManager,
    private val trackManager: TrackManager
) : UserAgreementInteractor {
    override fun getPendingUserAgreement(): DocumentsFileModel? =
        downloadManager.findDefaultDownloadedFile()

    override suspend fun downloadUserAgreement(
        documentType: DocumentType,
        name: String,
        url: String
    ): DocumentsFileModel? = withContext(CoroutineDispatchers.backgroundDispatcher) {
        downloadManager.downloadDocumentsFile(documentType, name, url)
    }

    override suspend fun trackUserAgreementAcceptance() {
        // Without a pending file, nothing is tracked or sent.
        getPendingUserAgreement()?.let { file ->
            trackManager.showCodeDialog(file.id.toString(), file.name)

            withContext(CoroutineDispatchers.backgroundDispatcher) {
                repo.sendCourierAction(file.id.toString(), CourierActionRequest(CourierActionRequest.CourierAction.ACCEPTED))
            }
        }
    }
}
