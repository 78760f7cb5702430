/*
 * Task that keeps a name and an Int and passes both to showNotificationCount, in that order.
 */
package unnamed

internal class SetIntValueAction constructor(private val trackManager: TrackManager, private val name: String, private val value: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showNotificationCount(name, value)
}
