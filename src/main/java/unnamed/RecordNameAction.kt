/*
 * Task that keeps a name and passes it to showNote when dispatched.
 */
package unnamed

internal class RecordNameAction constructor(private val trackManager: TrackManager, private val name: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showNote(name)
}
