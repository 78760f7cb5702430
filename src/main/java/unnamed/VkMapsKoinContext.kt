package unnamed

import com.squareup.moshi.Moshi
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.pelraro.restapi.internal.adapter.GeoJsonAdapter
import ru.pelraro.restapi.internal.adapter.JsonObjectAdapter

/**
 * The VK maps SDK's own Koin: the geocoder's HTTP API on the server the app's `VkMapsDependency`
 * names (the app declares it), its JSON (the results' GeoJSON geometry included) and mappers.
 */
object VkMapsKoinContext {
    val koinApp: KoinApplication = koinApplication { }

    val modules: List<Module> = listOf(module {
        single { Moshi.Builder().add(JsonObjectAdapter.INSTANCE).add(GeoJsonAdapter).build() }
        single<MapsApi> {
            Retrofit.Builder()
                .baseUrl(get<VkMapsDependency>().baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(get()))
                .build()
                .create(MapsApi::class.java)
        }
        single { ErrorMapper() }
        single { GeocodeMapper() }
    })
}
