package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The location status screen's view model: the state of the courier's location as
 * [LocationManager2] polls it (a stale fix, failed sends, a recent fake fix), as the screen's
 * [Choice]; a retry restarts tracking if the location service stopped; the settings the screen
 * asks for are opened over the app.
 */
class Component2(
    private val appContext: Context,
    private val locationManager: LocationManager2,
    private val mapper: ItemStatusMapper
) : LifecycleViewModel() {

    val locationState: StateFlow<Choice> = locationManager.getLocationStatus()
        .map { mapper.map(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, mapper.map(locationManager.getLocationStatus().value))

    /** The app's package, which the settings screens are given. */
    val navigationArgument: String
        get() = appContext.packageName

    fun retry() {
        locationManager.checkAndStartTracking(true)
    }

    fun navigate(event: NavigationEvent) {
        val intent = when (event.destination) {
            Destination.LOCATION_SETTINGS -> Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        }
        intent.putExtra(Intent.EXTRA_PACKAGE_NAME, event.argument)
        appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
