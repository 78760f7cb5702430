package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The covid data screen's graph over the app's registry: the photos' repository on the courier
 * API, the interactor and the screen's view model; the main screen opens after an editable send.
 */
class CovidDataComponent private constructor(context: Context) {
    private val registry: ComponentResolver = (context.applicationContext as ComponentApplication).appComponent()
    private val networkApi: NetworkApi = registry.resolve(NetworkApi::class)
    private val remoteConfig: RemoteConfig2 = registry.resolve(ScreenComponent::class).getScreenFlow()

    private val interactor: CovidDataInteractor = CovidDataInteractorImpl(
        CovidDataRepository(networkApi.createService(UploadApi::class.java), networkApi.featureCheck),
        PhotoManager(context, remoteConfig),
        Preferences(context),
        remoteConfig,
        ServiceLocator2.get(TrackManager::class.java)
    )

    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CovidDataViewModel(interactor).also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
    }

    fun inject(fragment: CovidDataFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.appAction = registry.resolve(MainScreenEntryPoint::class)
    }

    companion object {
        operator fun get(context: Context) = CovidDataComponent(context)
    }
}
