package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse
import java.util.Date

/**
 * The slots of a day and their report rows; without a date the server answers for today.
 */
class SlotReportRepoImpl(
    private val api: ReportsApi,
    authRepo: FeatureCheck
) : BaseRepository(authRepo), SlotReportService {

    override suspend fun loadSlotReports(date: Date?): List<SlotReportResponse> =
        apiCall { api.getSlots(date?.let { DateFormatter.INSTANCE.formatDate(it) }) }.slots
}
