package unnamed

import com.evtevex.rider.notificationservice.data.dto.PushDeliveredRequest
import java.time.OffsetDateTime

class NotificationRepoImpl(
    private val api: NotificationApi
) : BaseRepository(null), SchedulerService {

    /**
     * Reports to the API that push pushId arrived at time.
     */
    override suspend fun pushReceived(pushId: String, time: OffsetDateTime) {
        safeCall { api.pushDelivered(pushId, PushDeliveredRequest(time)) }
    }
}
