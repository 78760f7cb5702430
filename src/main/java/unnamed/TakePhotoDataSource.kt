package unnamed

/** Sends a shift photo of the courier: the picture Base64-encoded, with its target's type. */
interface TakePhotoDataSource {
    suspend fun uploadToServer(databaseId: String, shiftTime: String, phoneNumber: String)
}
