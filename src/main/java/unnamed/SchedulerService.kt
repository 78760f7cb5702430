package unnamed

import java.time.OffsetDateTime

/**
 * The push receipt's repository (NotificationRepoImpl); a Kotlin suspend interface, so its Kotlin
 * callers call it as a suspend function.
 */
interface SchedulerService {

    /**
     * Takes an OffsetDateTime, so the offset travels with the time.
     */
    suspend fun pushReceived(pushId: String, time: OffsetDateTime)
}
