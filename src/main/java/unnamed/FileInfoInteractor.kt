package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

/**
 * The user agreement's notice: whether a version is new to the courier, the last one seen, and
 * the tracking of its opening and closing (implemented by [UserAgreementInfoInteractorImpl]).
 */
interface FileInfoInteractor {
    fun isNewUserAgreement(fileInfoModel: FileInfoModel): Boolean

    fun saveLastViewedVersion(version: Int)

    fun trackUserAgreementOpening(version: Int, publicationTime: String)

    suspend fun trackUserAgreementClosing(version: Int, date: String?)

    suspend fun getLatestUserAgreementInfo(): FileInfoResponse
}
