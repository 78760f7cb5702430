/*
 * Task that keeps a name and passes it to showCourierId when dispatched.
 */
package unnamed

internal class RemoveAttributeAction constructor(private val trackManager: TrackManager, private val name: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showCourierId(name)
}
