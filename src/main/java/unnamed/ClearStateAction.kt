/*
 * Task whose dispatch calls showSuccess on the CourierScreen it is given.
 */
package unnamed

internal class ClearStateAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showSuccess()
}
