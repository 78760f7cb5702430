/*
 * Two suspending calls keyed by a type string: one fetches the current file info, the other saves
 * a courier's action request under an id.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

interface YandexOfferRepo {

    suspend fun getActualYandexFileInfo(type: String): FileInfoResponse

    suspend fun saveCourierAction(id: String, request: CourierActionRequest, type: String)
}
