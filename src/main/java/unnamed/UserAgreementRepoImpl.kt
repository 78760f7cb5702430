/*
 * Reads the current user agreement's file info through siteApi and sends a courier's action on it
 * through the file action API. Both calls are fixed to FileType.USER_AGREEMENT and run inside
 * safeBackgroundCall from BaseRepository.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType

class UserAgreementRepoImpl(
    private val api: FileActionApi,
    private val siteApi: SiteApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), UserAgreementRepo {

    override suspend fun getActualUserAgreementFileInfo(): FileInfoResponse {
        return safeBackgroundCall {
            siteApi.getFileInfo(FileType.USER_AGREEMENT)
        }
    }

    override suspend fun saveCourierAction(courierId: String, request: CourierActionRequest) {
        return safeBackgroundCall {
            // courierId and request are forwarded unchanged.
            api.performFileAction(FileType.USER_AGREEMENT, courierId, request)
        }
    }
}
