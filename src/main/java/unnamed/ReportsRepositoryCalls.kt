package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface ReportsRepository, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun ReportsRepository.getReports(from: Date, to: Date): ReportsResponse =
    suspendCoroutineUninterceptedOrReturn { getReports(from, to, it) }

suspend fun ReportsRepository.getAmount(from: Date, to: Date): Int =
    suspendCoroutineUninterceptedOrReturn { getReportsCount(from, to, it) }
