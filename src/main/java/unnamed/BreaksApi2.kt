package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse

/**
 * Each method takes a Continuation, so from Kotlin these are called as suspending functions.
 */
interface BreaksApi2 {
   suspend fun getBreaksInfo(): BreaksInfoResponse

   suspend fun startBreak(request: BreakStartRequest): BreakResponse

   suspend fun finishBreak()
}
