package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The camera screen's graph: the permission check and the camera's view model over the photo
 * manager, which writes the picture.
 */
class CameraComponent private constructor(private val appContext: Context) {

    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = CameraCapture(PhotoManager(appContext, ServiceLocator2.get(RemoteConfig2::class.java)))
            viewModel.errorHandler = Optional.empty()
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    fun inject(fragment: CameraFragment) {
        fragment.permissionUtil = PermissionUtil()
        fragment.viewModelFactory = viewModelFactory
    }

    companion object {
        fun get(context: Context): CameraComponent = CameraComponent(context.applicationContext)
    }
}
