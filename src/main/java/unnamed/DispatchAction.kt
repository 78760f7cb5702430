/*
 * Task whose dispatch calls showAppUpdate on the CourierScreen it is given.
 */
package unnamed

internal class DispatchAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showAppUpdate()
}
