package unnamed

import com.evtevex.rider.incentives.response.IncentiveActualStatusResponse
import java.time.OffsetDateTime

/**
 * A finished incentive of the courier: its period and terms, the bonus paid (none when it failed,
 * with the reasons) and the progress counted.
 */
data class IncentivePast(
    val status: IncentiveActualStatusResponse,
    val dateStart: OffsetDateTime,
    val dateFinish: OffsetDateTime,
    val title: String,
    val description: String,
    val payment: Int?,
    val failReason: List<String>,
    val progress: Int
)
