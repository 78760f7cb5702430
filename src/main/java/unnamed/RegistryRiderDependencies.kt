/*
 * Answers RiderDependencies with lookups made on each call and nothing kept between calls: the
 * courier screen comes from ServiceLocator2, the rest from the held context.
 */
package unnamed

import android.content.Context

/** RiderComponent's dependencies as the app's registry holds them. */
internal class RegistryRiderDependencies(private val context: Context) : RiderDependencies {
    override fun getContext(): Context = context

    override fun getNetworkApi(): NetworkApi = context.getDependencyFromContext(NetworkApi::class)

    override fun getCourierScreen(): CourierScreen = ServiceLocator2.get(CourierScreen::class.java)

    override fun getDatabaseHelper(): DatabaseHelper = context.getDependencyFromContext(DatabaseHelper::class)
}
