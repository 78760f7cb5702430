package unnamed

import android.content.Context
import android.location.Address
import com.evtevex.rider.R
import kotlin.coroutines.Continuation
import org.koin.dsl.module

/**
 * Builds the app's GeocoderSource: `MapsInteractorImpl`, the first address the platform geocoder
 * finds for a query or a point, or, while the remote config's VK maps flag is on, the VK maps
 * geocoder's, on the maps server the app's setting `vk_maps_base_url` names.
 */
class GeocoderSourceFactory(private val context: Context) {
    fun create(): GeocoderSource {
        VkMapsKoinContext.koinApp.modules(module {
            single { VkMapsDependency(context.getString(R.string.vk_maps_base_url)) }
        })
        val interactor: MapsInteractor = MapsInteractorImpl(
            object : MapsRepository {},
            context,
            LocationApiFactory(context).create(),
            context.getDependencyFromContext<ScreenComponent>().screenFlow
        )
        return object : GeocoderSource {
            override fun geocode(str: String, continuation: Continuation<in Address?>): Any? =
                suspendBody(continuation) { interactor.getAddressByName(str) }

            override fun reverseGeocode(d: Double, d2: Double, continuation: Continuation<in Address?>): Any? =
                suspendBody(continuation) { interactor.getAddressByLocation(d, d2) }
        }
    }
}
