package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The platform geocoder's answers: the addresses it finds, or null when it has none or no service. */
object GeocoderCompat {
    private const val MAX_RESULTS = 1
    /** As long as the platform's own blocking lookup waits for the geocoder service. */
    private const val ANSWER_TIMEOUT_MS = 15_000L

    fun fromLocation(geocoder: Geocoder, context: Context, lat: Double, lng: Double): List<Address>? =
        if (!Geocoder.isPresent()) null
        else geocoder.getFromLocation(lat, lng, MAX_RESULTS)?.takeIf { it.isNotEmpty() }

    /**
     * Blocks the calling (background) thread. On API 33 and later asks through the listener form,
     * which answers on another thread (or at once), and waits a bounded time for it; an error or no
     * answer in time is no address, as is an empty one.
     */
    fun fromName(geocoder: Geocoder, name: String): List<Address>? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return geocoder.getFromLocationName(name, MAX_RESULTS)?.takeIf { it.isNotEmpty() }
        }
        var found: List<Address>? = null
        val answered = CountDownLatch(1)
        geocoder.getFromLocationName(name, MAX_RESULTS, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                found = addresses
                answered.countDown()
            }

            override fun onError(errorMessage: String?) = answered.countDown()
        })
        return if (answered.await(ANSWER_TIMEOUT_MS, TimeUnit.MILLISECONDS)) found?.takeIf { it.isNotEmpty() } else null
    }
}
