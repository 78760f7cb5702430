/*
 * Turns coordinates into an address and a place name into an address, by one of two paths chosen
 * once from remote config. The platform path runs Geocoder on the background dispatcher and keeps
 * its first match. The VK Maps path sends a search request on the same dispatcher and builds an
 * Address from the first complete building it returns. A name search on that path first needs the
 * device's last known location as its anchor, and gives no result without one.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.evtevex.rider.R as Res
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale

internal class MapsInteractorImpl(
    private val repo: MapsRepository,
    private val context: Context,
    private val locationApi: LocationApi,
    remoteConfig: RemoteConfig2
) : MapsInteractor {

    /**
     * Read once at construction, so a later config change does not switch paths for this instance.
     */
    private val useVkMaps: Boolean = remoteConfig.isVkMapsEnabled

    override suspend fun getAddressByLocation(lat: Double, lng: Double): Address? {
        return if (useVkMaps) {
            getLocationAddressByVkMaps(
                vkMapsRequest = VkMapsRequest
                    .Builder()
                    .apiKey(context.getString(Res.string.vk_api))
                    .build(),
                location = LatLng(lat.toFloat(), lng.toFloat())
            )
        } else {
            withContext(CoroutineDispatchers.backgroundDispatcher) {
                // A null or empty result list gives a null address.
                GeocoderCompat.fromLocation(Geocoder(context, Locale.getDefault()), context, lat, lng)?.run {
                    firstOrNull()
                }
            }
        }
    }

    override suspend fun getAddressByName(name: String): Address? {
        return if (useVkMaps) {
            // Bridges the callback API into the coroutine; if no last location is known, the
            // method returns null before any search is sent.
            val location = suspendCoroutine<Location?> { locationApi.getLastLocation(it::resume) }?.run { LatLng(latitude.toFloat(), longitude.toFloat()) }
                ?: return null
            getLocationAddressByVkMaps(
                vkMapsRequest = VkMapsRequest
                    .Builder()
                    .apiKey(context.getString(Res.string.vk_api))
                    .build(),
                query = name,
                location = location
            )
        } else {
            withContext(CoroutineDispatchers.backgroundDispatcher) {
                GeocoderCompat.fromName(Geocoder(context, Locale.getDefault()), name)?.run {
                    firstOrNull()
                }
            }
        }
    }

    /**
     * An empty query searches around location alone; counter counts retries after failed requests.
     */
    private suspend fun getLocationAddressByVkMaps(
        vkMapsRequest: VkMapsRequest,
        location: LatLng?,
        query: String = "",
        counter: Int = 0,
    ): Address? {
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            when (
                val result: Result2<List<Response.CallSearch.Data>> = vkMapsRequest.search(
                    query = query,
                    route = listOf(Response.CallSearch.Route.One, Response.CallSearch.Route.Two, Response.CallSearch.Route.Three),
                    location = location
                )
            ) {
                is Result2.Success -> result.value.firstOrNull {
                    // Only a building whose street, building and locality are all non-empty is
                    // accepted; a successful search with no such entry yields null and is not
                    // retried.
                    it.type == "building" &&
                            !it.details?.street.isNullOrEmpty() &&
                            !it.details?.building.isNullOrEmpty() &&
                            !it.details?.locality.isNullOrEmpty()
                }?.let { data ->
                    val addressLine: String? = when {
                        // For a reverse lookup the line is built as "street, building, locality";
                        // for a name search the caller's query text is kept as the line.
                        query.isBlank() -> data.details?.run { "$street, $building, $locality" }
                        else -> query
                    }
                    val address = Address(Locale.getDefault()).apply {
                        setAddressLine(0, addressLine)
                    }
                    // Coordinates arrive longitude first, then latitude; with fewer than two
                    // values the request location is used instead, and if that is null too the
                    // address has no position set.
                    data.coordinates?.takeIf { it.size >= 2 }?.run {
                        address.longitude = this[0]
                        address.latitude = this[1]
                    } ?: run {
                        location?.let {
                            address.latitude = location.latitude.toDouble()
                            address.longitude = location.longitude.toDouble()
                        }
                    }
                    address
                } else -> when {
                    // A failed request is retried with counter 1, 2 and 3, so at most four
                    // searches run before null is returned.
                    counter >= 3 -> null
                    else -> getLocationAddressByVkMaps(vkMapsRequest, location, query, counter + 1)
                }
            }
        }
    }

    companion object
}
