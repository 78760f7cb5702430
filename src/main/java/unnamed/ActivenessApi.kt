package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse

/**
 * Suspend functions: each result arrives through the coroutine.
 */
interface ActivenessApi {
    suspend fun getAchievementsCount(): Int

    suspend fun getAchievementsShort(limit: Int): ActivenessAchievementsShortResponse

    suspend fun getEntryPoint(): EntryPointResponse
}
