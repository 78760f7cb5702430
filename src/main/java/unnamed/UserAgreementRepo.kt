/*
 * Two suspend backend calls: one returns a FileInfoResponse, and the other sends a
 * CourierActionRequest under a courier id and returns nothing.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

interface UserAgreementRepo {

    suspend fun getActualUserAgreementFileInfo(): FileInfoResponse

    suspend fun saveCourierAction(courierId: String, request: CourierActionRequest)
}
