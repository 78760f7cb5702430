/*
 * Forwards each Location emitted by a collected flow to MapCoordinator.onLocationReceived, in the
 * collecting coroutine.
 */
package unnamed

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(private val mapCoordinator: MapCoordinator) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        mapCoordinator.onLocationReceived(value)
    }
}
