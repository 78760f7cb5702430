/*
 * Closed set of app lifecycle events for open, foreground and background; each records
 * OffsetDateTime.now() at construction unless a timestamp is passed.
 */
package unnamed

import java.time.OffsetDateTime

sealed interface AppLifecycleEvent {
    data class ApplicationOnOpen(val timestamp: OffsetDateTime = OffsetDateTime.now()) : AppLifecycleEvent
    data class ApplicationOnForeground(val timestamp: OffsetDateTime = OffsetDateTime.now()) : AppLifecycleEvent
    data class ApplicationOnBackground(val timestamp: OffsetDateTime = OffsetDateTime.now()) : AppLifecycleEvent
}
