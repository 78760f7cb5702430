/*
 * Tells whether a tips profile is needed or a card is bound, and creates the courier's tips
 * profile.
 */
package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse

interface TipsInteractor {

    fun isProfileRequired(): Boolean

    fun isCardBound(): Boolean

    suspend fun createNewDcTipsProfile(
        couriersId: Long?,
        couriersCardBound: Boolean,
        couriersFirstName: String
    ): NewProfileResponse
}
