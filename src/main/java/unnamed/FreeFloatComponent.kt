package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * Free float's graph (the first commit's DaggerFreeFloatComponent builds it with the heat map's
 * from some forty factories no file holds): the courier map's view model on the platform
 * geocoder; the screens get the registry's LocationApi. One is kept for the application it was
 * created from.
 */
internal class FreeFloatComponent private constructor(private val appContext: Context) : Component {

    private val networkApi = appContext.getDependencyFromContext(NetworkApi::class)

    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel: ViewModelBase = when (modelClass) {
                CourierMapViewModel::class.java ->
                    CourierMapViewModel(appContext.getDependencyFromContext(GeocoderSource::class))
                else -> throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
            }
            viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    override fun inject(fragment: CourierMapFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.permissionUtl = PermissionUtil()
        fragment.locationApi = appContext.getDependencyFromContext(LocationApi::class)
    }

    companion object {
        private var component: FreeFloatComponent? = null

        @JvmStatic
        fun from(context: Context): Component {
            val appContext = context.applicationContext
            return component?.takeIf { it.appContext === appContext }
                ?: FreeFloatComponent(appContext).also { component = it }
        }
    }
}
