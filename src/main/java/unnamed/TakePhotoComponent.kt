/*
 * Builds one TakePhotoInteractor at construction, from the courier upload service, a PhotoManager,
 * the remote config, preferences, the ShiftManager from ServiceLocator2 and the gateway. inject
 * then gives a dialog fragment a new PermissionUtil and a view model factory, and every view model
 * that factory creates shares this one interactor.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The take-photo dialog's graph (an [EventDispatcher]; [DispatcherLoader] builds
 * it from the app's [DispatcherDependenciesSource]): [TakePhotoInteractor] over [TakePhotoRepoImpl]
 * on the courier API, and the dialog's view model.
 */
class TakePhotoComponent(dependencies: DispatcherDependenciesSource) : EventDispatcher {
    private val networkApi: NetworkApi = dependencies.storage
    /**
     * The remote config is fetched once and shared by the PhotoManager and the interactor.
     */
    private val remoteConfig: RemoteConfig2 = dependencies.locationSource.getScreenFlow()

    private val interactor: TakePhotoView = TakePhotoInteractor(
        TakePhotoRepoImpl(networkApi.createService(CourierUploadApi::class.java), networkApi.featureCheck),
        PhotoManager(dependencies.context, remoteConfig),
        remoteConfig,
        Preferences(dependencies.context),
        ServiceLocator2.get(ShiftManager::class.java),
        dependencies.gateway
    )

    override fun inject(fragment: TakePhotoDialogFragment) {
        fragment.permissionUtil = PermissionUtil()
        // The factory always builds a TakePhotoViewModel, whatever modelClass asks for. Its error
        // handler is the API's errorCallback wrapped in an Optional, which is empty when that
        // callback is null.
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TakePhotoViewModel(interactor).also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
        }
    }
}
