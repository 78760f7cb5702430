/*
 * Downloads a versioned document through the Android download service and keeps the last request
 * as JSON in preferences. downloadDocumentsFile is the entry point. It reads the stored record and
 * compares versions. It then checks that the download service still knows the request and that the
 * file on disk is non-empty. If all hold it returns the local file; otherwise it enqueues a new
 * download. The enqueue destination and getDocumentFile both build the file name from Settings, so
 * they must give the same path.
 */
package com.evtevex.rider.common.businesslayer.managers

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.FileInfoModel
import unnamed.Preferences
import unnamed.PrivacyPolicy

class DocumentsDownloadManager(
    private val appContext: Context,
    private val preferences: Preferences,
    private val settings: Settings
) {

    private val downloadManager =
        appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Stored record of the last enqueued download; downloaderId links it to the download service
     * and version names the file.
     */
    @Serializable
    data class DownloaderEntity(
        val downloaderId: Long,
        val version: Int,
        val publicationTime: String
    )

    /**
     * path, namePrefix, version and format are joined in that order to locate the document file.
     */
    data class Settings(
        val downloaderDataKey: String,
        val path: String,
        val format: String,
        val namePrefix: String
    )

    private fun startDownload(
        version: Int,
        url: String,
        publicationTime: String,
        title: String,
        description: String,
    ) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(
                appContext,
                null,
                settings.path + settings.namePrefix + version + settings.format
            )

        /**
         * Deletes the file of the previously stored version before enqueueing, because the stored
         * record outranks the argument.
         */
        findDownloadedFile(version)?.document?.delete()
        val downloaderId = downloadManager.enqueue(request)

        val json = Json.encodeToString(
            serializer = DownloaderEntity.serializer(),
            value = DownloaderEntity(
                downloaderId = downloaderId,
                version = version,
                publicationTime = publicationTime
            )
        )
        /**
         * Overwrites the previous record, so only the newest request is tracked.
         */
        preferences.putString(settings.downloaderDataKey, json)
    }

    private fun findDownloadedFile(version: Int = 0): PrivacyPolicy? {
        val downloaderEntity = loadStoredEntity()
        // The stored version wins: with 3 stored and an argument of 5, the file for version 3 is
        // checked.
        val documentFile = getDocumentFile(downloaderEntity?.version ?: version)
        // An existing but empty file counts as not downloaded.
        return if (documentFile.exists() && documentFile.length() > 0) {
            PrivacyPolicy(
                document = documentFile,
                version = downloaderEntity?.version ?: version,
                publicationTime = downloaderEntity?.publicationTime.orEmpty()
            )
        } else null
    }

    fun findDefaultDownloadedFile(): PrivacyPolicy? = findDownloadedFile()

    private fun loadStoredEntity(): DownloaderEntity? {
        val json = preferences.getString(settings.downloaderDataKey, "")
        // A missing or blank preference means no download was ever recorded.
        return if (!json.isNullOrBlank()) {
            Json.decodeFromString(
                deserializer = DownloaderEntity.serializer(),
                string = json
            )
        } else null
    }

    private fun getDocumentFile(version: Int): File {
        val externalDir = appContext.getExternalFilesDir(null)
        val downloadsDir = File(externalDir, settings.path)

        // Creating the directory here is a side effect of every lookup.
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }
        return File(downloadsDir, "${settings.namePrefix}${version}${settings.format}")
    }

    private fun queryDownloadRecord(downloaderEntity: DownloaderEntity?): Boolean {
        // A null entity yields false without querying.
        val result = downloaderEntity?.let {
            downloadManager.query(
                DownloadManager
                    .Query()
                    .setFilterById(downloaderEntity.downloaderId)
                    .setFilterByStatus(
                        DownloadManager.STATUS_PENDING or
                                DownloadManager.STATUS_RUNNING or
                                DownloadManager.STATUS_PAUSED or
                                DownloadManager.STATUS_SUCCESSFUL
                    )
            )?.use {
                // True only when at least one matching row exists.
                it.moveToFirst()
            }
        } ?: false
        return result == true
    }

    // Returns the stored file when it is up to date and its download record exists;
    // otherwise starts a new download and returns null.
    suspend fun downloadDocumentsFile(
        fileInfo: FileInfoModel,
        dialogHeader: String,
        snackBarMessage: String
    ): PrivacyPolicy? = coroutineScope {
        val downloaderEntity = loadStoredEntity()
        // With nothing stored the version counts as 0; stored 2 against incoming 3 marks a newer
        // document.
        val isHaveNewerDocument = (downloaderEntity?.version ?: 0) < fileInfo.version
        if (!isHaveNewerDocument &&
            queryDownloadRecord(loadStoredEntity()) &&
            findDownloadedFile(fileInfo.version) != null
        ) {
            findDownloadedFile(fileInfo.version)
        } else {
            startDownload(fileInfo.version, fileInfo.url, fileInfo.publicationTime, dialogHeader, snackBarMessage)
            null
        }
    }
}
