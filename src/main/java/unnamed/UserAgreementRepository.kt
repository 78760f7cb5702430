package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

/** The user agreement's document at the backend, as [UserAgreementInfoInteractorImpl] calls it. */
interface UserAgreementRepository {
    suspend fun getFileInfo(): FileInfoResponse

    suspend fun sendCourierAction(version: String, request: CourierActionRequest)
}
