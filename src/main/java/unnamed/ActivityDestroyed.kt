/*
 * Records which activity class was destroyed, timestamped at creation by default.
 */
package unnamed

import android.app.Activity
import java.time.OffsetDateTime
import kotlin.reflect.KClass

data class ActivityDestroyed(
    val timestamp: OffsetDateTime = OffsetDateTime.now(),
    val activityClass: KClass<out Activity>
)
