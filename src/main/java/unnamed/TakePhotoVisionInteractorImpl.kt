/*
 * Implements TakePhotoVision by delegating files and compression to PhotoManager, upload to
 * PhotoUploadApi, settings to RemoteConfig2 and event tracking to TrackManager. compressPhoto
 * obtains a new target file through createSelfieFile, compresses the input into it and copies EXIF
 * attributes from the original path. Compression and upload both run on the IO dispatcher, and
 * failures are logged and tracked before being thrown to the caller.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import com.evtevex.rider.common.domain.exceptions.CompressPhotoException
import com.evtevex.rider.common.domain.exceptions.StorageException
import com.evtevex.rider.takePhotoVisionImpl.data.dto.UploadPhotoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class TakePhotoVisionInteractorImpl(
    private val repo: PhotoUploadApi,
    private val photoManager: PhotoManager,
    private val trackManager: TrackManager,
    private val remoteConfig: RemoteConfig2
) : TakePhotoVision {

    companion object {
        /**
         * Tag used for every error log in this class.
         */
        private const val LOG_TAG = "VISION_SELFIE"
    }

    override fun getPhotoInfo(): TakePhotoInfoModel {
        return remoteConfig.takePhotoInfo
    }

    override fun onPhotoStarted() {
        trackManager.trackPhotoStarted()
    }

    override suspend fun compressPhoto(path: String): File  = withContext(Dispatchers.IO) {
        try {
            createSelfieFile().also { capturedFile ->
                photoManager.compressImage(
                    inputPath = path, outputPath = capturedFile.absolutePath,
                    onError = {
                        trackManager.trackCompressError(it)
                    },
                    onShrinkStarted = {
                        trackManager.trackShrinkStarted(it)
                    },
                    onShrinkFinished = {
                        trackManager.trackShrinkFinished(it)
                    }
                )
                photoManager.copyExifAttributes(newPath = capturedFile.absolutePath, oldPath = path)
                // An empty result is only tracked, not treated as an error, so the empty file is
                // still returned.
                if (capturedFile.length() == 0L) {
                    trackManager.trackEmptyPhotoFile()
                }
            }
        } catch (e: Exception) {
            // StorageException passes through unchanged. Any other exception is logged, tracked as
            // a compress failure and replaced by CompressPhotoException carrying the input path,
            // so its original type reaches only the log.
            when (e) {
                is StorageException -> {
                    // Only createSelfieFile throws it, and it has tracked it already.
                    Logger.error(LOG_TAG, e.message, e)
                    throw e
                }
                else -> {
                    Logger.error(LOG_TAG, e.message, e)
                    trackManager.trackCompressFailed()
                    throw CompressPhotoException(path)
                }
            }
        }
    }

    /**
     * Exceptions from the repository propagate to the caller unchanged.
     */
    override suspend fun uploadPhoto(file: File): UploadPhotoResponse = withContext(Dispatchers.IO) {
        repo.uploadPhoto(file)
    }

    /**
     * A StorageException is tracked with its storage state and rethrown. Any other exception is
     * rethrown without tracking.
     */
    override fun createSelfieFile(): File {
        return try {
            photoManager.createImageFile(path = "selfie")
        } catch (e: Exception) {
            when (e) {
                is StorageException -> {
                    trackManager.trackStorageError(e.storageState)
                    throw e
                }
                else -> throw e
            }
        }
    }

    override fun onPhotoCaptured() {
        trackManager.trackPhotoCaptured()
    }

    override fun onPhotoError() {
        trackManager.trackPhotoError()
    }
}
