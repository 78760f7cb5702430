/*
 * Reports a push notification as delivered at the given time through the notification API, running
 * the call inside the base repository's suspendBody and safeCall helpers.
 */
package unnamed

import com.evtevex.rider.notificationservice.data.dto.PushDeliveredRequest
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation

class NotificationRepoImpl(
    private val api: NotificationApi
) : BaseRepository(null), SchedulerService {

    override fun scheduleAt(pushId: String, time: OffsetDateTime, continuation: Continuation<in Unit>): Any? = suspendBody(continuation) {
        safeCall { api.pushDelivered(pushId, PushDeliveredRequest(time)) }
    }
}
