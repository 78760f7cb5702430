package unnamed

import java.time.OffsetDateTime
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend call of the Java interface SchedulerService, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun SchedulerService.scheduleAt(jobId: String, timeUtc: OffsetDateTime): Unit =
    suspendCoroutineUninterceptedOrReturn { scheduleAt(jobId, timeUtc, it) }
