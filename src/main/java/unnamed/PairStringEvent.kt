/*
 * Holds two strings that dispatch forwards, first then second, to showRequestRow.
 */
package unnamed

class PairStringEvent(
    trackManager: TrackManager,
    private val first: String,
    private val second: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showRequestRow(first, second)
    }
}
