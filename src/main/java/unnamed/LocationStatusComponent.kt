package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The location status screen's graph: its view model over the app's [LocationManager2]. */
class LocationStatusComponent private constructor(private val appContext: Context) {

    /** Sets [host]'s view model factory. */
    fun inject(host: ComposeHostFragment<Component2>) {
        host.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                Component2(appContext, ServiceLocator2.get(LocationManager2::class.java), ItemStatusMapper()) as T
        }
    }

    companion object {
        fun create(context: Context) = LocationStatusComponent(context.applicationContext)
    }
}
