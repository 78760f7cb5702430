package unnamed

import android.location.Address

/**
 * The address of a point, and the point of an address (`MapsInteractorImpl`); the maps graph
 * (`FeatureComponent2`) hands it to its screen as the listener and to `EventPresenter`.
 */
interface MapsInteractor : ScreenListener, EventInteractor {
    suspend fun getAddressByLocation(lat: Double, lng: Double): Address?

    suspend fun getAddressByName(name: String): Address?
}

/** The maps feature's repository; `MapsInteractorImpl` takes one and reads nothing from it. */
interface MapsRepository
