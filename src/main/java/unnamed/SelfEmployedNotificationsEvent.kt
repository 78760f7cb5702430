package unnamed

import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult

/**
 * ScheduleManager's answer to a request for the self-employed notifications, posted on the bus:
 * status 1 with the result, or 2 with the error.
 */
class SelfEmployedNotificationsEvent(
    status: Int,
    result: SelfEmployedNotificationsResult?,
    error: Throwable?
) : Resource<SelfEmployedNotificationsResult>(status, result, error)
