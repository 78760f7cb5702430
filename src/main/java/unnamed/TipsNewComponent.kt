package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The new tips' graph: the sheet controller's interactor (the courier's tips profile on the
 * registry's network API), and the view models of the agreement sheet and the card list over it,
 * the courier's cards, the registry's problems screen and the app's router.
 */
internal class TipsNewComponent private constructor(private val context: Context) {

    private val networkApi: NetworkApi
        get() = context.getDependencyFromContext(NetworkApi::class)

    private val router: GlobalRouter
        get() = context.getDependencyFromContext(DatabaseHelper::class).globalRouter

    private fun interactor(): TipsInteractor {
        val networkApi = networkApi
        return TipsNewBottomSheetInteractorImpl(
            ServiceLocator2.get(AuthorisationManager::class.java),
            TipsProfileRepositoryImpl(networkApi.createService(TipsProfileService::class.java), networkApi.featureCheck)
        )
    }

    fun inject(controller: TipsNewBottomSheetController) {
        controller.interactor = interactor()
    }

    fun inject(fragment: TipsNewAgreementFragment) {
        fragment.viewModelFactory = factory { TipsNewAgreementViewModel(interactor(), router) }
    }

    fun inject(fragment: TipsCardListFragment) {
        val networkApi = networkApi
        fragment.viewModelFactory = factory {
            TipsNewCardListViewModel(
                TipsNewCardListRepoImpl(networkApi.createService(CardApi::class.java), networkApi.featureCheck),
                context.getDependencyFromContext(FragmentProvider2::class),
                TipsCardItemMapper(),
                router
            )
        }
    }

    private fun factory(create: () -> ViewModelBase) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            create().also { it.errorHandler = Optional.of(networkApi.errorCallback) } as T
    }

    companion object {
        fun get(context: Context): TipsNewComponent = TipsNewComponent(context.applicationContext)
    }
}
