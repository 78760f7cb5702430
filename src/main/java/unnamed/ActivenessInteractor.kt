package unnamed

import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity
import kotlinx.coroutines.flow.Flow

/**
 * The courier's activeness: the level and its awards (kept on the device, refreshed in the
 * background), the short list of achievements, the history of points and the screens' trackers.
 */
interface ActivenessInteractor {
    fun startInfoUpdate()

    fun getCachedEntryPoint(): EntryPointEntity?

    fun isOrderWeightAwarded(): Boolean

    fun isFeatureEnabled(): Boolean

    fun isPointBAwarded(): Boolean

    fun startLevelUpdate()

    fun isExtraFeatureEnabled(): Boolean

    fun isMissOrderAwarded(): Boolean

    fun showSuccess()

    suspend fun getEntryPointEntity(): Flow<EntryPointEntity?>

    fun getCourierFirstName(): String

    fun showNoPhone()

    fun showPlaceholder()

    fun showSetupWizard()

    suspend fun getShortAchievements(id: Int): ActivenessAchievementsShortEntity

    fun hideCallButton()

    /** A page of the history: [limit] events from [offset], newest first, with their days. */
    suspend fun getHistory(limit: Int, offset: Int): HistoryResponse

    /** The courier's points as the backend counts them now. */
    suspend fun getPoints(): Int
}
