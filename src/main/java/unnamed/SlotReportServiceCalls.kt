package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend call of the Java interface SlotReportService, which declares it as Kotlin compiles it
 * (the continuation last, the result or the suspension marker back), under the name its callers use.
 */

suspend fun SlotReportService.loadSlotReports(date: Date?): List<SlotReportResponse> =
    suspendCoroutineUninterceptedOrReturn { getSlotReports(date, it) }
