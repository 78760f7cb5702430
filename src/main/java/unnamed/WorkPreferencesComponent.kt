package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * The work preferences graph over the app's registry: the starting points' repository on the
 * registry's main client, the interactor (`LocationTrackerStore`: the courier's last stored
 * position, the app's analytics), and the two screens' view models (the map's opens the
 * favourites on the app's router).
 */
class WorkPreferencesComponent(context: Context) {
    private val appContext = context.applicationContext
    private val registry: ComponentResolver = (appContext as ComponentApplication).appComponent()

    private val interactor: StartingPointInteractor by lazy {
        val networkApi = registry.resolve(NetworkApi::class)
        LocationTrackerStore(
            Preferences(appContext),
            StartingPointsMapRepoImpl(networkApi.createService(ScheduleRestApi::class.java), networkApi.featureCheck, StartingPointMapper2()),
            (appContext as ComponentApplication).coreComponent.getCourierScreen()
        )
    }

    private val viewModelFactory = MapViewModelFactory2(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            StartingPointMapViewModel::class.java to Provider {
                StartingPointMapViewModel(registry.resolve(DatabaseHelper::class).getRouter(), interactor, StartingPointMapper())
            },
            FavoritePointViewModel::class.java to Provider { FavoritePointViewModel(interactor, StartingPointMapper()) }
        )
    )

    internal fun inject(fragment: StartingPointMapFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.permissionUtl = PermissionUtil()
        fragment.locationApi = LocationApiFactory(appContext).create()
    }

    fun inject(fragment: FavoritePointFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    companion object {
        fun get(context: Context) = WorkPreferencesComponent(context)
    }
}

/** Shows the view (true) or takes it out of the layout (false). */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
