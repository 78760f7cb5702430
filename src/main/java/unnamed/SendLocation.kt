/*
 * Carries a LocationModel, a name and a GeoPoint, and forwards all three to showCourierLocation
 * when dispatched.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.GeoPoint

internal class SendLocation(val trackManager: TrackManager, val model: LocationModel, val name: String, val point: GeoPoint) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showCourierLocation(model, name, point) }
}
