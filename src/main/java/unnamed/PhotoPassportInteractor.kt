package unnamed

import java.io.File

/** The passport photos of a self-employment application: taken, sent and the documents marked sent. */
interface PhotoPassportInteractor {
    suspend fun uploadPhoto(path: String)

    fun createPhotoFile(photoName: String): File

    suspend fun clearPhotos()

    fun deletePhoto(photoPath: String)

    fun reportError()

    suspend fun sendStatusRequest()

    fun completeSending()
}
