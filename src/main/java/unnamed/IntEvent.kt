/*
 * Keeps one integer and, when dispatched, passes it to setProgressValue.
 */
package unnamed

class IntEvent(
    trackManager: TrackManager,
    private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setProgressValue(value)
    }
}
