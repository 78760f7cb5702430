/*
 * Task whose dispatch calls showEmptyCourier on the CourierScreen it is given.
 */
package unnamed

internal class CloseAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showEmptyCourier()
}
