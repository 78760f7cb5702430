package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse
import java.util.Date

/**
 * Fetches the slot reports for date.
 */
interface SlotReportService {
    suspend fun loadSlotReports(date: Date?): List<SlotReportResponse>
}
