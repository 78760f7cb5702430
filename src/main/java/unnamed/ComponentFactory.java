/*
 * A Dagger factory for StoriesViewModel. It holds one provider per dependency. Each get pulls
 * values from five of them to construct the model, then injects the Optional from the sixth.
 * newInstance builds a model without that injection step, while get does both, in that order.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

public final class ComponentFactory implements Factory<StoriesViewModel> {
    public final Provider<CourierSettingsState> courierSettingsStateProvider;
    public final Provider<GlobalRouter> globalRouterProvider;
    public final Provider<RemoteConfig2> remoteConfigProvider;
    public final Provider<MiscNavigationApi> miscNavigationApiProvider;
    public final Provider<RideDataSource> rideDataSourceProvider;
    /**
     * Used only for member injection, not the constructor; the Optional it yields may be empty.
     */
    public final Provider<Optional<ErrorCallback2>> optionalFeatureProvider;

    public ComponentFactory(Provider<CourierSettingsState> courierSettingsStateProvider, Provider<GlobalRouter> globalRouterProvider, Provider<RemoteConfig2> remoteConfigProvider, Provider<MiscNavigationApi> miscNavigationApiProvider, Provider<RideDataSource> rideDataSourceProvider, Provider<Optional<ErrorCallback2>> optionalFeatureProvider) {
        this.courierSettingsStateProvider = courierSettingsStateProvider;
        this.globalRouterProvider = globalRouterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.miscNavigationApiProvider = miscNavigationApiProvider;
        this.rideDataSourceProvider = rideDataSourceProvider;
        this.optionalFeatureProvider = optionalFeatureProvider;
    }

    @Override
    public StoriesViewModel get() {
        // Each provider's get is called once per model, so whether models share dependencies
        // depends on how those providers are bound.
        StoriesViewModel viewModel = ComponentFactory.newInstance(this.courierSettingsStateProvider.get(), this.globalRouterProvider.get(), this.remoteConfigProvider.get(), this.miscNavigationApiProvider.get(), this.rideDataSourceProvider.get());
        // Runs after construction, so the StoriesViewModel constructor cannot see the injected
        // value.
        Injector.inject(viewModel, this.optionalFeatureProvider.get());
        return viewModel;
    }

    /**
     * Static entry point that only wraps the constructor; no provider is read until get is called.
     */
    public static ComponentFactory create(Provider<CourierSettingsState> provider, Provider<GlobalRouter> provider2, Provider<RemoteConfig2> provider3, Provider<MiscNavigationApi> provider4, Provider<RideDataSource> provider5, Provider<Optional<ErrorCallback2>> provider6) {
        return new ComponentFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static StoriesViewModel newInstance(CourierSettingsState courierSettingsState, GlobalRouter globalRouter, RemoteConfig2 remoteConfig2, MiscNavigationApi miscNavigationApi, RideDataSource rideDataSource) {
        return new StoriesViewModel(courierSettingsState, globalRouter, remoteConfig2, miscNavigationApi, rideDataSource);
    }
}
