/*
 * Records that an activity was created: its class and the time, which defaults to when the event
 * is built.
 */
package unnamed

import android.app.Activity
import java.time.OffsetDateTime
import kotlin.reflect.KClass

data class ActivityCreatedEvent(
    val timestamp: OffsetDateTime = OffsetDateTime.now(),
    val activityClass: KClass<out Activity>
)
