/*
 * Records when an activity of a given class paused, defaulting to the moment of construction.
 */
package unnamed

import android.app.Activity
import java.time.OffsetDateTime
import kotlin.reflect.KClass

data class ActivityPaused(
    val timestamp: OffsetDateTime = OffsetDateTime.now(),
    val activityClass: KClass<out Activity>
)
