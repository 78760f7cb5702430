/*
 * Fetches tips between two dates, reads the card and tips flags, removes the card, and gives the
 * courier's data and Vk id.
 */
package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse

interface TransactionsInteractor {

    suspend fun fetchTips(startDate: String, endDate: String): TipsResponse

    fun getCardId(): String

    suspend fun removeCard()

    fun isTipsEnabled(): Boolean

    fun isTipsCardEnabled(): Boolean

    fun isCardInProcess(): Boolean

    fun getCourierData(): CourierDataModel?

    fun getVkId(): String?
}
