/*
 * Implements DocumentInteractor for the onboarding document step over photo storage, preferences,
 * WorkManager and analytics. Each document type has its own photo folder from photoManager.
 * getDocumentPhotos lists the files as "file:" URIs and fills uploadedFlags, which maps each
 * required photo type to whether a matching file exists. findNotUploadedType, deletePhoto,
 * setPhotoUploaded and clearDocumentPhotos then read and change that map. uploadDocument enqueues
 * one unique upload work per document type code, and getUploadStatus and getUploadWorkInfos read
 * that work back by the same name.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evtevex.rider.common.domain.exceptions.StorageException
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity
import com.evtevex.rider.onboarding_impl.domain.worker.UploadDocumentsWorker
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json

internal class DocumentUploadManager(
        val preferences: Preferences,
        val photoManager: PhotoManager,
        val workManager: WorkManager,
        val trackManager: TrackManager,
        val documentTypeMapper: Converter<DocumentEntity.DocumentType, AnalyticsEvents.DocumentItem>,
        val remoteConfig: RemoteConfig2
) : DocumentInteractor {

    /**
     * Both flags are read once at construction, so later remote config changes do not reach this
     * instance.
     */
    val photoAutoUploadEnabled = remoteConfig.isPhotoAutoUploadEnabled()
    val retryOnErrorEnabled = remoteConfig.isRetryOnErrorEnabled()
    /**
     * Stays null until a document with required photo types is listed. While it is null,
     * setPhotoUploaded and deletePhoto do nothing.
     */
    var uploadedFlags: HashMap<String, Boolean>? = null
    /**
     * Empty when no phone is stored. The tracking calls send this cached value.
     */
    val phone: String = preferences.getString("onboarding_phone", "").orEmpty()

    override fun isRetryOnErrorEnabled() = retryOnErrorEnabled

    override fun isPhotoAutoUploadEnabled() = photoAutoUploadEnabled

    override fun getUploadWorkInfos(type: String): LiveData<List<WorkInfo>> {
        // uploadDocument names its work after document.type.code, so callers must pass that code
        // here.
        return workManager.getWorkInfosForUniqueWorkLiveData(type)
    }

    override fun getDocumentPhotos(document: DocumentEntity): List<String> {
        val necessaryPhotoTypes = document.necessaryTypesPhoto
        // The map is replaced only when the document lists required types. Otherwise flags from
        // the previous document stay.
        if (!necessaryPhotoTypes.isNullOrEmpty()) {
            uploadedFlags = hashMapOf()
        }

        val folder = photoManager.getRiderDir(document.type.code)
        return if (folder.exists() && folder.isDirectory) {
            val fileList = folder.list()
            val photoList = mutableListOf<String>()
            fileList.forEach {
                val photoItem = File(folder, it)
                necessaryPhotoTypes?.forEach { type ->
                    if (photoItem.name.contains(type)) {
                        uploadedFlags?.put(type, true)
                    }
                }

                // Every file in the folder is returned, whether or not it matches a required type.
                photoList.add(toFileUri(File(folder, it).absolutePath))
            }

            return photoList
        } else {
            emptyList()
        }
    }

    override fun createPhotoFile(document: DocumentEntity, photoType: String?): File {
        return try {
            photoManager.createImageFile(document.type.code, photoType)
        } catch (exc: Exception) {
            if (exc is StorageException) {
                trackManager.trackStorageError(exc.storageState)
            }
            throw exc
        }
    }

    // Returns the first type that is not marked as uploaded
    override fun findNotUploadedType(photos: List<String>?): String? {
        // A type counts as not uploaded when its flag is false or absent, or when the map is null.
        // A null list gives null.
        photos?.forEach { photo ->
            if (uploadedFlags?.get(photo) != true) {
                return photo
            }
        }
        return null
    }

    override suspend fun checkPhoto(path: String?): Boolean {
        // A null path gives false without touching photoManager.
        return path != null && photoManager.compressImageFile(path)
    }

    override fun toFileUri(path: String): String {
        // For example, "/data/a.jpg" becomes "file:/data/a.jpg". deletePhoto strips the prefix
        // back off.
        return "file:$path"
    }

    override fun getUploadStatus(type: String): DocumentEntity.UploadStatus? {
        var status: DocumentEntity.UploadStatus? = null

        // get() blocks the calling thread until WorkManager answers.
        workManager.getWorkInfosForUniqueWork(type)
                .get()
                .forEach {
                    // The last work info in the list decides the status. CANCELLED and BLOCKED
                    // leave the earlier value, and an empty list gives null.
                    when (it.state) {
                        WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> status = DocumentEntity.UploadStatus.IS_UPLOADING
                        WorkInfo.State.FAILED -> status = DocumentEntity.UploadStatus.IS_ERROR
                        WorkInfo.State.SUCCEEDED -> status = DocumentEntity.UploadStatus.IS_UPLOADED
                        else -> {
                        }
                    }
                }

        return status
    }

    override fun deletePhoto(path: String) {
        photoManager.deleteFile(path.replace("file:", ""))
        uploadedFlags?.let { uploadedFlags ->
            for (key in uploadedFlags.keys) {
                val fileExists = path.contains(key)
                if (fileExists && uploadedFlags[key] == true) {
                    uploadedFlags[key] = false
                    break
                }
            }
        }
    }

    override fun clearDocumentPhotos(document: DocumentEntity) {
        photoManager.deleteRiderDir(document.type.code)
        // clear empties the map but keeps it non-null, so later setPhotoUploaded calls still
        // record.
        uploadedFlags?.clear()
    }

    override fun uploadDocument(document: DocumentEntity) {
        // The phone is read again from preferences on each call, unlike the cached phone field
        // used for tracking.
        val data = Data.Builder()
                .putString("type", document.type.toString())
                .putString("phone", preferences.getString("onboarding_phone"))
                .build()

        val uploadWork = OneTimeWorkRequest.Builder(UploadDocumentsWorker::class.java)
                .setInputData(data)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        30L,
                        TimeUnit.SECONDS
                )
                .build()

        // REPLACE cancels any pending or running upload for the same type code before enqueuing
        // this one.
        workManager.enqueueUniqueWork(
                document.type.code,
                ExistingWorkPolicy.REPLACE,
                uploadWork
        )
    }

    override fun getCountryName(): String {
        return preferences.getString(
                "onboarding_country",
                ""
        ).let { encodedCountry ->
            Json { encodeDefaults = true }.decodeFromString(CountryEntity.serializer(), encodedCountry.orEmpty())
        }.name
    }

    override fun updateDocumentsStatus() {
        // valueOf throws IllegalArgumentException if the stored name is not a DocumentsState
        // constant.
        val actualStatus = preferences.getString(
                "onboarding_documents_status", null
        )?.let { DocumentsState.valueOf(it) }
        // A missing status, or any status other than these two, is overwritten with
        // NEED_MORE_DOCUMENTS.
        if (actualStatus !== DocumentsState.NEED_MORE_DOCUMENTS &&
                actualStatus !== DocumentsState.UPLOADING_DOCUMENTS_ERROR
        ) {
            preferences.putString(
                    "onboarding_documents_status",
                    DocumentsState.NEED_MORE_DOCUMENTS.name
            )
        }
    }

    override fun trackRating(position: Int) {
        trackManager.trackDocumentRemoved(phone, position)
    }

    override fun trackDocumentField(document: DocumentEntity) {
        // The opened event is sent only when the mapper returns an analytics type.
        documentTypeMapper.convert(document.type)?.let { trackManager.trackDocumentOpened(phone, it) }
    }

    override fun trackDocument(document: DocumentEntity, position: Int) {
        // When the mapper returns null, the removal is still tracked through the overload without
        // a type.
        documentTypeMapper.convert(document.type).let { type ->
            if (type == null) {
                trackManager.trackDocumentRemoved(phone, position)
            } else {
                trackManager.trackDocumentRemoved(phone, type, position)
            }
        }
    }

    override fun setPhotoUploaded(type: String, isUploaded: Boolean) {
        // Has no effect while uploadedFlags is null.
        uploadedFlags?.set(type, isUploaded)
    }

    companion object
}
