/*
 * Provides geocoding against a remote maps API, using dependencies resolved from a separate Koin
 * container. The init block registers the SDK modules first; the inject delegates resolve lazily
 * through getKoin, so they find those modules on first use. geocode sends the key, query, paging
 * and filters to the API, maps the JSON reply to GeoObjects, and turns any thrown Exception into
 * the result built by errorMapper.
 */
package unnamed

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.pelraro.restapi.internal.data.GeocodeResponseJson

class VkMapsApiImpl(private val apiKey: String) : VkMapsApi, KoinComponent {

    init {
        VkMapsKoinContext.koinApp.modules(VkMapsKoinContext.modules)
    }

    private val mapsApi: MapsApi by inject()
    private val errorMapper: ErrorMapper by inject()
    private val geocodeMapper: GeocodeMapper by inject()
    private val extraDependency: VkMapsDependency by inject()

    // Dependencies are resolved from the SDK's own Koin instance.
    override fun getKoin(): Koin = VkMapsKoinContext.koinApp.koin

    override suspend fun geocode(
        query: String,
        options: GeocodeOptions,
        limit: Int?,
        filters: List<NamedRoute>?,
        geocodeFilter: GeocodeFilter,
        region: GeocodeRegion?,
        offset: Int?
    ): Result2<List<GeoObject>> = try {
        // Route names are joined with joinToString's default comma-and-space separator. A null
        // filter list or region is sent as null.
        val response: GeocodeResponseJson = mapsApi.geocode(
            apiKey,
            query,
            null,
            limit,
            filters?.joinToString { it.name },
            null,
            region?.code,
            offset
        )
        Result2.Success(geocodeMapper.map(response))
    } catch (e: Exception) {
        errorMapper.map(e)
    }
}
