/*
 * Keeps a string and an integer, then dispatch passes both, in that order, to showSizeLabel.
 */
package unnamed

class DurationEvent(
    trackManager: TrackManager,
    private val value: String,
    private val number: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showSizeLabel(value, number)
    }
}
