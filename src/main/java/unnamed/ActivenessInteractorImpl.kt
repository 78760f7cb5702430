/*
 * Keeps the rider's activeness entry point up to date. It fetches the entry point from
 * ActivenessApi, converts it with mapper, and stores it as JSON under "activeness_info" in
 * preferences; every award check decodes that stored JSON again. startInfoUpdate launches one
 * background fetch and enqueues a unique periodic worker, while startLevelUpdate only does the
 * fetch. getEntryPointEntity emits the stored value first and then a fresh one if the fetch
 * succeeds. The remaining methods pass calls through to remoteConfig, trackManager,
 * authorisationManager or the repo, and short achievements come back with locked ones sorted last.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity
import com.evtevex.rider.activeness_impl.domain.entity.ShortAchievementEntity
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

class ActivenessInteractorImpl(
    private val repo: ActivenessApi,
    private val workManager: WorkManager,
    private val mapper: Converter<EntryPointResponse, EntryPointEntity>,
    private val preferences: Preferences,
    private val trackManager: TrackManager,
    private val authorisationManager: ProfileSettingsSource,
    private val remoteConfig: RemoteConfig2,
    private val achievementsEntityMapper: Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>
) : ActivenessInteractor {


    /**
     * Updated together with the stored JSON in saveEntryPoint.
     */
    private var cachedEntryPoint: EntryPointEntity? = null
    /**
     * Read once at construction, so later config changes do not reach this instance.
     */
    private val loyaltyEnabled = remoteConfig.isLoyaltyEnabled()

    companion object {
        val json = Json {
            // Lets stored or received JSON that has extra fields still decode.
            ignoreUnknownKeys = true
        }

        // 30 minutes, i.e. 1,800,000 ms.
        private val CACHE_DURATION_MS = TimeUnit.MINUTES.toMillis(30)

    }

    override fun startInfoUpdate() {
        // The scope is created on the spot and not kept, so this fetch cannot be cancelled from
        // here; runCatching swallows any failure.
        CoroutineScope(CoroutineDispatchers2.getBackgroundDispatcher()).launch {
            runCatching { getEntryPointAndCache() }
        }
        // Repeats every 30 minutes with a 15-minute flex, so each run may happen in the last 15
        // minutes of its period. It runs only while a network connection is available.
        val work = PeriodicWorkRequest.Builder(
            UpdateLoyaltyInfoWorker::class.java,
            30,
            TimeUnit.MINUTES,
            15,
            TimeUnit.MINUTES,
        ).setConstraints(Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build())
            .build()
        // With KEEP, an existing work item under this name stays in place and the new request is
        // dropped, so calling this repeatedly does not reset the schedule.
        workManager.enqueueUniquePeriodicWork("UpdateLoyaltyInfoWorker", ExistingPeriodicWorkPolicy.KEEP, work)
    }

    /**
     * Returns null when nothing is stored (the !! throws and runCatching catches it) or when the
     * stored JSON fails to decode.
     */
    override fun getCachedEntryPoint(): EntryPointEntity? = runCatching {
        json.decodeFromString(
            EntryPointEntity.serializer(),
            preferences.getString("activeness_info")!!
        )
    }.getOrNull()

    private suspend fun getEntryPointAndCache(): EntryPointEntity {
        val response = repo.getEntryPoint()
        val entity = mapper.convert(response)
        saveEntryPoint(entity)
        return entity
    }

    private fun saveEntryPoint(entity: EntryPointEntity?) {
        // A null entity is written as a null value under the same key.
        preferences.putString(
            "activeness_info",
            entity?.let {
                json.encodeToString(EntryPointEntity.serializer(), it)
            }
        )
        this.cachedEntryPoint = entity
    }

    override fun isOrderWeightAwarded(): Boolean {
        // Returns false when there is no stored entry, no level, no awards, or no award with this
        // code. If several awards share the code, the first one decides.
        return getCachedEntryPoint()?.level?.awards?.firstOrNull { it.code == "order_weight" }?.active
            ?: false
    }

    override fun isFeatureEnabled(): Boolean {
        return remoteConfig.isFeatureEnabled()
    }

    override fun isPointBAwarded(): Boolean {
        return getCachedEntryPoint()?.level?.awards?.firstOrNull { it.code == "point_b" }?.active ?: false
    }

    override fun startLevelUpdate() {
        CoroutineScope(CoroutineDispatchers2.getBackgroundDispatcher()).launch {
            runCatching { getEntryPointAndCache() }
        }
    }

    override fun isExtraFeatureEnabled(): Boolean {
        return remoteConfig.isExtraFeatureEnabled()
    }

    override fun isMissOrderAwarded(): Boolean {
        return getCachedEntryPoint()?.level?.awards?.firstOrNull { it.code == "miss_order" }?.active
            ?: false
    }

    override fun showSuccess() {
        trackManager.showSuccess()
    }

    /**
     * The first emission is the stored value, possibly null. A second emission happens only if the
     * network fetch succeeds; on failure the flow ends after one value.
     */
    override suspend fun getEntryPointEntity(): Flow<EntryPointEntity?> = flow {
        emit(getCachedEntryPoint())
        runCatching{ getEntryPointAndCache() }
            .onSuccess {
                emit(it)
            }
    }

    override fun getCourierFirstName(): String {
        val courier = authorisationManager.getCourier() ?: return ""
        // For a first name of "Anna Maria" this returns "Anna". It returns an empty string when
        // there is no courier or no first name.
        return courier.firstName?.split(" ")?.firstOrNull() ?: ""
    }

    override fun showNoPhone() {
        trackManager.showNoPhone()
    }

    override fun showPlaceholder() {
        trackManager.showPlaceholder()
    }

    override fun showSetupWizard() {
        trackManager.showSetupWizard()
    }

    override suspend fun getShortAchievements(id: Int): ActivenessAchievementsShortEntity = withContext(CoroutineDispatchers2.getBackgroundDispatcher()) {
        val res = achievementsEntityMapper.convert(repo.getAchievementsShort(id))
        // Only the achievements list is replaced in the copy. The sort is stable, so items keep
        // their received order within the unlocked group and within the locked group.
        return@withContext res.copy(achievements = res.achievements.sortedWith(ShortAchievementComparator))
    }

    override fun hideCallButton() {
        trackManager.hideCallButton()
    }

    override suspend fun getHistory(limit: Int, offset: Int): HistoryResponse = repo.getHistory(limit, offset)

    override suspend fun getPoints(): Int = repo.getAchievementsCount()

    private object ShortAchievementComparator : Comparator<ShortAchievementEntity> {

        override fun compare(first: ShortAchievementEntity, second: ShortAchievementEntity): Int {
            // compareValues orders false before true, so unlocked items come first; for example,
            // [locked A, open B] becomes [B, A].
            return compareValues(first.status == "locked", second.status == "locked")
        }

    }


}
