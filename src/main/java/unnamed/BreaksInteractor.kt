package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse
import java.time.OffsetDateTime

/**
 * The breaks screen's and the breaks feature's calls: [BreaksInteractorImpl] over the breaks
 * repository, the courier's state and the active orders.
 */
interface BreaksInteractor {
    /** Whether the courier's last known state is paused (on a break). */
    val isOnBreak: Boolean

    suspend fun startBreak(request: BreakStartRequest): BreakResponse

    suspend fun stopBreak()

    suspend fun getBreaksInfo(): BreaksInfoResponse

    suspend fun anyActiveOrdersExist(): Boolean

    fun isBreakStartWindowClosed(fullBreakStartAvailableUntil: OffsetDateTime): Boolean

    fun isBreaksDisabled(): Boolean
}
