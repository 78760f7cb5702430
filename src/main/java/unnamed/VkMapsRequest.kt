package unnamed

/**
 * The VK maps client the app builds with its key: a search asks the geocoder (`VkMapsApiImpl`) for
 * the objects of the given kinds that the query names, near the given point.
 */
class VkMapsRequest private constructor(private val api: VkMapsApi) {

    suspend fun search(query: String, route: List<Response.CallSearch.Route>, location: LatLng?): Result2<List<Response.CallSearch.Data>> =
        api.geocode(query, GeocodeOptions(location), null, route, GeocodeFilter.ALL, null, null)

    class Builder {
        private var apiKey: String = ""

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }

        fun build() = VkMapsRequest(VkMapsApiImpl(apiKey))
    }
}
