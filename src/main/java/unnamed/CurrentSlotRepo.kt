package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse

/**
 * The current slot card's data: the amount earned in the current slot and today's report.
 */
interface CurrentSlotRepo {
    suspend fun getAmountForCurrentSlot(): Int

    suspend fun getCurrentSlotReport(): List<ReportResponse>
}
