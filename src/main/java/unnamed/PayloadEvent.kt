/*
 * Stores one DayWorkInterval and hands it to showIntervalPicker when dispatched.
 */
package unnamed

class PayloadEvent(
    trackManager: TrackManager,
    private val value: DayWorkInterval
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showIntervalPicker(value)
    }
}
