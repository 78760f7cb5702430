/*
 * Declares a selfie flow: creating a file, compressing and uploading the photo, reporting start,
 * capture and error, and reading photo settings.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import com.evtevex.rider.takePhotoVisionImpl.data.dto.UploadPhotoResponse
import java.io.File

interface TakePhotoVision {
    fun onPhotoStarted()

    fun createSelfieFile(): File

    suspend fun compressPhoto(path: String): File

    suspend fun uploadPhoto(file: File): UploadPhotoResponse

    fun onPhotoCaptured()

    fun onPhotoError()

    fun getPhotoInfo(): TakePhotoInfoModel

}
