/*
 * Answers tips-profile questions from the courier that the authorisation manager returns. It
 * creates a new tips profile through the API on the background dispatcher.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Courier
import com.evtevex.rider.tipsNewImpl.data.dto.CreateProfileRequest
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse
import kotlinx.coroutines.withContext

internal class TipsNewBottomSheetInteractorImpl(
    private val authorisationManager: AuthorisationManager,
    private val repo: TipsProfileApi
) : TipsInteractor {

    override fun isProfileRequired(): Boolean {
        return authorisationManager.getCourier()
            ?.let { courier: Courier ->
                val dcUserId = courier.dcTipsUserId
                val hasBoundCard = courier.hasBoundCard
                // A profile is needed when the tips user id is missing or the card is not bound,
                // which includes a null hasBoundCard. This return leaves isProfileRequired
                // directly.
                return (dcUserId == null) || (hasBoundCard != true)
            }
            ?: false
    }

    override fun isCardBound(): Boolean {
        return authorisationManager.getCourier()?.hasBoundCard ?: false
    }

    override suspend fun createNewDcTipsProfile(
        couriersId: Long?,
        couriersCardBound: Boolean,
        couriersFirstName: String
    ): NewProfileResponse {
        // The request is built and sent on the background dispatcher, and the caller resumes with
        // the response in its own context.
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            val profileRequest = CreateProfileRequest(
                couriersId,
                couriersCardBound,
                couriersFirstName
            )
            return@withContext repo.createProfile(profileRequest)
        }
    }
}
