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

    override fun createPhotoFile(photoName: String): File? {
        return try {
            photoManager.createImageFile(
                prefix = FOLDER,
                suffix = photoName
            )
        } catch (e: Exception) {
            // A StorageException also shows a snackbar with its storage state; every exception is
            // rethrown.
            if (e is StorageException) {
                trackManager.showSnackbar(e.storageState)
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
        trackManager.showError()
    }

    companion object {
        /**
         * Used as the image file name prefix.
         */
        const val FOLDER = "self-employment"
    }
}
