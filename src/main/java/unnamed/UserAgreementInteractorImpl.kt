/*
 * Handles the user agreement document: it finds the downloaded file, downloads it on a background
 * dispatcher, records acceptance, and forwards download logs to the tracking object.
 * acceptAgreement does nothing when no downloaded file is found. Otherwise it first shows the code
 * dialog with the file's version and publication time, then saves the accepted action in the
 * repository on the background dispatcher.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager
import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import kotlinx.coroutines.withContext

class UserAgreementInteractorImpl(
    private val repo: YandexOfferRepo,
    private val downloadManager: DocumentsDownloadManager,
    private val trackManager: CourierScreen
) : UserAgreementInteractor {
    /** The document type the screen shows, named in its download failures. */
    private var fileType = ""

    override fun getAgreement(): PrivacyPolicy? =
        downloadManager.findDefaultDownloadedFile()

    /**
     * Must be called before logDownloadError, which reports this stored value; until then, errors
     * are logged with the initial value.
     */
    override fun setFileType(fileType: String) {
        this.fileType = fileType
    }

    override suspend fun downloadAgreement(
        fileInfo: FileInfoModel,
        title: String,
        message: String
    ): PrivacyPolicy? = withContext(CoroutineDispatchers.backgroundDispatcher) {
        downloadManager.downloadDocumentsFile(fileInfo, title, message)
    }

    /**
     * The saved action uses this parameter, not the stored fileType field.
     */
    override suspend fun acceptAgreement(fileType: String) {
        getAgreement()?.let { file ->
            trackManager.showCodeDialog(file.version.toString(), file.publicationTime)

            withContext(CoroutineDispatchers.backgroundDispatcher) {
                repo.saveCourierAction(file.version.toString(), CourierActionRequest(CourierActionRequest.CourierAction.ACCEPTED), fileType)
            }
        }
    }

    /**
     * Passes its own fileType through, unlike logDownloadError, which uses the stored one.
     */
    override fun logDownload(fileType: String, id: String, name: String, url: String) {
        trackManager.logDownload(fileType, id, name, url)
    }

    override fun logDownloadError(errorName: String, message: String) {
        trackManager.logDownloadError(fileType, errorName, message)
    }
}
