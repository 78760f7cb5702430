package unnamed

import android.location.Location
import androidx.fragment.app.FragmentActivity

/**
 * Where the shift start takes its location from: whether location is on, the current location
 * (null when none came in time), and whether a mock location blocks the start.
 */
interface StartShiftLocationProvider {

    fun shouldBlockLocation(): Boolean

    suspend fun getStartShiftLocation(host: FragmentActivity): Location?

    fun isLocationEnabled(): Boolean
}
