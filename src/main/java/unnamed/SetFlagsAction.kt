/*
 * Task that keeps two booleans and passes them to setButtonsEnabled in constructor order.
 */
package unnamed

internal class SetFlagsAction constructor(private val trackManager: TrackManager, private val first: Boolean, private val second: Boolean) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setButtonsEnabled(first, second)
}
