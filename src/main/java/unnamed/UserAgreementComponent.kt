package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager
import java.util.Optional
import javax.inject.Provider

/**
 * The graph of the offer's info and the agreement's document screens ([OfferInfoFragment],
 * [UserAgreementFragment], [UserAgreementFragment2]): the documents' repository on the app's API clients, the document
 * download manager, the interactors and the two view models, over the app's registry.
 */
class UserAgreementComponent(context: Context) {
    private val registry: ComponentResolver = (context as ComponentApplication).appComponent()
    private val networkApi: NetworkApi = registry.resolve(NetworkApi::class)
    private val router: GlobalRouter = registry.resolve(DatabaseHelper::class).getRouter()

    private val repo = YandexOfferRepoImpl(
        networkApi.createService(FileActionApi::class.java),
        networkApi.createSiteService(SiteApi::class.java),
        networkApi.featureCheck
    )
    private val fileInfoFetcher: FileInfoFetcher = YandexOfferInfoInteractorImpl(repo)
    private val fileInfoMapper = FileInfoMapper()
    private val interactor: UserAgreementInteractor = UserAgreementInteractorImpl(
        repo,
        DocumentsDownloadManager(context, Preferences(context), DOWNLOAD_SETTINGS),
        ServiceLocator2.get(CourierScreen::class.java)
    )

    private val infoInteractor: FileInfoInteractor = UserAgreementInfoInteractorImpl(
        UserAgreementRepoImpl(
            networkApi.createService(FileActionApi::class.java),
            networkApi.createSiteService(SiteApi::class.java),
            networkApi.featureCheck
        ),
        ServiceLocator2.get(CourierScreen::class.java),
        Preferences(context)
    )

    private val viewModelFactory = MapViewModelFactory2(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            YandexOfferInfoViewModel::class.java to Provider {
                withErrors(YandexOfferInfoViewModel(fileInfoFetcher, router) { fileInfoMapper.map(it) })
            },
            UserAgreementViewModel::class.java to Provider {
                withErrors(UserAgreementViewModel(interactor, fileInfoFetcher, fileInfoMapper, router))
            },
            UserAgreementDocumentViewModel::class.java to Provider {
                withErrors(UserAgreementDocumentViewModel(interactor, infoInteractor, fileInfoMapper, router))
            }
        )
    )

    private fun <T : ViewModelBase> withErrors(viewModel: T): T =
        viewModel.apply { errorHandler = Optional.of(networkApi.errorCallback) }

    fun inject(fragment: OfferInfoFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: UserAgreementFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.permissionUtil = PermissionUtil()
    }

    internal fun inject(fragment: UserAgreementFragment2) {
        fragment.viewModelFactory = viewModelFactory
        FieldSetter.assignGetter(fragment, PermissionUtil())
    }

    companion object {
        /** Where the agreement's document is kept on the device, and the key of its download. */
        internal val DOWNLOAD_SETTINGS = DocumentsDownloadManager.Settings("user_agreement_downloader", "/documents/", ".pdf", "agreement_")

        /** A new graph over the app's registry, as a screen attaches. */
        @JvmStatic
        operator fun get(context: Context) = UserAgreementComponent(context)
    }
}
