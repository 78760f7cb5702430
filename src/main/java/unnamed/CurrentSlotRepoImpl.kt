/*
 * Repository that reads the current slot amount and today's statistics through the reports API.
 */
package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import java.util.Date

class CurrentSlotRepoImpl(
    private val api: ReportsApi,
    authRepo: FeatureCheck
) : BaseRepository(authRepo), CurrentSlotRepo {

    override suspend fun getAmountForCurrentSlot(): Int = execute {
        api.fetchCurrentSlotAmount()
    }.let { response -> response.amount }

    override suspend fun getCurrentSlotReport(): List<ReportResponse> = execute {
        // Today's date is formatted once and passed as both range bounds, so the statistics cover
        // a single day.
        DateFormatter.INSTANCE.formatDate(Date()).let { dateString ->
            api.fetchStatistics(dateString, dateString)
        }
    }.let { response -> response.stats }
}
