/*
 * Task that keeps a string and passes it to showTitleText when dispatched.
 */
package unnamed

internal class TrackScreenAction constructor(private val trackManager: TrackManager, private val screen: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showTitleText(screen)
}
