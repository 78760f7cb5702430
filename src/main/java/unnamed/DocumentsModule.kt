package unnamed

import android.content.Context
import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager

/**
 * The documents' module (DocumentsDownloadManagerFactory's): the download manager of the user
 * agreement's document, kept as `documents/agreement_<version>.pdf`.
 */
class DocumentsModule {
    fun provideDocumentsDownloadManager(context: Context, preferences: Preferences): DocumentsDownloadManager =
        DocumentsDownloadManager(context, preferences, DOWNLOAD_SETTINGS)

    companion object {
        /** Where the agreement's document is kept on the device, and the key of its download. */
        internal val DOWNLOAD_SETTINGS = DocumentsDownloadManager.Settings("user_agreement_downloader", "/documents/", ".pdf", "agreement_")
    }
}
