/*
 * Holds one integer that dispatch forwards unchanged to setCounter.
 */
package unnamed

class IndexEvent(
    trackManager: TrackManager,
    private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setCounter(value)
    }
}
