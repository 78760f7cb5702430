package unnamed

import com.evtevex.rider.takePhotoVisionImpl.data.dto.UploadPhotoResponse
import java.io.File

interface PhotoUploadApi {
    /**
     * Suspending upload; the UploadPhotoResponse arrives through the continuation.
     */
    suspend fun uploadPhoto(file: File): UploadPhotoResponse
}
