/*
 * Fetches the current offer document's info and version history, then either returns an already
 * downloaded PDF or queues a download through the system DownloadManager. downloadOffer sets
 * files, downloadUrl, version and offerType, which acquaintToOffer, trackOfferVersion and
 * currentOfferFile then read, so downloadOffer should run first. The last queued download's id and
 * version are kept as JSON in preferences and checked against DownloadManager on later calls. A
 * remote-config switch chooses between the file-type endpoints and the older document endpoints.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType
import com.evtevex.rider.offer_impl.domain.entity.DownloaderEntity
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json

internal class OfferInteractorImpl(
    private val repo: DocumentsRepository,
    private val downloadManager: DownloadManager,
    private val preferences: Preferences,
    private val trackManager: CourierScreen,
    private val appContext: Context,
    private val remoteConfig: RemoteConfig2,
) : OfferInteractor {

    override var files: List<FileInfoResponse> = emptyList()

    override var downloadUrl = ""

    /**
     * Set by downloadOffer and 0 until then, so acquaintToOffer called earlier would act on and
     * record version 0.
     */
    var version = 0

    private val cacheStrategy = Json

    /**
     * Read once at construction, so later changes to the stored phone are not seen.
     */
    private val onboardingPhone = preferences.getString(ONBOARDING_PHONE, "").orEmpty()

    private var offerType: FileType? = null

    override suspend fun acquaintToOffer() {
        if (remoteConfig.isFileTypeApiEnabled()) {
            // The file-type API takes the version as a string, while the older call takes the
            // number.
            repo.deleteFile(version.toString())
        } else {
            repo.deleteDocument(version)
        }
        preferences.putInt(VERSION_LAST_OFFER_WAS_VIEWED, version)
    }

    override suspend fun acceptOffer() {
        repo.signOffer(OfferStatus.OFFER_SIGNED.name.lowercase(), onboardingPhone)
        preferences.putBoolean(OFFER_AGREEMENT, true)
    }

    override suspend fun getFileInfo(type: FileType?): FileInfoResponse {
        if (remoteConfig.isFileTypeApiEnabled()) {
            return repo.getFileInfo(type)
        }
        return repo.fetchFileInfo()
    }

    private fun startDownload(offerVersion: Int, url: String, title: String?, description: String?) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(
                appContext,
                null,
                "/$OFFER_REFERRAL/${if (offerType == FileType.OFFER_REFERRAL) OFFER_REFERRAL else OFFER_FOLDER}$offerVersion.pdf"
            )
        // Removes a previous non-empty copy at the same path before the new download is queued.
        val file = getExistingOfferFile(offerVersion, offerType)
        file?.also {
            it.delete()
        }
        val downloadId = downloadManager.enqueue(request)
        // Overwrites the single saved record, so only the newest download's id and version are
        // tracked.
        preferences.putString(
            OFFER_DOWNLOADER,
            cacheStrategy.encodeToString(DownloaderEntity.serializer(), DownloaderEntity(downloadId, offerVersion))
        )
    }

    private fun getSavedDownload(): DownloaderEntity? {
        val json = preferences.getString(OFFER_DOWNLOADER, "")
        return if (!json.isNullOrBlank()) {
            cacheStrategy.decodeFromString(DownloaderEntity.serializer(), json)
        } else {
            null
        }
    }

    private fun getOfferFile(
        version: Int,
        type: FileType?
    ): File {
        // Builds the same path that startDownload gives DownloadManager: an offer_referral folder
        // holding offer_referral<version>.pdf for the referral type and offer<version>.pdf
        // otherwise, e.g. offer3.pdf.
        val offerDir = File(appContext.getExternalFilesDir(null), "/$OFFER_REFERRAL/")
        if (!offerDir.exists()) {
            offerDir.mkdirs()
        }
        val offer = File(offerDir, "${if (type == FileType.OFFER_REFERRAL) OFFER_REFERRAL else OFFER_FOLDER}$version.pdf")
        return offer
    }

    private fun getExistingOfferFile(
        version: Int = 0,
        type: FileType? = FileType.OFFER
    ): File? {
        // An empty file is treated as missing.
        return getOfferFile(version, type).let { if (it.exists() && it.length() > 0) it else null }
    }

    // Any download that has not failed (pending, running, paused or successful) counts
    private fun isDownloadComplete(download: DownloaderEntity?): Boolean {
        var complete = false
        if (download != null) {
            val query = DownloadManager.Query()
                .setFilterById(download.downloaderId)
                .setFilterByStatus(
                    DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or
                        DownloadManager.STATUS_PAUSED or DownloadManager.STATUS_SUCCESSFUL
                )
            val cursor = downloadManager.query(query)
            cursor?.use {
                if (it.moveToFirst()) complete = true
            }
        }
        return complete
    }

    override suspend fun downloadOffer(title: String?, description: String?, fileType: FileType?): File? = coroutineScope {

        // A null fileType requests OFFER_REFERRAL info; its earlier versions are fetched
        // alongside and listed under the offer.
        val actualOffer = async { getFileInfo(fileType ?: FileType.OFFER_REFERRAL) }
        val history = async { repo.getFileHistory(fileType ?: FileType.OFFER_REFERRAL) }

        // Both requests run concurrently, and a failure in either cancels the other through
        // coroutineScope.
        val offer = actualOffer.await()

        files = history.await()


        downloadUrl = DateFormatter.INSTANCE.formatDottedDateFromString(offer.publicationTime)

        version = offer.version

        // startDownload and currentOfferFile build their file path from this value.
        offerType = fileType

        // Downloads again when the saved version is older, the saved download failed or is unknown
        // to DownloadManager, or no non-empty file exists. For example, saved version 2 against
        // offer version 3 always triggers a download, and null is returned while it runs.
        if ((getSavedDownload()?.version ?: 0) < offer.version || !isDownloadComplete(getSavedDownload()) || getExistingOfferFile(offer.version, fileType) == null) {
            startDownload(offer.version, offer.url, title, description)
            return@coroutineScope null
        } else {
            return@coroutineScope getExistingOfferFile(offer.version, fileType)
        }
    }

    override fun trackOfferVersion() {
        trackManager.setStepIndex(version)
    }

    override fun trackSavedOfferVersion() {
        // Reports 0 when no download has been saved.
        trackManager.showTimeLabel(onboardingPhone, getSavedDownload()?.version ?: 0)
    }

    override fun currentOfferFile(): File? {
        return getExistingOfferFile(version, offerType)
    }

    companion object {
        private const val ONBOARDING_PHONE = "onboarding_phone"
        private const val VERSION_LAST_OFFER_WAS_VIEWED = "version_last_offer_was_viewed"
        private const val OFFER_AGREEMENT = "offer_agreement"
        private const val OFFER_DOWNLOADER = "offer_downloader"
        private const val OFFER_REFERRAL = "offer_referral"
        private const val OFFER_FOLDER = "offer"
    }
}
