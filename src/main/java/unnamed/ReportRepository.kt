package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import java.util.Date

interface ReportRepository {

    /**
     * Both queries take a from–to date range.
     */
    suspend fun getReports(from: Date, to: Date): List<ReportResponse>

    fun setLabel(label: String)

    fun clear()

    fun setDate(date: Date)

    fun size(): Int

    suspend fun countReports(from: Date, to: Date): Int

}
