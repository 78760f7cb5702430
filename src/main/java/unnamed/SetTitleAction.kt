/*
 * Task that keeps a title and passes it to showSlotDate when dispatched.
 */
package unnamed

internal class SetTitleAction constructor(private val trackManager: TrackManager, private val title: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showSlotDate(title)
}
