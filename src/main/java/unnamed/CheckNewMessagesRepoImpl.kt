/*
 * Gets the count of new messages from the API, passing forceUpdate through and running the call
 * inside the inherited safeApiCall wrapper.
 */
package unnamed

import com.evtevex.rider.checkNewMessages.data.dto.NewMessagesAmountResponse

class CheckNewMessagesRepoImpl(
    private val api: CheckNewMessagesApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), NewMessagesRepo {

    override suspend fun getNewMessagesAmount(forceUpdate: Boolean): NewMessagesAmountResponse =
        safeApiCall { api.getNewMessagesAmount(forceUpdate) }
}
