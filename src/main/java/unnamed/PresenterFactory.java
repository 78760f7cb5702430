package unnamed;

import java.util.Optional;

/**
 * Builds an OfferPresenter from four providers, then injects the optional error callback.
 */
public final class PresenterFactory implements Provider2<OfferPresenter> {
    public final Provider5<OfferInteractor> repository;
    public final Provider5<GlobalRouter> apiClient;
    public final Provider5<RemoteConfig2> analytics;
    public final Provider5<MiscNavigationApi> preferences;
    public final Provider5<Optional<ErrorCallback2>> listener;

    public PresenterFactory(Provider5<OfferInteractor> provider, Provider5<GlobalRouter> provider2, Provider5<RemoteConfig2> provider3, Provider5<MiscNavigationApi> provider4, Provider5<Optional<ErrorCallback2>> provider5) {
        repository = provider;
        apiClient = provider2;
        analytics = provider3;
        preferences = provider4;
        listener = provider5;
    }

    @Override
    public OfferPresenter get() {
        // Each get resolves every provider again and returns a new presenter.
        OfferPresenter presenter = newInstance(repository.get(), apiClient.get(), analytics.get(), preferences.get());
        // Injected after construction, so the constructor cannot see the callback.
        Injector.inject(presenter, listener.get());
        return presenter;
    }

    public static PresenterFactory create(Provider5<OfferInteractor> provider, Provider5<GlobalRouter> provider2, Provider5<RemoteConfig2> provider3, Provider5<MiscNavigationApi> provider4, Provider5<Optional<ErrorCallback2>> provider5) {
        return new PresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Does not inject the callback; only get does that.
     */
    public static OfferPresenter newInstance(OfferInteractor offerInteractor, GlobalRouter globalRouter, RemoteConfig2 remoteConfig2, MiscNavigationApi miscNavigationApi) {
        return new OfferPresenter(offerInteractor, globalRouter, remoteConfig2, miscNavigationApi);
    }
}
