/*
 * Static helpers that return location access points for a context: the fused provider client from
 * Play services and the platform LocationManager. The class has no instance members.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

abstract class LocationUtils {

    companion object {

        fun getFusedLocationClient(context: Context): FusedLocationProviderClient {
            return LocationServices.getFusedLocationProviderClient(context)
        }

        fun getLocationManager(context: Context): LocationManager {
            // The cast throws if the service lookup returns null.
            return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }
}
