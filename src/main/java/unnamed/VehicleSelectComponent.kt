/*
 * Builds the vehicle type sheet's dependencies by hand. from wraps the application context, and
 * inject gives the sheet a factory that creates its view model over a holder backed by
 * preferences.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The vehicle type sheet's graph: its view model over the courier's stored vehicle type. */
internal interface VehicleSelectComponent {
    fun inject(sheet: VehicleTypeBottomSheet)

    companion object {
        // The application context is kept rather than the caller's, so the component does not hold
        // an activity alive.
        fun from(context: Context): VehicleSelectComponent = VehicleSelectComponentImpl(context.applicationContext)
    }
}

private class VehicleSelectComponentImpl(private val context: Context) : VehicleSelectComponent {
    override fun inject(sheet: VehicleTypeBottomSheet) {
        // Every create call builds a new VehicleSelectViewModel whatever modelClass asks for, and
        // the unchecked cast hands it back as T.
        sheet.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                VehicleSelectViewModel(VehicleTypeHolderImpl(Preferences(context))) as T
        }
    }
}
