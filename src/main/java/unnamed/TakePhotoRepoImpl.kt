/*
 * Uploads a courier record through the upload API inside safeApiCall, sending the database id,
 * shift time and the current time formatted by DateFormatter.formatIsoDateTime.
 */
package unnamed

import java.util.Date

class TakePhotoRepoImpl(
    private val api: CourierUploadApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), TakePhotoDataSource {

    override suspend fun uploadToServer(databaseId: String, shiftTime: String, phoneNumber: String) {
        safeApiCall {
            api.uploadCourier(databaseId, shiftTime, DateFormatter.formatIsoDateTime(Date()))
        }
    }
}
