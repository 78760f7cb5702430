package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface ReportDataSource, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun ReportDataSource.getReport(): ReportResponse =
    suspendCoroutineUninterceptedOrReturn { getReport(it) }

suspend fun ReportDataSource.getReportCount(): Int =
    suspendCoroutineUninterceptedOrReturn { getReportCount(it) }
