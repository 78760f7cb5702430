package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The take-photo dialog's graph over the app's registry (the plainest form; the first commit's
 * EventDispatcher, which names it, builds it from a loader and sources no file holds):
 * [TakePhotoInteractor] over [TakePhotoRepoImpl] on the courier API, and the dialog's view model.
 */
class TakePhotoComponent private constructor(context: Context) {
    private val networkApi: NetworkApi = context.getDependencyFromContext(NetworkApi::class)
    private val remoteConfig: RemoteConfig2 = context.getDependencyFromContext(ScreenComponent::class).getScreenFlow()

    private val interactor: TakePhotoView = TakePhotoInteractor(
        TakePhotoRepoImpl(networkApi.createService(CourierUploadApi::class.java), networkApi.featureCheck),
        PhotoManager(context, remoteConfig),
        remoteConfig,
        Preferences(context),
        ServiceLocator2.get(ShiftManager::class.java),
        ServiceLocator2.get(TrackManager::class.java)
    )

    fun inject(fragment: TakePhotoDialogFragment) {
        fragment.permissionUtil = PermissionUtil()
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TakePhotoViewModel(interactor).also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
        }
    }

    companion object {
        fun create(context: Context) = TakePhotoComponent(context)
    }
}
