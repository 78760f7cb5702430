/*
 * Fetches report data for a date range. Both dates are formatted by the shared DateFormatter, the
 * API request runs inside the inherited apiCall, and the result goes through the given
 * continuation via suspendBody. The count method keeps only the amount field of its response,
 * while getReports returns the whole response.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse
import java.util.Date
import javax.inject.Inject

class ReportsRepoImpl @Inject constructor(
        private val reportsNetworkApi: ReportsApi,
        authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), ReportsRepository {

    override fun getReportsCount(from: Date, to: Date, continuation: Continuation<in Int>): Any? = suspendBody(continuation) {
            apiCall({
                with(DateFormatter.INSTANCE) {
                    reportsNetworkApi.fetchStatisticsAmount(formatDate(from), formatDate(to))
                }
            }).amount
    }

    override fun getReports(from: Date, to: Date, continuation: Continuation<in ReportsResponse>): Any? = suspendBody(continuation) {
            apiCall({
                with(DateFormatter.INSTANCE) {
                    reportsNetworkApi.fetchStatistics(formatDate(from), formatDate(to))
                }
            })
    }
}
