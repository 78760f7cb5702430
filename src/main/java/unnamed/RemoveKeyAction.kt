/*
 * Task that keeps a key and passes it to showPermissionRationale when dispatched.
 */
package unnamed

internal class RemoveKeyAction constructor(private val trackManager: TrackManager, private val key: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showPermissionRationale(key)
}
