/*
 * Task that keeps a label and passes it to submitCourierDetails when dispatched.
 */
package unnamed

internal class SetLabelAction constructor(private val trackManager: TrackManager, private val label: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.submitCourierDetails(label)
}
