package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface ReportRepository, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun ReportRepository.getReports(from: Date, to: Date): List<ReportResponse> =
    suspendCoroutineUninterceptedOrReturn { getReports(from, to, it) }

suspend fun ReportRepository.countReports(from: Date, to: Date): Int =
    suspendCoroutineUninterceptedOrReturn { countReports(from, to, it) }
