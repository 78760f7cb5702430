/*
 * Wraps two remote calls in the base class's safeApiCall. One call fetches the current file info
 * for a type from SiteApi. The other sends a courier action to FileActionApi, passing type first,
 * then id and request.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

class YandexOfferRepoImpl(
    private val api: FileActionApi,
    private val siteApi: SiteApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), YandexOfferRepo {
    override suspend fun getActualYandexFileInfo(type: String): FileInfoResponse = safeApiCall {
        siteApi.getActualFileInfo(type)
    }

    override suspend fun saveCourierAction(
        id: String,
        request: CourierActionRequest,
        type: String
    ): Unit = safeApiCall {
        api.performFileActionForType(type, id, request)
    }
}
