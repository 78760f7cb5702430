package com.evtevex.rider.onboarding_impl.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import unnamed.Converter
import unnamed.DiComponent
import unnamed.DocumentAnalytics
import unnamed.DocumentsCoordinator
import unnamed.DocumentsStatus
import unnamed.OnboardingRepo
import unnamed.PhotoManager
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.TrackManager

class UploadDocumentsWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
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
    lateinit var documentsTypeMapper: Converter<DocumentsCoordinator.DocumentType, DocumentAnalytics.DocumentItem>

    @Inject
    lateinit var trackManager: TrackManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private var trackingEnabled = false

    init {
        // Injection must run before remoteConfig is read; the lateinit fields are unset until
        // then.
        DiComponent.get(context).inject(this)
        // The flag is read once, when the worker is constructed.
        trackingEnabled = remoteConfig.isFlagM2()
    }

    override suspend fun doWork(): Result {
        val type = inputData.getString(DATA_TYPE_KEY).orEmpty()
        // A missing or unknown type throws here, outside the try, so it gets no retry.
        val documentType = DocumentsCoordinator.DocumentType.valueOf(type)
        val resultParams = workDataOf(DATA_TYPE_KEY to documentType.name)
        setProgress(workDataOf(DATA_TYPE_KEY to documentType.name, "loading" to true))
        var count = 0

        return try {
            coroutineScope {
                val storageDir: File = photoManager.resolveRiderFile(documentType.code)

                if (storageDir.exists() && storageDir.isDirectory) {
                    storageDir.list().forEach { fileName ->
                        val document = File(storageDir, fileName)
                        photoManager.logFile("file:${document.absolutePath}")
                        val phone = inputData.getString(INPUT_PHONE).orEmpty()
                        val documentTitle = applicationContext.getString(documentType.typeName)
                        val documentBase64 = photoManager.encodeFileToBase64(document)
                        repo.uploadDocument(
                            phone = phone,
                            documentTitle = documentTitle,
                            documentBase64 = documentBase64
                        )
                        // Each file is deleted only after its upload returns, so a retry re-sends
                        // just the files still left.
                        document.delete()
                        count++
                    }
                }

                if (hasRemainingUploads(documentType.code)) {
                    preferences.putString(
                        "onboarding_documents_status",
                        DocumentsStatus.CHECK_DOCUMENTS.name
                    )
                }

                trackDocumentUpload(inputData.getString(INPUT_PHONE).orEmpty(), documentType, count)

                Result.success(resultParams)
            }
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so attempts 0 and 1 retry and the third failure is
            // final.
            if (runAttemptCount < 2) {
                Result.retry()
            } else {
                preferences.putString(
                    "onboarding_documents_status",
                    DocumentsStatus.UPLOADING_DOCUMENTS_ERROR.name
                )
                // count holds only the files uploaded in this last attempt before the error.
                trackDocumentUpload(inputData.getString(INPUT_PHONE).orEmpty(), documentType, count)
                Result.failure(resultParams)
            }
        }
    }

    // True when documents are being uploaded and no other document type still has files waiting.
    private fun hasRemainingUploads(type: String): Boolean {
        val status = preferences.getString("onboarding_documents_status", "").orEmpty()
        // An empty or unknown stored status throws here; doWork treats that like a failed upload.
        val statusType = DocumentsStatus.valueOf(status)

        return if (statusType == DocumentsStatus.UPLOADING_DOCUMENTS) {
            val nextType = DocumentsCoordinator.DocumentType.values()
                .filter { it.code != type }

            // With no other document types the list is empty, and this returns true.
            nextType.firstOrNull {
                photoManager.getDocumentsCount(it.code) > 0
            } == null
        } else false
    }

    private fun trackDocumentUpload(
        phone: String,
        documentType: DocumentsCoordinator.DocumentType,
        size: Int
    ) {
        val mapped = documentsTypeMapper.mapTo(documentType)
        if (mapped != null) {
            trackManager.showDocumentItem(
                phone,
                mapped,
                size,
                trackingEnabled)
        } else {
            // Types the mapper cannot map fall back to an event without the document item.
            trackManager.showCommand(phone, size)
        }
    }
}
