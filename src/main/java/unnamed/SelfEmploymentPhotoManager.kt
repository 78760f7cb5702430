package unnamed

import com.evtevex.rider.common.domain.exceptions.StorageException
import java.io.File

internal class SelfEmploymentPhotoManager(
    private val repo: SelfEmploymentRepository,
    private val photoManager: PhotoManager,
    private val trackManager: TrackManager,
) : PhotoPassportInteractor {

    /**
     * The file is read and sent Base64-encoded; an invalid path throws before anything is read.
     */
    override suspend fun uploadPhoto(path: String) {
        if (photoManager.isValidPath(path)) {
            val encodedFile = photoManager.encodeFileToBase64(File(path))
            repo.upload(encodedFile)
        } else {
            throw Exception()
        }
    }

    override fun createPhotoFile(photoName: String): File {
        return try {
            photoManager.createImageFile(
                path = FOLDER,
                suffix = photoName
            )
        } catch (e: Exception) {
            // A StorageException is also tracked with its storage state; every exception is
            // rethrown.
            if (e is StorageException) {
                trackManager.trackStorageError(e.storageState)
            }
            throw e
        }
    }

    override suspend fun clearPhotos() {
        repo.clear()
    }

    override fun deletePhoto(photoPath: String) {
        photoManager.deleteFile(photoPath)
    }

    override fun reportError() {
        trackManager.trackPhotoError()
    }

    /** Marks the application's documents as sent. */
    override suspend fun sendStatusRequest() {
        repo.sendStatus()
    }

    /** The photos are at the server now: their local folder goes. */
    override fun completeSending() {
        photoManager.deleteRiderDir(FOLDER)
    }

    companion object {
        /**
         * The folder the photos are kept in until they are sent.
         */
        const val FOLDER = "self-employment"
    }
}
