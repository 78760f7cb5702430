package unnamed;

import java.util.Optional;

/**
 * Creates a new StoriesViewModel on every get(); nothing is cached between calls.
 */
public final class ComponentFactory implements l02<StoriesViewModel> {
    public final rp5<CourierSettingsState> courierSettingsStateProvider;
    public final rp5<GlobalRouter> globalRouterProvider;
    public final rp5<RemoteConfig2> remoteConfigProvider;
    public final rp5<MiscNavigationApi> miscNavigationApiProvider;
    public final rp5<RideDataSource> rideDataSourceProvider;
    public final rp5<Optional<OptionalFeature>> optionalFeatureProvider;

    public ComponentFactory(rp5<CourierSettingsState> courierSettingsStateProvider, rp5<GlobalRouter> globalRouterProvider, rp5<RemoteConfig2> remoteConfigProvider, rp5<MiscNavigationApi> miscNavigationApiProvider, rp5<RideDataSource> rideDataSourceProvider, rp5<Optional<OptionalFeature>> optionalFeatureProvider) {
        this.courierSettingsStateProvider = courierSettingsStateProvider;
        this.globalRouterProvider = globalRouterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.miscNavigationApiProvider = miscNavigationApiProvider;
        this.rideDataSourceProvider = rideDataSourceProvider;
        this.optionalFeatureProvider = optionalFeatureProvider;
    }

    @Override
    public StoriesViewModel get() {
        // Every provider is queried on each call. Only five go to the constructor, in constructor
        // order.
        StoriesViewModel viewModel = ComponentFactory.newInstance(this.courierSettingsStateProvider.get(), this.globalRouterProvider.get(), this.remoteConfigProvider.get(), this.miscNavigationApiProvider.get(), this.rideDataSourceProvider.get());
        // The optional feature is injected after construction, so the view model's constructor
        // cannot use it.
        Injector.injectOptionalFeature(viewModel, this.optionalFeatureProvider.get());
        return viewModel;
    }

    /**
     * Arguments are stored in the order given; provider6 must be the Optional one.
     */
    public static ComponentFactory create(rp5<CourierSettingsState> provider, rp5<GlobalRouter> provider2, rp5<RemoteConfig2> provider3, rp5<MiscNavigationApi> provider4, rp5<RideDataSource> provider5, rp5<Optional<OptionalFeature>> provider6) {
        return new ComponentFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the view model without injecting the optional feature; only get() adds it.
     */
    public static StoriesViewModel newInstance(CourierSettingsState courierSettingsState, GlobalRouter globalRouter, RemoteConfig2 remoteConfig2, MiscNavigationApi miscNavigationApi, RideDataSource rideDataSource) {
        return new StoriesViewModel(courierSettingsState, globalRouter, remoteConfig2, miscNavigationApi, rideDataSource);
    }
}
