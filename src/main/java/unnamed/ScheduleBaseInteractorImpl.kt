/*
 * Implements schedule operations by delegating to a repository, a remote-config source and a track
 * manager. Suspend calls switch to a background dispatcher before reaching the repository.
 * Feature-flag checks run synchronously on the caller's thread.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.SlotClosureReasonsResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopRequest
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopSuccessfulResponse
import kotlinx.coroutines.withContext

internal class ScheduleBaseInteractorImpl(
    private val repo: ScheduleRepository,
    private val trackManager: TrackManager,
    private val remoteConfig: RemoteConfig2,
) : ScheduleBaseInteractor {
    /**
     * A getter, so the dispatcher is fetched again on every access rather than cached.
     */
    private val dispatcher
        get() = CoroutineDispatchers2.getBackgroundDispatcher()

    override suspend fun getRiderState(): StatusResponse {
        return withContext(dispatcher) {
            repo.getRiderState()
        }
    }

    override fun isWorkShiftEnabled() = remoteConfig.isWorkShiftEnabled()

    override fun isScheduleEnabled(): Boolean = remoteConfig.isNewTimetableEnabled()

    override suspend fun getSlotClosureReasons(): List<SlotClosureReasonsResponse> {
        return withContext(dispatcher) {
            repo.getSlotClosureReasons()
        }
    }

    /**
     * Only calls hideSoftKeyboard on the track manager and touches no other state.
     */
    override fun resetTracking() {
        trackManager.hideSoftKeyboard()
    }

    override fun isSlotClosureEnabled() = remoteConfig.isFlagLowerJ()

    override suspend fun closureSlot(slot: String): WorkShiftStopSuccessfulResponse {
        return withContext(dispatcher) {
            // Wraps the slot string in a stop request before it is posted.
            val model = WorkShiftStopRequest(slot)
            repo.postClosureSlot(model)
        }
    }
}
