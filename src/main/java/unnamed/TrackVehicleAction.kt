/*
 * Task that keeps an id, a VehicleType from the imported data layer package and a boolean, and
 * passes all three to showVehicleType in that order.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.VehicleType

internal class TrackVehicleAction constructor(private val trackManager: TrackManager, private val id: String, private val vehicleType: VehicleType, private val flag: Boolean) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showVehicleType(id, vehicleType, flag)
}
