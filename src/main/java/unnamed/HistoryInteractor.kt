package unnamed

import com.evtevex.rider.historyImpl.data.dto.HistoryListResponse
import java.util.Date

/**
 * The new history's data: the days of a period with their entries, the penalties already
 * appealed, and how long after an entry an appeal is allowed.
 */
interface HistoryInteractor {
    suspend fun getOrdersByDate(from: Date, to: Date): HistoryListResponse

    fun getAppealSentPenaltyIds(): List<String>

    fun saveSyncTime(phoneId: String?, createdAt: String)

    fun setTrackingEnabled(enabled: Boolean)

    val isRemoteEnabled: Boolean

    val maxDeltaTimeMillis: Long

    val isDeltaTimeEnabled: Boolean
}
