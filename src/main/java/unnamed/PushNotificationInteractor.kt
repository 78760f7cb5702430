/*
 * Schedules a pushed card at its timestamp, converted with a UTC zone, on a background dispatcher;
 * the other overrides reset activeness or write the courier card id and two boolean flags to
 * preferences under fixed keys.
 */
package unnamed

import java.time.ZoneId
import kotlinx.coroutines.withContext

class PushNotificationInteractor(
    private val repo: SchedulerService,
    private val preferences: Preferences,
    private val activenessApi: ActivenessApi2,
) : NotificationInteractor {

    override suspend fun pushReceived(cardId: String, timestamp: Long) {
        // The conversion runs in the caller's context; only the scheduling call moves to the
        // background dispatcher.
        val time = DateFormatter.INSTANCE.toOffsetDateTime(timestamp, ZoneId.of("UTC"))
        withContext(CoroutineDispatchers2.backgroundDispatcher) {
            repo.scheduleAt(cardId, time)
        }
    }

    override fun resetActiveness() {
        activenessApi.reset()
    }

    override fun saveCourierCardId(cardId: String) {
        preferences.putString("courier_card_id", cardId)
    }

    override fun setOnboardingAccountCreated(value: Boolean) {
        preferences.putBoolean("onboarding_account_created", value)
    }

    override fun setCourierCardInProcess(value: Boolean) {
        preferences.putBoolean("courier_card_in_process", value)
    }
}
