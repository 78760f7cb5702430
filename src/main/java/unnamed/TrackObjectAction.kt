/*
 * Task that keeps a ModelUpdate and passes it to showModel when dispatched.
 */
package unnamed

internal class TrackObjectAction constructor(private val trackManager: TrackManager, private val item: ModelUpdate) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showModel(item)
}
