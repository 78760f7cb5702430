/*
 * Task that keeps a boolean and passes it to setVisible when dispatched.
 */
package unnamed

internal class SetActiveAction constructor(private val trackManager: TrackManager, private val flag: Boolean) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setVisible(flag)
}
