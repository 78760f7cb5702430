package unnamed

import com.evtevex.rider.commonModels.push.PushBundle

/**
 * A push the app received, posted on the bus by ScheduleManager once it has stored what the push
 * carries.
 */
class PushEvent(val extra: Any?, val pushBundle: PushBundle) : IntBase()
