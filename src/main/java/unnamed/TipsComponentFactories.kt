/*
 * Each object turns a constructor into a javax.inject Provider that reads its own providers only
 * inside get, so nothing is resolved when create runs.
 */
package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse
import java.util.Optional
import javax.inject.Provider

// The tips screens' graph's (TipsComponent) factories no file holds: each get builds anew from
// its providers, as the graph's other factories do; the view models get the error callback.

object TransactionsRepoImplFactory {
    /**
     * The api and authorization providers are read on each get, not here.
     */
    @JvmStatic
    fun create(api: Provider<TipsApi>, authorizationRepository: Provider<AuthorizationRepository>): Provider<TipsService> =
        Provider { TransactionsRepoImpl(api.get(), authorizationRepository.get()) }
}

object TransactionsInteractorImplFactory {
    /**
     * All four providers are read on each get, in parameter order.
     */
    @JvmStatic
    fun create(
        repo: Provider<TipsService>,
        authorisationManager: Provider<AuthorisationManager>,
        remoteConfig: Provider<RemoteConfig2>,
        preferences: Provider<Preferences>
    ): Provider<TransactionsInteractor> =
        Provider { TransactionsInteractorImpl(repo.get(), authorisationManager.get(), remoteConfig.get(), preferences.get()) }
}

/**
 * No dependencies, yet each get still builds a new mapper.
 */
object TipsResponseMapperFactory {
    @JvmStatic
    fun create(): Provider<Mapper3<TipsResponse, TipsListModel>> = Provider { TipsResponseMapper() }
}

/**
 * Accepts a provider of any TipsRepository subtype.
 */
object TipsCardRepositoryImplFactory {
    @JvmStatic
    fun create(
        repo: Provider<out TipsRepository>,
        remoteConfig: Provider<RemoteConfig2>,
        preferences: Provider<Preferences>
    ): Provider<TipsCardRepository> = Provider { TipsCardRepositoryImpl(repo.get(), remoteConfig.get(), preferences.get()) }
}

/** The written [TipsMainViewModel] takes no wallet API: the graph's wallet provider goes unused. */
object TipsMainViewModelFactory {
    /**
     * The error callback is set inside get, so each view model returned already carries it.
     */
    @JvmStatic
    fun create(
        settings: Provider<out CourierSettingsSource>,
        router: Provider<GlobalRouter>,
        @Suppress("UNUSED_PARAMETER") walletApi: Provider<VkPayApi>,
        errorHandler: Provider<Optional<ErrorCallback2>>
    ): Provider<TipsMainViewModel> =
        Provider { TipsMainViewModel(settings.get(), router.get()).also { it.errorHandler = errorHandler.get() } }
}

/**
 * Same pattern: built from three providers, then given the error callback before it is returned.
 */
object AddCardViewModelFactory {
    @JvmStatic
    fun create(
        repository: Provider<TipsCardRepository>,
        router: Provider<GlobalRouter>,
        addingCardApi: Provider<AddCardRequestApi>,
        errorHandler: Provider<Optional<ErrorCallback2>>
    ): Provider<AddCardViewModel> =
        Provider { AddCardViewModel(repository.get(), router.get(), addingCardApi.get()).also { it.errorHandler = errorHandler.get() } }
}
