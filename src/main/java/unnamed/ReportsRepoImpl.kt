package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse
import java.util.Date
import javax.inject.Inject

class ReportsRepoImpl @Inject constructor(
        private val reportsNetworkApi: ReportsApi,
        authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), ReportsRepository {

    /**
     * Only the amount field of the response is returned; both dates are formatted the same way.
     */
    override suspend fun getAmount(from: Date, to: Date): Int =
            callApi({
                // DateFormatter is the receiver here so its asStringDate extension applies to the
                // dates.
                with(DateFormatter) {
                    reportsNetworkApi.fetchStatisticsAmount(from.asStringDate(), to.asStringDate())
                }
            }).amount

    override suspend fun getReports(from: Date, to: Date): ReportsResponse =
            callApi({
                with(DateFormatter) {
                    reportsNetworkApi.fetchStatistics(from.asStringDate(), to.asStringDate())
                }
            })
}
