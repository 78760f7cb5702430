package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * The slots of a day and their report rows; without a date the server answers for today.
 */
class SlotReportRepoImpl(
    private val api: ReportsApi,
    authRepo: FeatureCheck
) : BaseRepository(authRepo), SlotReportService {

    override fun getSlotReports(date: Date?, continuation: Continuation<in List<SlotReportResponse>>): Any? = suspendBody(continuation) {
        apiCall { api.getSlots(date?.let { DateFormatter.INSTANCE.formatDate(it) }) }.slots
    }
}
