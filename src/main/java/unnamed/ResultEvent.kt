/*
 * Stores one DayWorkInterval and forwards it unchanged to showInterval on dispatch.
 */
package unnamed

class ResultEvent(
    trackManager: TrackManager,
    private val value: DayWorkInterval
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showInterval(value)
    }
}
