package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse

/**
 * Suspend functions: each result arrives through the coroutine.
 */
interface ActivenessApi {
    suspend fun getAchievementsCount(): Int

    suspend fun getAchievementsShort(limit: Int): ActivenessAchievementsShortResponse

    suspend fun getEntryPoint(): EntryPointResponse

    suspend fun getHistory(limit: Int, offset: Int): HistoryResponse
}
