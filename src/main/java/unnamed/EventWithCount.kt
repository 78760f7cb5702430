/*
 * Stores a code, info text and a nullable count, and hands all three to showCodeInfo on dispatch.
 */
package unnamed

internal class EventWithCount(val trackManager: TrackManager, val code: String, val info: String, val count: Int?) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showCodeInfo(code, info, count) }
}
