package unnamed

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.ViewModel
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import java.util.Optional
import javax.inject.Provider

/**
 * The offer's graph ([ComponentInjector]): the offer's repositories on the app's API clients, its
 * interactors and the view models of its two screens, built once a graph from [AppDependencies].
 * It injects [OfferPresenter] (the registry's [DocumentsNavigator]), [OfferFragment] and
 * [NotifyingOfferFragment].
 */
class OfferComponent(dependencies: AppDependencies) : ComponentInjector {
    private val context: Context = dependencies.context
    private val networkApi: NetworkApi = dependencies.storage
    private val remoteConfig: RemoteConfig2 = dependencies.networkClient.screenFlow
    private val preferences = Preferences(context)

    private val interactor: OfferInteractor by lazy {
        OfferInteractorImpl(
            OfferRepoImpl(
                networkApi.createOnboardingService(OfferApi::class.java),
                networkApi.createService(CourierApi::class.java),
                networkApi.createSiteService(SiteFileApi::class.java),
                networkApi.featureCheck
            ),
            context.getSystemService(DownloadManager::class.java),
            preferences,
            dependencies.authRepository,
            context,
            remoteConfig
        )
    }

    private val notifyingInteractor: NotifyingOfferInteractor by lazy {
        NotifyingOfferInteractorImpl(
            NotifyingOfferRepoImpl(networkApi.createService(CourierApi2::class.java), networkApi.featureCheck),
            preferences,
            dependencies.authRepository,
            remoteConfig
        )
    }

    /** The earlier offers as the offer screen lists them: their address and dotted date. */
    private val previousOfferMapper = Converter<FileInfoResponse, PreviousOfferDocumentModel> {
        PreviousOfferDocumentModel(it.url, DateFormatter.INSTANCE.formatDottedDateFromString(it.publicationTime))
    }

    /**
     * The router of MiscActivity, which shows the notice: the global one or the misc screens' own,
     * by the same flag MiscActivity attaches its navigator by.
     */
    private val router: Router by lazy {
        if (remoteConfig.isFlagLowerQ()) dependencies.locationProvider.getRouter()
        else context.getDependencyFromContext(MiscNavigationApi::class).provideRouter()
    }

    private val viewModelFactory = MapViewModelFactory2(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            OfferViewModel::class.java to Provider { withErrors(OfferViewModel(interactor, previousOfferMapper)) },
            NotifyingOfferViewModel::class.java to Provider {
                withErrors(NotifyingOfferViewModel(notifyingInteractor, router, context.resources))
            }
        )
    )

    private fun <T : ViewModelBase> withErrors(viewModel: T): T =
        viewModel.apply { errorHandler = Optional.of(networkApi.errorCallback) }

    override fun injectInto(notifyingOfferFragment: NotifyingOfferFragment) {
        notifyingOfferFragment.viewModelFactory = viewModelFactory
    }

    override fun injectFeature(offerFragment: OfferFragment) {
        offerFragment.viewModelFactory = viewModelFactory
        offerFragment.permissionUtil = PermissionUtil()
    }

    override fun injectService(offerPresenter: OfferPresenter) {
        Injector2.injectDependency(offerPresenter, interactor)
    }

    companion object {
        @JvmStatic
        fun builder(): ComponentInjector.Builder = ComponentInjector.Builder { OfferComponent(it) }
    }
}
