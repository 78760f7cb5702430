/*
 * Each get call pulls a value from all five providers, so the presenter's dependencies are
 * resolved at call time rather than when the factory is built. The Optional callback is passed to
 * Injector.inject as provided and may be empty.
 */
package unnamed;

import java.util.Optional;
import javax.inject.Provider;

/**
 * Builds an OfferPresenterViewModel from four providers, then injects the optional error callback.
 */
public final class PresenterFactory implements Provider<OfferPresenterViewModel> {
    public final Provider<OfferInteractor> repository;
    public final Provider<GlobalRouter> apiClient;
    public final Provider<RemoteConfig2> analytics;
    public final Provider<MiscNavigationApi> preferences;
    public final Provider<Optional<ErrorCallback2>> listener;

    public PresenterFactory(Provider<OfferInteractor> provider, Provider<GlobalRouter> provider2, Provider<RemoteConfig2> provider3, Provider<MiscNavigationApi> provider4, Provider<Optional<ErrorCallback2>> provider5) {
        repository = provider;
        apiClient = provider2;
        analytics = provider3;
        preferences = provider4;
        listener = provider5;
    }

    @Override
    public OfferPresenterViewModel get() {
        // The four constructor arguments are fetched in field order, and the presenter receives
        // the callback only after it has been constructed.
        OfferPresenterViewModel presenter = newInstance(repository.get(), apiClient.get(), analytics.get(), preferences.get());
        Injector.inject(presenter, listener.get());
        return presenter;
    }

    /**
     * The static create and newInstance helpers let callers build the factory or a presenter
     * directly; newInstance skips the callback injection that get performs.
     */
    public static PresenterFactory create(Provider<OfferInteractor> provider, Provider<GlobalRouter> provider2, Provider<RemoteConfig2> provider3, Provider<MiscNavigationApi> provider4, Provider<Optional<ErrorCallback2>> provider5) {
        return new PresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static OfferPresenterViewModel newInstance(OfferInteractor offerInteractor, GlobalRouter globalRouter, RemoteConfig2 remoteConfig2, MiscNavigationApi miscNavigationApi) {
        return new OfferPresenterViewModel(offerInteractor, globalRouter, remoteConfig2, miscNavigationApi);
    }
}
