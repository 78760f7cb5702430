package unnamed

import com.evtevex.rider.incentives.response.IncentiveActualStatusResponse
import java.time.OffsetDateTime

/**
 * A current or planned incentive of the courier: its period and terms, the bonus paid so far and
 * the progress counted (orders, or the goal's value).
 */
data class IncentiveActual(
    val status: IncentiveActualStatusResponse,
    val dateStart: OffsetDateTime,
    val dateFinish: OffsetDateTime,
    val title: String,
    val description: String,
    val payment: Int?,
    val failReason: List<String>,
    val progress: Int
)
