package unnamed

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlinx.coroutines.withContext

/**
 * The privacy policy's document: its description from the backend ([PrivacyPolicyRepo]), the
 * document saved on the device by the download manager (as the user agreement's).
 */
class PrivacyPolicyInteractorImpl(
    private val repo: PrivacyPolicyRepo,
    private val downloadManager: DocumentsDownloadManager
) : PrivacyPolicyInteractor {

    override suspend fun fetchFileInfo(): FileInfoResponse = repo.getActualPrivacyPolicyFileInfo()

    override suspend fun savePolicy(fileInfo: FileInfoModel, title: String, message: String): PrivacyPolicy? =
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            downloadManager.downloadDocumentsFile(fileInfo, title, message)
        }

    override fun getCachedPolicy(): PrivacyPolicy? = downloadManager.findDefaultDownloadedFile()
}
