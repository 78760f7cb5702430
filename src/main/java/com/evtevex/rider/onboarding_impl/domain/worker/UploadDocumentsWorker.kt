/*
 * A WorkManager coroutine worker that uploads every stored file of one document type, named in its
 * input data, as Base64 through the repository, deleting each file once it is sent. Dependencies
 * are field-injected in the init block before the tracking flag is read from remote config. On
 * success, if the shared onboarding documents status is still UPLOADING_DOCUMENTS and no other
 * type has files waiting, it sets that status to CHECK_DOCUMENTS, then tracks the uploaded count.
 * Exceptions are retried twice, after which the status becomes an upload error and the work fails.
 */
package com.evtevex.rider.onboarding_impl.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import unnamed.Converter
import unnamed.AnalyticsEvents
import unnamed.DocumentEntity
import unnamed.DocumentsComponent
import unnamed.DocumentsState
import unnamed.OnboardingRepo
import unnamed.PhotoManager
import unnamed.Preferences
import unnamed.RemoteConfig2
import unnamed.TrackManager

internal class UploadDocumentsWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Key for the DocumentType enum name in input, output and progress data.
         */
        internal const val DATA_TYPE_KEY = "type"
        internal const val INPUT_PHONE = "phone"
    }

    @Inject
    lateinit var repo: OnboardingRepo

    @Inject
    lateinit var photoManager: PhotoManager

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var documentsTypeMapper: Converter<DocumentEntity.DocumentType, AnalyticsEvents.DocumentItem>

    @Inject
    lateinit var trackManager: TrackManager

    @Inject
    lateinit var remoteConfig: RemoteConfig2

    /**
     * Read once at construction and passed only to the mapped-type tracking call.
     */
    private var trackingEnabled = false

    init {
        // Injection must come first, because the next line reads the lateinit remoteConfig, which
        // would throw while still unset.
        DocumentsComponent.get(context).inject(this)
        trackingEnabled = remoteConfig.isFlagM2()
    }

    override suspend fun doWork(): Result {
        val type = inputData.getString(DATA_TYPE_KEY).orEmpty()
        // valueOf throws for a missing or unknown name, and since this sits outside the try, that
        // exception leaves doWork without going through the retry path.
        val documentType = DocumentEntity.DocumentType.valueOf(type)
        val resultParams = workDataOf(DATA_TYPE_KEY to documentType.name)
        setProgress(workDataOf(DATA_TYPE_KEY to documentType.name, "loading" to true))
        // Declared outside the try so the failure path can still report how many files were
        // uploaded before the exception.
        var count = 0

        return try {
            coroutineScope {
                val storageDir: File = photoManager.getRiderDir(documentType.code)

                if (storageDir.exists() && storageDir.isDirectory) {
                    storageDir.list().forEach { fileName ->
                        val document = File(storageDir, fileName)
                        photoManager.logFile("file:${document.absolutePath}")
                        val phone = inputData.getString(INPUT_PHONE).orEmpty()
                        val documentTitle = applicationContext.getString(documentType.titleResId)
                        val documentBase64 = photoManager.encodeFileToBase64(document)
                        repo.uploadPhoto(
                            documentId = phone,
                            photoName = documentTitle,
                            photoData = documentBase64
                        )
                        // Deleting only after uploadPhoto returns means a retry resends just the
                        // files not yet sent; a file whose upload threw stays for the next
                        // attempt.
                        document.delete()
                        count++
                    }
                }

                if (hasRemainingUploads(documentType.code)) {
                    preferences.putString(
                        "onboarding_documents_status",
                        DocumentsState.CHECK_DOCUMENTS.name
                    )
                }

                trackDocumentUpload(inputData.getString(INPUT_PHONE).orEmpty(), documentType, count)

                Result.success(resultParams)
            }
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so attempts 0 and 1 retry and the attempt with count 2
            // fails for good.
            if (runAttemptCount < 2) {
                Result.retry()
            } else {
                preferences.putString(
                    "onboarding_documents_status",
                    DocumentsState.UPLOADING_DOCUMENTS_ERROR.name
                )
                trackDocumentUpload(inputData.getString(INPUT_PHONE).orEmpty(), documentType, count)
                Result.failure(resultParams)
            }
        }
    }

    // True when documents are being uploaded and no other document type still has files waiting.
    private fun hasRemainingUploads(type: String): Boolean {
        val status = preferences.getString("onboarding_documents_status", "").orEmpty()
        // An empty or unknown stored status makes valueOf throw; this runs inside the try, so it
        // goes through the retry path.
        val statusType = DocumentsState.valueOf(status)

        return if (statusType == DocumentsState.UPLOADING_DOCUMENTS) {
            // Files of the current type were just deleted, so only the other types are checked for
            // waiting files.
            val nextType = DocumentEntity.DocumentType.values()
                .filter { it.code != type }

            nextType.firstOrNull {
                photoManager.getFileCount(it.code) > 0
            } == null
        } else false
    }

    private fun trackDocumentUpload(
        phone: String,
        documentType: DocumentEntity.DocumentType,
        size: Int
    ) {
        val mapped = documentsTypeMapper.convert(documentType)
        // A type the mapper returns null for falls back to the overload taking only phone and
        // count, without the flag.
        if (mapped != null) {
            trackManager.trackDocumentUploaded(
                phone,
                mapped,
                size,
                trackingEnabled)
        } else {
            trackManager.trackDocumentUploaded(phone, size)
        }
    }
}
