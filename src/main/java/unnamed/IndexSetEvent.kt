/*
 * Stores an integer captured at construction and hands it to setProgress on dispatch.
 */
package unnamed

class IndexSetEvent(
    trackManager: TrackManager,
    private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setProgress(value)
    }
}
