package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The appeal screen's graph over the app's registry (the plainest form of the first commit's
 * AppealComponentImpl, whose modules and factories stand in no file): the appeal's repository on
 * the courier API, AppealInteractor2 and the screen's view model.
 */
class AppealInjector private constructor(context: Context) {
    private val registry: ComponentResolver = (context.applicationContext as ComponentApplication).appComponent()
    private val networkApi: NetworkApi = registry.resolve(NetworkApi::class)
    private val remoteConfig: RemoteConfig2 = registry.resolve(ScreenComponent::class).getScreenFlow()

    private val interactor: AppealInteractor = AppealInteractor2(
        AppealRepoImpl(networkApi.createService(AppealApi::class.java), networkApi.featureCheck),
        PhotoManager(context, remoteConfig),
        ServiceLocator2.get(StateManager::class.java),
        ServiceLocator2.get(TrackManager::class.java),
        remoteConfig.getAppealFeature()
    )

    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AppealViewModel(interactor).also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
    }

    fun inject(fragment: AppealFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    companion object {
        fun from(context: Context) = AppealInjector(context)
    }
}
