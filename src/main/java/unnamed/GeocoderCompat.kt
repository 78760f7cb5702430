package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder

/** The platform geocoder's answers: the addresses it finds, or null when it has none or no service. */
object GeocoderCompat {
    private const val MAX_RESULTS = 1

    fun fromLocation(geocoder: Geocoder, context: Context, lat: Double, lng: Double): List<Address>? =
        if (!Geocoder.isPresent()) null
        else geocoder.getFromLocation(lat, lng, MAX_RESULTS)?.takeIf { it.isNotEmpty() }

    fun fromName(geocoder: Geocoder, name: String): List<Address>? =
        geocoder.getFromLocationName(name, MAX_RESULTS)?.takeIf { it.isNotEmpty() }
}
