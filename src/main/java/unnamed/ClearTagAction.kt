/*
 * Task that keeps a name and passes it to showErrorTitle when dispatched.
 */
package unnamed

internal class ClearTagAction constructor(private val trackManager: TrackManager, private val name: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showErrorTitle(name)
}
