/*
 * Keeps a string and an integer and, on dispatch, passes both in order to showTimeLabel.
 */
package unnamed

class ShowTimeLabelTask(
    trackManager: TrackManager,
    private val value: String,
    private val number: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showTimeLabel(value, number)
    }
}
