package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse

interface ActivenessRepository {

    suspend fun getActivenessReports(): ActivenessReportsCalendarResponse

    suspend fun getActivenessDayDetails(date: String): ActivenessDayDetailsResponse

}
