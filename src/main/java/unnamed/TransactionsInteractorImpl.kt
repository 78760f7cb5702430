/*
 * Exposes tips data and courier card state by combining the tips service, remote config flags,
 * stored preferences and the authorised courier. Each call reads its source afresh, and removeCard
 * is the only method that writes.
 */
package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse

class TransactionsInteractorImpl(
        private val repo: TipsService,
        private val authorisationManager: AuthorisationManager,
        private val remoteConfig: RemoteConfig2,
        private val preferences: Preferences
) : TransactionsInteractor {

    companion object {
        private const val COURIER_CARD_ID = "courier_card_id"
        private const val COURIER_CARD_IN_PROCESS = "courier_card_in_process"
    }

    override suspend fun fetchTips(startDate: String, endDate: String): TipsResponse = repo.fetchTips(startDate, endDate)

    /**
     * A missing or null stored value yields "", so callers never receive null.
     */
    override fun getCardId(): String = preferences.getString(COURIER_CARD_ID, "") ?: ""

    /**
     * The stored card id is cleared only after getTipsStatus returns; if that call throws, the id
     * is kept.
     */
    override suspend fun removeCard() {
        repo.getTipsStatus()
        preferences.putString(COURIER_CARD_ID, "")
    }

    override fun isTipsEnabled(): Boolean = remoteConfig.isFlagA()

    override fun isTipsCardEnabled(): Boolean = remoteConfig.getTipsCard().isEnable

    override fun isCardInProcess(): Boolean = preferences.getBoolean(COURIER_CARD_IN_PROCESS, false)

    override fun getCourierData(): CourierDataModel? {
        return CourierDataModel.fromCourier(authorisationManager.getCourier())
    }

    /**
     * Returns null when no courier is returned.
     */
    override fun getVkId(): String? {
        return authorisationManager.getCourier()?.vkId
    }
}
