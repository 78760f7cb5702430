/*
 * Wraps the break API for a courier. Starting, finishing and querying a break run on a background
 * dispatcher. The break's start and expiry times are stored in preferences as epoch milliseconds,
 * and the courier state is forced to PAUSED or ACTIVE right away. startBreak clears any stored
 * times before calling the API, so a start that is blocked by an active order leaves no times
 * stored. Small checks cover active orders, the break start window and the remote flag that
 * switches breaks off.
 */
package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.status.Status
import kotlinx.coroutines.withContext
import java.time.OffsetDateTime

class BreaksInteractorImpl(
    private val repo: BreaksApi2,
    private val ordersApi: OrderRepository,
    private val stateManager: StateManager,
    private val preferencesProvider: Preferences,
    private val remoteConfig: RemoteConfig2
) : BreaksInteractor {

    /**
     * A null status at either level counts as not on a break.
     */
    override val isOnBreak: Boolean
        get() = stateManager.statusFlow.value?.value?.state == Status.PAUSED

    override suspend fun startBreak(request: BreakStartRequest) = withContext(CoroutineDispatchers2.backgroundDispatcher) {
        // перед запуском паузы убираем данные по паузам с прошлого расчета.
        clearPauseTimes()

        val breakResponse = repo.startBreak(request)
        // A blocked start saves no times and does not force PAUSED; the response is still returned
        // so the caller can react.
        if (!breakResponse.isBlockedByActiveOrder) {
            savePauseTimes(breakResponse)
        }

        if (!breakResponse.isBlockedByActiveOrder) {
            // сразу же говорим о паузе
            stateManager.forceCourierState(Status.PAUSED)
        }

        breakResponse
    }

    override suspend fun stopBreak() = withContext(CoroutineDispatchers2.backgroundDispatcher) {
        // If finishBreak throws, the exception propagates and the state stays unchanged.
        repo.finishBreak()

        // сразу же переходим в активный режим
        stateManager.forceCourierState(Status.ACTIVE)
    }

    override suspend fun getBreaksInfo(): BreaksInfoResponse = withContext(CoroutineDispatchers2.backgroundDispatcher) {
        val info = repo.getBreaksInfo()

        // With no active break nothing is saved or forced, and the info is returned as is.
        info.active?.let {
            if (!it.isBlockedByActiveOrder) {
                savePauseTimes(it)
            }
            // дата старта с годом 1 считается незаданной
            if (!it.isBlockedByActiveOrder && it.startedAt.year > 1) {
                stateManager.forceCourierState(Status.PAUSED)
            }
        }

        info
    }

    private fun clearPauseTimes() {
        preferencesProvider.remove("pause_start_time")
        preferencesProvider.remove("pause_finish_time")
    }

    private fun savePauseTimes(breakResponse: BreakResponse) {
        // Both values are taken from the instant, so the stored numbers do not depend on the
        // response's offset.
        preferencesProvider.putLong("pause_start_time", breakResponse.startedAt.toInstant().toEpochMilli())
        preferencesProvider.putLong("pause_finish_time", breakResponse.expiresAt.toInstant().toEpochMilli())
    }

    override suspend fun anyActiveOrdersExist(): Boolean = withContext(CoroutineDispatchers2.backgroundDispatcher) {
        // Only orders with status ACTIVE count, so an empty list returns false.
        ordersApi.getActiveOrders().any { it.status == OrderEntity.Status.ACTIVE }
    }

    override fun isBreakStartWindowClosed(fullBreakStartAvailableUntil: OffsetDateTime): Boolean {
        val timeNow = OffsetDateTime.now()

        // OffsetDateTime comparison uses the instant, so the offsets may differ; a time exactly
        // equal to the deadline still counts as open.
        return timeNow > fullBreakStartAvailableUntil
    }

    override fun isBreaksDisabled(): Boolean {
        // если флаг не включен, паузы отключены
        return !remoteConfig.isBreaksEnabled
    }
}
