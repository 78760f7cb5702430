/*
 * Keeps the last viewed user-agreement version in preferences and reports opening and closing to
 * the screen tracker. It sends a closed action and fetches file info through the repository on a
 * background dispatcher.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlinx.coroutines.withContext

class UserAgreementInfoInteractorImpl(
    private val repo: UserAgreementRepository,
    private val trackManager: CourierScreen,
    private val preferencesProvider: Preferences
) : FileInfoInteractor {

    override fun isNewUserAgreement(fileInfoModel: FileInfoModel): Boolean {
        // With nothing stored, the default -1 makes any version of 0 or above count as new.
        // saveLastViewedVersion writes the same key.
        val lastVersionNumberViewed = preferencesProvider.getInt("user_agreement_last_version_viewed", -1)
        return fileInfoModel.version > lastVersionNumberViewed
    }

    override fun saveLastViewedVersion(version: Int) {
        preferencesProvider.putInt("user_agreement_last_version_viewed", version)
    }

    override fun trackUserAgreementOpening(version: Int, publicationTime: String) {
        trackManager.showDocumentLink(version.toString(), publicationTime)
    }

    override suspend fun trackUserAgreementClosing(version: Int, date: String?) {
        // Tracking runs on the caller's context before the dispatcher switch, and a null date is
        // tracked as an empty string.
        trackManager.showSlotPicker(version.toString(), date.orEmpty())
        withContext(CoroutineDispatchers2.backgroundDispatcher) {
            val request = CourierActionRequest(
                courierAction = CourierActionRequest.CourierAction.CLOSED
            )
            repo.sendCourierAction(version.toString(), request)
        }
    }

    override suspend fun getLatestUserAgreementInfo(): FileInfoResponse {
        // Suspends until the background fetch finishes and returns the repository's response as
        // is.
        return withContext(CoroutineDispatchers2.backgroundDispatcher) { repo.getFileInfo() }
    }
}
