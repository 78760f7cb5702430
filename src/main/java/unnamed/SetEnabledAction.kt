/*
 * Task that keeps a boolean and passes it to setExpanded when dispatched.
 */
package unnamed

internal class SetEnabledAction constructor(private val trackManager: TrackManager, private val enabled: Boolean) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setExpanded(enabled)
}
