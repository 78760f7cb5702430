package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse
import java.util.Date

/**
 * Repository contract
 */
interface ReportsRepository {

    /**
     * Both dates bound the requested period.
     */
    suspend fun getReports(from: Date, to: Date): ReportsResponse

    /**
     * Takes the same period as getReports but yields only a count.
     */
    suspend fun getAmount(from: Date, to: Date): Int
}
