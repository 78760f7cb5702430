package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The photo check's graph: the check's API on the app's authorised client (the registry's
 * NetworkApi), the photo manager, the interactor over them and the screen's view model, whose
 * back step goes through the registry's misc navigation.
 */
class FragmentComponent private constructor(appContext: Context) {

    private val networkApi = appContext.getDependencyFromContext(NetworkApi::class)

    private val interactor: TakePhotoVision = TakePhotoVisionInteractorImpl(
        TakePhotoVisionRepoImpl(networkApi.createService(ApiService::class.java), networkApi.featureCheck),
        PhotoManager(appContext, ServiceLocator2.get(RemoteConfig2::class.java)),
        ServiceLocator2.get(TrackManager::class.java),
        ServiceLocator2.get(RemoteConfig2::class.java)
    )

    private val navigation = appContext.getDependencyFromContext(MiscNavigationApi::class)

    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = TakePhotoVisionViewModel(interactor, navigation)
            viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    fun inject(fragment: TakePhotoVisionFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    companion object {
        operator fun get(context: Context): FragmentComponent = FragmentComponent(context.applicationContext)
    }
}
