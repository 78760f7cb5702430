package unnamed

import android.location.Location
import kotlinx.coroutines.flow.Flow

/**
 * The device's location as the app reads it: a fresh fix, the last known one, or a stream of
 * updates at an interval until stopLocationUpdates.
 */
interface LocationApi {

    /** A fresh fix, or null when none comes within timeout milliseconds. */
    suspend fun getCurrentLocation(timeout: Long): Location?

    /** Updates about every interval milliseconds; hardUpdates keeps them coming in the background. */
    fun requestLocation(interval: Long, hardUpdates: Boolean): Flow<Location>

    /** Hands the last known location, or null, to receiveLastLocation. */
    fun getLastLocation(receiveLastLocation: (Location?) -> Unit)

    fun stopLocationUpdates()

    /** Lets go of the listeners kept for updates; a later request makes new ones. */
    fun release()
}
