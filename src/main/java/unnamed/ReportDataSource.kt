package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import java.util.Date

/**
 * The current slot card's data: today's report, the running slot's amount and the shift's
 * planned start and end.
 */
interface ReportDataSource {

    suspend fun getReport(): ReportResponse

    suspend fun getReportCount(): Int

    fun getStartDate(): Date

    fun getEndDate(): Date

    fun clear()
}
