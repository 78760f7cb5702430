/*
 * Task whose dispatch calls reloadMap on the CourierScreen it is given.
 */
package unnamed

internal class RefreshAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.reloadMap()
}
