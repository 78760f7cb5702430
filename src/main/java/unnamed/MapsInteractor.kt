package unnamed

import android.location.Address

/** The address of a point, and the point of an address (`MapsInteractorImpl`). */
interface MapsInteractor {
    suspend fun getAddressByLocation(lat: Double, lng: Double): Address?

    suspend fun getAddressByName(name: String): Address?
}

/** The maps feature's repository; `MapsInteractorImpl` takes one and reads nothing from it. */
interface MapsRepository
