package unnamed

import android.content.Context

/**
 * Builds the app's LocationApi: a LocationController, whose graph (ServiceProvider2) gives it the
 * interactor over Android's LocationManager and the fused location provider.
 */
class LocationApiFactory(private val context: Context) {

    fun create(): LocationApi = LocationController(context)
}
