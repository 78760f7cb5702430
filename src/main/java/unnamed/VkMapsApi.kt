package unnamed

/**
 * The VK maps geocoder: the objects a query names, as `VkMapsApiImpl` asks the maps server for them.
 */
interface VkMapsApi {
    suspend fun geocode(
        query: String,
        options: GeocodeOptions,
        limit: Int?,
        filters: List<NamedRoute>?,
        geocodeFilter: GeocodeFilter,
        region: GeocodeRegion?,
        offset: Int?
    ): Result2<List<GeoObject>>
}

/** Where the search is biased: the point the courier is at, if known. */
class GeocodeOptions(val location: LatLng?)

/** Which objects the geocoder may answer with. */
enum class GeocodeFilter { ALL }

/** The region a search keeps to, by its code. */
class GeocodeRegion(val code: String)

/** A point as the VK maps SDK takes it. */
data class LatLng(val latitude: Float, val longitude: Float)

/** One object the geocoder found. */
typealias GeoObject = Response.CallSearch.Data

/** The geocoder's answers as the app reads them. */
object Response {
    object CallSearch {
        /**
         * An object the geocoder found: its kind (`building`, `street`...), address, address parts
         * and point (longitude, then latitude).
         */
        data class Data(
            val type: String?,
            val address: String?,
            val details: Details?,
            val coordinates: List<Double>?
        )

        class Details(val street: String?, val building: String?, val locality: String?)

        /** The kinds of object a search asks for, by the name the maps server knows them by. */
        sealed class Route(name: String) : NamedRoute(name) {
            object One : Route("building")
            object Two : Route("street")
            object Three : Route("locality")
        }
    }
}
