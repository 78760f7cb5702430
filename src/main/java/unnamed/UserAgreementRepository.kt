package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

/**
 * The user agreement's document at the backend as [UserAgreementInfoInteractorImpl] calls it: the
 * agreement's repository [UserAgreementRepo] under the interactor's names.
 */
typealias UserAgreementRepository = UserAgreementRepo

suspend fun UserAgreementRepo.getFileInfo(): FileInfoResponse = getActualUserAgreementFileInfo()

suspend fun UserAgreementRepo.sendCourierAction(version: String, request: CourierActionRequest) = saveCourierAction(version, request)
