/*
 * Stores one integer and, on dispatch, passes it unchanged to setQuantity.
 */
package unnamed

class CountEvent(
    trackManager: TrackManager,
    private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setQuantity(value)
    }
}
