package unnamed

import com.google.android.gms.maps.model.LatLng

/** What the courier map shows, as CourierMapViewModel posts it to CourierMapFragment. */
sealed class CourierMapState {
    /** The slot's address is being looked up. */
    data class Progress(val visible: Boolean) : CourierMapState()

    /** A new fix: the courier's position (and address, when found) changed. */
    object Loaded : CourierMapState()

    /** The slot's address was found at [latLng]: frame it with the courier. */
    data class SlotSelected(val latLng: LatLng) : CourierMapState()

    /** No slot is shown: center on the courier. */
    object CourierSelected : CourierMapState()

    /** The slot's address could not be found. */
    object LocationError : CourierMapState()
}
