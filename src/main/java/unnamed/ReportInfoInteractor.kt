package unnamed

import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse
import java.util.Date

/**
 * The slot report screen's data (slots of a day, the push bundle behind an info row) and events.
 */
interface ReportInfoInteractor {
    fun parsePushBundle(deeplink: String): PushBundle?

    suspend fun getSlots(date: Date?): List<SlotReportResponse>

    fun trackSlotSelected(slotDate: Date)

    fun resetSlotTracking()

    fun trackSlotTitle(slotTitle: String)

    fun trackSlotError(errorMessage: String, slotDate: Date)

    fun trackSlotShown(slotDate: Date)
}
