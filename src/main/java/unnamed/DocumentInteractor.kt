/*
 * Declares what one document's photo screen needs. This covers feature flags for retry and auto
 * upload, the photos stored on the device and new photo files, and checking and deleting them. It
 * also covers starting the WorkManager upload, observing it per photo type, the upload status, and
 * analytics events for ratings, fields and documents.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import java.io.File

/**
 * One document's photos on the device and their upload (DocumentUploadManager), as the document's
 * photo screen uses them.
 */
interface DocumentInteractor {
    fun isRetryOnErrorEnabled(): Boolean
    fun isPhotoAutoUploadEnabled(): Boolean
    fun getUploadWorkInfos(type: String): LiveData<List<WorkInfo>>
    fun getDocumentPhotos(document: DocumentEntity): List<String>
    fun createPhotoFile(document: DocumentEntity, photoType: String?): File
    fun findNotUploadedType(photos: List<String>?): String?
    suspend fun checkPhoto(path: String?): Boolean
    fun toFileUri(path: String): String
    fun getUploadStatus(type: String): DocumentEntity.UploadStatus?
    fun deletePhoto(path: String)
    fun clearDocumentPhotos(document: DocumentEntity)
    fun uploadDocument(document: DocumentEntity)
    fun getCountryName(): String
    fun updateDocumentsStatus()
    fun trackRating(position: Int)
    fun trackDocumentField(document: DocumentEntity)
    fun trackDocument(document: DocumentEntity, position: Int)
    fun setPhotoUploaded(type: String, isUploaded: Boolean)
}
