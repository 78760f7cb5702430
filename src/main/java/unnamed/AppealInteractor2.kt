/*
 * Connects the appeal feature to the repository, the photo manager, the state manager and the
 * track manager. compressPhoto makes an image file in the appeal directory through createFile,
 * writes the bitmap from the URI into it and copies its EXIF attributes. uploadPhoto sends a given
 * file to the repository. postReaction sends a penalty appeal and then records its penalty id as
 * sent. Failures become feature exceptions, while storage errors are tracked and passed on
 * unchanged.
 */
package unnamed

import android.net.Uri
import com.evtevex.rider.appealImpl.data.dto.UploadPhotoResponse
import com.evtevex.rider.appealImpl.domain.exceptions.UploadPhotoException
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.common.domain.exceptions.CompressPhotoException
import com.evtevex.rider.common.domain.exceptions.StorageException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Network calls here run inside withContext(Dispatchers.IO); createFile and setPosition run on the
 * caller's context.
 */
class AppealInteractor2(
    private val repo: AppealRepository,
    private val photoManager: PhotoManager,
    private val stateManager: StateManager,
    private val trackManager: TrackManager,
    override val appealModel: AppealFeatureModel
) : AppealInteractor {

    /**
     * The penalty id is recorded only after the repository call returns, so a failed send leaves
     * no appeal-sent mark.
     */
    override suspend fun postReaction(item: ReactionPostData.PenaltyAppeal) {
        withContext(Dispatchers.IO) {
            repo.postReaction(item)
        }
        stateManager.addAppealSentPenaltyId(item.options.penaltyId)
    }

    override suspend fun uploadPhoto(file: File): UploadPhotoResponse {
        return withContext(Dispatchers.IO) {
            try {
                repo.uploadPhoto(file)
            } catch (ex: Exception) {
                // Any repository failure is replaced by UploadPhotoException carrying only the
                // file name, so the original cause is not passed on.
                throw UploadPhotoException(file.name)
            }
        }
    }

    /**
     * compress and prepare photo
     * @param photoUri image uri
     * @return file with photo
     * @throws StorageException if a storage error happened
     * @see StorageException
     * @throws CompressPhotoException if any other error happened
     * @see CompressPhotoException
     */
    override suspend fun compressPhoto(photoUri: Uri): File {
        return withContext(Dispatchers.IO) {
            try {
                // createFile runs inside the IO context here, and it tracks any storage failure
                // before rethrowing it.
                val compressedFile = createFile()
                photoManager.saveBitmapToFile(uri = photoUri, path = compressedFile.absolutePath)
                photoManager.copyExifAttributes(uri = photoUri, newPath = compressedFile.absolutePath)

                compressedFile
            } catch (ex: Exception) {
                Logger.error("AppealInteractor", ex.message, ex)

                // StorageException is rethrown as is, so callers can tell storage problems apart.
                // Any other failure becomes CompressPhotoException with the URI path, or an empty
                // string when the path is null.
                when (ex) {
                    is StorageException -> throw ex
                    else -> throw CompressPhotoException(photoUri.path.orEmpty())
                }
            }
        }
    }

    override fun setPosition(position: Int) {
        trackManager.setPosition(position)
    }

    /**
     * A StorageException is reported to trackManager with its storage state and then rethrown.
     * Other exceptions are rethrown without tracking.
     */
    override fun createFile(): File {
        try {
            return photoManager.createImageFile(DIR_NAME)
        } catch (ex: Exception) {
            when (ex) {
                is StorageException -> {
                    trackManager.trackStorageError(ex.storageState)
                }
            }

            throw ex
        }
    }

    companion object {
        /**
         * Passed to createImageFile as the directory for appeal photos.
         */
        private const val DIR_NAME = "appeal"
    }

}
