/*
 * Task whose dispatch calls finishFlow on the CourierScreen it is given.
 */
package unnamed

internal class EndSessionAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.finishFlow()
}
