package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The tips card and payments screens' graph (the tips main, add-card and transactions screens'
 * is TipsComponent): their view models over the courier's cards and tips on the
 * registry's network API, the courier's settings on the device and the remote config, the
 * registry's tips screen and the app's router.
 */
internal class DependencyInjector private constructor(private val context: Context) {

    private val networkApi: NetworkApi
        get() = context.getDependencyFromContext(NetworkApi::class)

    private val router: GlobalRouter
        get() = context.getDependencyFromContext(DatabaseHelper::class).globalRouter

    private val remoteConfig: RemoteConfig2
        get() = context.getDependencyFromContext(ScreenComponent::class).getScreenFlow()

    fun inject(fragment: TipsCardsFragment) {
        val networkApi = networkApi
        fragment.viewModelFactory = factory {
            TipsCardsViewModel(
                TipsNewActiveCardInteractorImpl(
                    TipsNewCardListRepoImpl(networkApi.createService(CardApi::class.java), networkApi.featureCheck)
                ),
                context.getDependencyFromContext(TipsFeatureApi::class),
                router
            ).also { it.errorHandler = Optional.of(networkApi.errorCallback) }
        }
    }

    fun inject(fragment: PaymentsFragment) {
        val networkApi = networkApi
        fragment.viewModelFactory = factory {
            val repository = TransactionsRepoImpl(networkApi.createService(TipsApi::class.java), networkApi.featureCheck)
            PaymentsViewModel(
                TransactionsInteractorImpl(repository, ServiceLocator2.get(AuthorisationManager::class.java), remoteConfig, Preferences(context)),
                context.getDependencyFromContext(TipsFeatureApi::class),
                router
            ).also { it.errorHandler = Optional.of(networkApi.errorCallback) }
        }
    }

    private fun factory(create: () -> ViewModelBase) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }

    companion object {
        private var instance: DependencyInjector? = null

        fun from(context: Context): DependencyInjector = DependencyInjector(context.applicationContext)

        /** The graph the tips screens share until the last of them releases it. */
        fun get(context: Context): DependencyInjector =
            instance ?: from(context).also { instance = it }

        fun release() {
            instance = null
        }
    }
}
