package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

object DateTimeUtils {
    /** The moment [millis] after the epoch, as seen in [zone]. */
    @JvmStatic
    fun toOffsetDateTime(millis: Long, zone: ZoneId): OffsetDateTime =
        OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), zone)
}
