package unnamed

import com.evtevex.rider.historyImpl.data.dto.HistoryListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HistoryInteractor
import unnamed.HistoryRepository
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.TrackManager
import java.util.Date

class HistoryInteractorImpl(
    private val repo: HistoryRepository,
    private val remoteConfig: RemoteConfig,
    private val trackManager: TrackManager,
    private val preferences: Preferences
) : HistoryInteractor {

    /**
     * Each order is flagged as appeal-sent when the server flags it or its item id, as a string,
     * appears in the saved id list. The list is reread from preferences for every order the server
     * has not flagged.
     */
    override suspend fun getOrdersByDate(from: Date, to: Date): HistoryListResponse = withContext(Dispatchers.IO) {
        val orders = repo.getOrdersByDate(from, to)
        HistoryListResponse(
            orders.dates.map { day ->
                day.copy(items = day.items.map { order ->
                    order.copy(isAppealSent = order.isAppealSent ||
                        getAppealSentPenaltyIds().contains(order.details.itemId.toString()))
                })
            }
        )
    }

    override fun getAppealSentPenaltyIds(): List<String> {
        // Stored ids are comma-separated and trimmed, so "a, b" matches "b". A missing value
        // yields one blank entry, not an empty list.
        return preferences.getString("appeal_sent_penalty_ids", "")?.split(',')?.map { it.trim() }
            ?: listOf()
    }

    override fun saveSyncTime(phoneId: String?, createdAt: String) {
        trackManager.trackAppealClick(phoneId, createdAt)
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        trackManager.trackAppealBlocked(enabled)
    }

    override val isRemoteEnabled: Boolean
        get() = remoteConfig.isNewHistoryEnabled()

    override val maxDeltaTimeMillis: Long
        get() = remoteConfig.deltaTimeConfig.maxDeltaTime

    override val isDeltaTimeEnabled: Boolean
        get() = remoteConfig.deltaTimeConfig.isEnabled ?: false
}
