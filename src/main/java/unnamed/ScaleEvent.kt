/*
 * Keeps one integer and, when dispatched, passes it to setHeight.
 */
package unnamed

class ScaleEvent(
    trackManager: TrackManager,
    private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setHeight(value)
    }
}
