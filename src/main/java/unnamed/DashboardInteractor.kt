/*
 * Exposes the courier's status and the order list's flags as StateFlows to collect, the farewell
 * as a suspending fetch, and setters that record the farewell mode and the banner's last date,
 * each of which takes null.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel
import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse
import com.evtevex.rider.commonModels.status.Status
import kotlinx.coroutines.flow.StateFlow

/**
 * What the dashboard reads of the courier's state, shift and farewell.
 */
interface DashboardInteractor {
    val state: Status?

    val manualStopModel: TypeManualStopModel

    val isShiftActive: Boolean

    val lastYandexBannerDate: String

    fun getStatus(): StateFlow<StatusResponseException?>

    suspend fun getFarewell(): FarewellWrapperResponse

    fun setFarewellMode(mode: String?)

    fun setLastYandexBannerDate(todayDate: String?)

    fun isOnShift(): Boolean

    fun isFreeFloat(): Boolean

    fun refresh()

    fun getOrderListStatus(): StateFlow<ParcelableFlags>

    fun canWork(): Boolean
}
