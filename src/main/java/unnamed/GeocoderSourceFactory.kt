package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the app's GeocoderSource over the platform geocoder: the first address it finds for a
 * query or a point, or null when it finds none.
 */
class GeocoderSourceFactory(private val context: Context) {
    fun create(): GeocoderSource = object : GeocoderSource {
        private val geocoder = Geocoder(context)

        override fun geocode(str: String, continuation: Continuation<in Address?>): Any? =
            suspend {
                withContext(Dispatchers.IO) { geocoder.getFromLocationName(str, 1)?.firstOrNull() }
            }.startCoroutineUninterceptedOrReturn(continuation)

        override fun reverseGeocode(d: Double, d2: Double, continuation: Continuation<in Address?>): Any? =
            suspend {
                withContext(Dispatchers.IO) { geocoder.getFromLocation(d, d2, 1)?.firstOrNull() }
            }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
