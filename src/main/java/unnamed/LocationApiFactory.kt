package unnamed

import android.content.Context

/**
 * Builds the app's LocationApi: Android's LocationManager and the fused location provider, the
 * remote config choosing between them.
 */
class LocationApiFactory(private val context: Context) {

    fun create(): LocationApi = LocationInteractorImpl(
        LocationUtils.getLocationManager(context),
        LocationUtils.getFusedLocationClient(context),
        context.getDependencyFromContext<ScreenComponent>().screenFlow
    )
}
