package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import com.evtevex.rider.common.domain.exceptions.CompressPhotoException
import com.evtevex.rider.common.domain.exceptions.EncodePhotoException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The take-photo dialog's work ([TakePhotoView], the interface its view model calls): the photo
 * files, their compression and upload as the shift's selfie or bag, the targets already sent in the
 * current shift ([ShiftPhotos]), the remote config's texts and the
 * dialog's tracking.
 */
class TakePhotoInteractor(
    private val repo: TakePhotoDataSource,
    private val photoManager: PhotoManager,
    private val remoteConfig: RemoteConfig2,
    private val preferences: Preferences,
    private val shiftManager: ShiftManager,
    private val trackManager: CourierScreen
) : TakePhotoView {

    private var photoFile: File? = null

    /**
     * Compresses the photo at [str] (a "file:" path) in place, then sends it Base64-encoded as
     * target [i]: a failed compression is a [CompressPhotoException], a failed encoding an
     * [EncodePhotoException]; the upload's own failure is thrown on as it is.
     */
    override fun compressPhoto(context: Context, str: String, i: Int, continuation: Continuation<in Unit>): Any? =
        suspendBody(continuation) { upload(str, i) }

    private suspend fun upload(path: String, target: Int) {
        val encoded = withContext(Dispatchers.IO) {
            if (!photoManager.compressImageFile(path)) {
                trackManager.trackCompressFailed()
                throw CompressPhotoException(path)
            }
            try {
                photoManager.encodeFileToBase64(File(path.removePrefix("file:")))
            } catch (e: Exception) {
                throw EncodePhotoException(e.message ?: path)
            }
        }
        repo.uploadToServer(encoded, targetType(target), preferences.getString(KEY_PHONE, "") ?: "")
    }

    private fun targetType(target: Int): String =
        SelfieManager.Target.values().first { it.id == target }.name.lowercase()

    override fun decodeBitmap(context: Context, str: String, i: Int, i2: Int): Bitmap =
        photoManager.decodeSampledBitmap(str.removePrefix("file:"), i, i2)
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** A target's upload failed: the photo is left behind. */
    override fun hideProgress() {
        trackManager.trackPhotoError()
    }

    /** The dialog opened on its first target (or found none left). */
    override fun showProgress() {
        trackManager.trackPhotoStarted()
    }

    /** A step that failed: its message and the failure's class and text go to the log. */
    override fun saveToGallery(str: String, str2: String, str3: String) {
        Logger.error(TAG, "$str: $str2 $str3")
    }

    /** Target [i] is sent: it is kept as sent for the current shift. */
    override fun setOrientation(i: Int) {
        ShiftPhotos.markSent(preferences, shiftManager, i)
    }

    /** The storage could not give a file for the photo: its state is tracked. */
    override fun showMessage(str: String) {
        trackManager.trackStorageError(str)
    }

    /** The photo could not be compressed. */
    override fun openCamera() {
        trackManager.trackEmptyPhotoFile()
    }

    override fun showError(exc: Exception) {
        Logger.error(TAG, exc.message, exc)
        trackManager.trackPhotoError()
    }

    /** The camera could not start: the file made for it is removed. */
    override fun clearPhoto() {
        photoFile?.let { photoManager.deleteFile(it.absolutePath) }
        photoFile = null
    }

    override fun getOutputFile(): File = photoManager.createImageFile(PHOTO_DIR).also { photoFile = it }

    override fun getPhotoInfo(): TakePhotoInfoModel = remoteConfig.getTakePhotoInfo()

    /** A target's photo is sent: its file is no longer needed. */
    override fun onPhotoCancelled() {
        clearPhoto()
        trackManager.trackPhotoTaken()
    }

    /** The camera gave back a photo. */
    override fun resetState() {
        trackManager.trackPhotoCaptured()
    }

    override fun requestPermissions() {
        trackManager.trackPhotoRetaken()
    }

    /** The photo could not be encoded. */
    override fun onPhotoCaptured() {
        trackManager.trackCompressFailed()
    }

    /** The targets sent in the current shift; none once another shift started. */
    override fun getUploadedTargets(): IntArray = ShiftPhotos.sent(preferences, shiftManager)

    companion object {
        private const val TAG = "TakePhoto"
        private const val PHOTO_DIR = "shift_photos"
        private const val KEY_PHONE = "courier_phone"
    }
}
