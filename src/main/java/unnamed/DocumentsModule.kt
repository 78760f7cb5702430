package unnamed

import android.content.Context
import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager

/**
 * The documents' module (DocumentsDownloadManagerFactory's): the download manager of the user
 * agreement's document, kept where the agreement's graph keeps it.
 */
class DocumentsModule {
    fun provideDocumentsDownloadManager(context: Context, preferences: Preferences): DocumentsDownloadManager =
        DocumentsDownloadManager(context, preferences, UserAgreementComponent.DOWNLOAD_SETTINGS)
}
