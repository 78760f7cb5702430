/*
 * Each wrapper hands the calling coroutine's continuation straight to the Java method and returns
 * whatever that method returns. The declared return type holds only if the Java side returns
 * either a value of that type or the suspension marker.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interfaces ActivenessApi and ActivenessRepository, which declare
 * them as Kotlin compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun ActivenessApi.getAchievementsCount(): Int =
    suspendCoroutineUninterceptedOrReturn { getAchievementsCount(it) }

suspend fun ActivenessApi.getAchievementsShort(limit: Int): ActivenessAchievementsShortResponse =
    suspendCoroutineUninterceptedOrReturn { getAchievementsShort(limit, it) }

suspend fun ActivenessApi.getEntryPoint(): EntryPointResponse =
    suspendCoroutineUninterceptedOrReturn { getEntryPoint(it) }

/**
 * The arguments keep their order and the continuation goes last, matching the Java signature.
 * Since limit and offset are both Int, swapping them would still compile.
 */
suspend fun ActivenessApi.getHistory(limit: Int, offset: Int): HistoryResponse =
    suspendCoroutineUninterceptedOrReturn { getHistory(limit, offset, it) }

suspend fun ActivenessRepository.getActivenessReports(): ActivenessReportsCalendarResponse =
    suspendCoroutineUninterceptedOrReturn { getActivenessReports(it) }

suspend fun ActivenessRepository.getActivenessDayDetails(date: String): ActivenessDayDetailsResponse =
    suspendCoroutineUninterceptedOrReturn { getActivenessDayDetails(date, it) }
