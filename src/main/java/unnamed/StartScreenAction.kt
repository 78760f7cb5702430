/*
 * Task that keeps a string and passes it to showDeliveryTime when dispatched.
 */
package unnamed

internal class StartScreenAction constructor(private val trackManager: TrackManager, private val screen: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showDeliveryTime(screen)
}
