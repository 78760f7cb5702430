/*
 * Stores five strings and a nullable Int, and forwards all six in order to showFullAddress on
 * dispatch.
 */
package unnamed

internal class SendSixFields(val trackManager: TrackManager, val first: String, val second: String, val third: String, val fourth: String, val fifth: String, val sixth: Int?) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showFullAddress(first, second, third, fourth, fifth, sixth) }
}
