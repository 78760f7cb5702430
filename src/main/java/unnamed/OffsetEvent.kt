/*
 * Stores one integer and forwards it to setIcon on dispatch.
 */
package unnamed

class OffsetEvent(
    trackManager: TrackManager,
    private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setIcon(value)
    }
}
