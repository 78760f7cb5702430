/*
 * Provides the view models and fragment fields for four map and zone screens from one set of
 * providers. In initialize, every provider passed by value to a factory or wrap is assigned before
 * it is passed, while lambdas read fields through this when get() runs. All four view model
 * classes share one cached ViewModelProvider.Factory. The FreeFloat, Filters and CourierMap view
 * model providers are not cached, so each request builds a new view model, while repositories,
 * interactors, mappers and remote config values are kept once per component. The injection methods
 * write the factory straight into fragment fields and read the location API from the dependencies
 * on every call.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.common.businesslayer.models.HeatMapValueModel;
import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse;
import com.evtevex.rider.free_float_impl.data.main.dto.DeliveryZoneResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.uber.h3core.H3Core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the free-float object graph from ComponentDependencies and three module instances, then
 * injects the four fragment types below. The dependency-backed providers read componentDeps only
 * when get() is called.
 */
public final class DaggerFreeFloatComponent implements Component {
    public final DaggerFreeFloatComponent self = this;
    
    /**
     * Read on each injection for the location API, outside any provider.
     */
    public final FreeFloatDependencies componentDeps;
    
    public Provider<Context> contextProvider;
    
    public Provider<FreeFloatSlotsApi> dispatcherProvider;
    
    public Provider<FeatureCheck> networkProvider;
    
    public Provider<NetworkApi> settingsProvider;
    
    public Provider<FreeFloatRepositoryImpl> heatMapApiProvider;
    
    public Provider<FreeFloatRepository> zoneStoreProvider;
    
    public Provider<ScreenComponent> sessionProvider;
    
    public Provider<FirebaseRemoteConfig> retrofitProvider;
    
    public Provider<HeatMapValueModel> heatMapValueProvider;
    
    public Provider<TrackManager> profileProvider;
    
    public Provider<HeatmapRepoImpl> repositoryProvider;
    
    public Provider<Preferences> locationProvider;
    
    public Provider<RemoteConfig2> clockProvider;
    
    public Provider<HeatMapSource> apiProvider;
    
    public Provider<StateManager> moshiProvider;
    
    public Provider<SurgeRewardMapper> zoneMapperProvider;
    
    public Provider<H3Core> h3Provider;
    
    public Provider<HeatMapItemModelMapper> zoneRepoProvider;
    
    public Provider<ServiceModel> heatMapMapperProvider;
    
    public Provider<FreeFloatSlotInteractor> zoneCoordinatorProvider;
    
    public Provider<FreeFloatInteractor> zoneUseCaseProvider;
    
    public Provider<Converter<DeliveryZoneResponse, DeliveryZoneModel>> deliveryZoneMapperProvider;
    
    public Provider<SlotAddressMapper> zoneLookupProvider;
    
    public Provider<SlotPagedList> zoneSourceProvider;
    
    public Provider<ActivenessPaginator> shiftCacheProvider;
    
    public Provider<GeocoderSource> shiftProvider;
    
    public Provider<ErrorCallback2> courierProvider;
    
    public Provider<Optional<ErrorCallback2>> optionalCourierProvider;
    
    public Provider<FreeFloatViewModel> shiftRepoProvider;
    
    public Provider<FreeFloatRepositoryImpl> tariffApiProvider;
    
    public Provider<FreeFloatRepository> tariffStoreProvider;
    
    public Provider<FiltersInteractor> tariffMapperProvider;
    
    public Provider<FiltersInteractor> tariffServiceProvider;
    
    public Provider<FiltersViewModel> bindingProvider;
    
    public Provider<CourierMapViewModel> reactionProvider;
    
    public Provider<HeatMapInteractor> heatMapRepoProvider;
    
    public Provider<HeatMapContract> heatMapStoreProvider;
    
    public Provider<HeatMapColorMapper> heatMapUseCaseProvider;
    
    public Provider<SuspendMapper<HeatMapItemResponse, HeatMapItemModel>> heatMapItemMapperProvider;
    
    public Provider<HeatmapViewModel> heatMapViewModelProvider;
    
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelClassMap;
    
    public Provider<MapViewModelFactory2> viewModelFactoryProvider;
    
    public Provider<ViewModelProvider.Factory> viewModelProviderFactory;
    
    public Provider<PermissionUtil> analyticsProvider;
    
    public DaggerFreeFloatComponent(NetworkModule networkModuleParam,
              H3Module h3ModuleParam, RiderApiModule appModuleParam,
              FreeFloatDependencies componentDependenciesParam) {
        this.componentDeps = componentDependenciesParam;
        initialize(networkModuleParam, h3ModuleParam, appModuleParam, componentDependenciesParam);
    }
    
    public static Component.Factory builder() {
        return new FreeFloatComponentFactory();
    }
    
    /**
     * The final parameters are captured by the lambdas and method references below, so the module
     * instances live as long as those providers.
     */
    public final void initialize(final NetworkModule networkModuleParam,
              final H3Module h3ModuleParam, final RiderApiModule appModuleParam,
              final FreeFloatDependencies componentDependenciesParam) {
        // Forwarding provider over getApi(). Each cached lambda that uses it calls it once, when
        // it first builds its value.
        this.settingsProvider = new LocationProvider(componentDependenciesParam);
        // createService runs once for FreeFloatSlotsApi, and both repository chains reuse that
        // result.
        this.dispatcherProvider = DoubleCheck.provider(() -> this.settingsProvider.get().createService(FreeFloatSlotsApi.class));
        this.networkProvider = DoubleCheck.provider(() -> networkModuleParam.provideGateway(this.settingsProvider.get()));
        // The unwrapped factory stays in heatMapApiProvider, and only the DoubleCheck-wrapped
        // zoneStoreProvider is handed on. The zone, tariff, heat-map repository, interactor
        // and item mapper chains below follow the same unwrapped-then-wrapped pattern.
        this.heatMapApiProvider = () -> new FreeFloatRepositoryImpl(this.dispatcherProvider.get(), this.networkProvider.get());
        this.zoneStoreProvider = DoubleCheck.provider((Provider) this.heatMapApiProvider);
        this.sessionProvider = new ZoneMapperProvider(componentDependenciesParam);
        // sessionProvider is passed by value, so it must be assigned on the line before. The
        // RemoteConfig2 is built once from it.
        this.clockProvider = DoubleCheck.provider(RiderApiFactory.create(appModuleParam, this.sessionProvider));
        this.profileProvider = new ProfileProvider(componentDependenciesParam);
        // A new interactor per call, built from the cached repository, the cached RemoteConfig2
        // and the TrackManager read fresh from the dependencies.
        this.zoneCoordinatorProvider = () -> new FreeFloatSlotInteractor(this.zoneStoreProvider.get(), this.clockProvider.get(), this.profileProvider.get());
        this.zoneUseCaseProvider = DoubleCheck.provider((Provider) this.zoneCoordinatorProvider);
        // Mappers with no inputs, made once on first use through their constructors.
        this.deliveryZoneMapperProvider = DoubleCheck.provider(DeliveryZoneMapper::new);
        this.zoneLookupProvider = DoubleCheck.provider(SlotAddressMapper::new);
        this.zoneSourceProvider = () -> new SlotPagedList(this.zoneLookupProvider.get());
        this.shiftCacheProvider = DoubleCheck.provider((Provider) this.zoneSourceProvider);
        this.shiftProvider = new ShiftProvider(componentDependenciesParam);
        // The client is made once from NetworkApi. optionalCourierProvider then wraps that same
        // instance in a new present Optional on every get().
        this.courierProvider = DoubleCheck.provider(() -> networkModuleParam.provideClient(this.settingsProvider.get()));
        this.optionalCourierProvider = OptionalProvider.wrapOptional(this.courierProvider);
        // Not cached: every get() builds a new FreeFloatViewModel and sets its errorHandler
        // through withErrorHandler before returning it.
        this.shiftRepoProvider = () -> withErrorHandler(new FreeFloatViewModel(this.zoneUseCaseProvider.get(), this.deliveryZoneMapperProvider.get(), this.shiftCacheProvider.get(), this.shiftProvider.get()));
        // A second repository chain over the same cached service and gateway. FiltersInteractor
        // therefore gets its own FreeFloatRepositoryImpl, distinct from the one behind
        // FreeFloatSlotInteractor.
        this.tariffApiProvider = () -> new FreeFloatRepositoryImpl(this.dispatcherProvider.get(), this.networkProvider.get());
        this.tariffStoreProvider = DoubleCheck.provider((Provider) this.tariffApiProvider);
        this.tariffMapperProvider = () -> new FiltersInteractor(this.tariffStoreProvider.get());
        this.tariffServiceProvider = DoubleCheck.provider(this.tariffMapperProvider);
        this.bindingProvider = () -> withErrorHandler(new FiltersViewModel(this.tariffServiceProvider.get()));
        this.reactionProvider = () -> withErrorHandler(new CourierMapViewModel(this.shiftProvider.get()));
        // The HeatMapApi lambda is not cached, so createService runs each time the repository
        // factory asks for it. The repository itself is cached on the next line.
        this.repositoryProvider = HeatmapRepoImplFactory.create(() -> this.settingsProvider.get().createService(HeatMapApi.class), this.networkProvider);
        this.apiProvider = DoubleCheck.provider((Provider) this.repositoryProvider);
        this.contextProvider = new ContextProvider(componentDependenciesParam);
        // Builds a new Preferences for every caller that asks.
        this.locationProvider = () -> new Preferences(this.contextProvider.get());
        // Caches the result of FirebaseRemoteConfig.getInstance(), the library's shared default
        // instance.
        this.retrofitProvider = DoubleCheck.provider(FirebaseRemoteConfig::getInstance);
        // The heat-map colour value is read from remote config once, on first get(), and the same
        // object is returned afterwards. Later config fetches therefore do not change it for this
        // component.
        this.heatMapValueProvider = DoubleCheck.provider(() -> new HeatMapColorsFeature(this.retrofitProvider.get()).value());
        // Reads moshiProvider, which initialize assigns further down. This works only because the
        // lambda reads the field when get() runs, so get() must not be called before initialize
        // returns. Each build also creates a ShiftRepoImpl over a new CourierApi3 service.
        this.heatMapRepoProvider = () -> new HeatMapInteractor(this.apiProvider.get(), this.locationProvider.get(), this.profileProvider.get(), this.heatMapValueProvider.get(), this.clockProvider.get(),
                this.moshiProvider.get(), new ShiftRepoImpl(this.settingsProvider.get().createService(CourierApi3.class), this.settingsProvider.get().getFeatureCheck()));
        this.heatMapStoreProvider = DoubleCheck.provider((Provider) this.heatMapRepoProvider);
        // ServiceModel and HeatMapColorMapper are unscoped, so each mapper build gets a new pair
        // over the cached colour value.
        this.heatMapMapperProvider = () -> new ServiceModel(this.heatMapValueProvider.get());
        this.heatMapUseCaseProvider = () -> new HeatMapColorMapper(this.heatMapMapperProvider.get());
        // Bound method reference: h3ModuleParam is evaluated here, while provideStateManager runs
        // only on first get().
        this.moshiProvider = DoubleCheck.provider(h3ModuleParam::provideStateManager);
        this.zoneMapperProvider = () -> new SurgeRewardMapper(this.moshiProvider.get());
        // The library's own native build (H3Module's newSystemInstance loads the one an APK holds).
        this.h3Provider = DoubleCheck.provider(DaggerFreeFloatComponent::newH3Core);
        // All three providers passed here are assigned above. h3Provider's get() throws
        // UncheckedIOException if H3Core.newInstance fails, and since DoubleCheck stores nothing
        // on failure, the next get() tries again.
        this.zoneRepoProvider = HeatMapItemMapperFactory.create(this.heatMapUseCaseProvider, this.zoneMapperProvider, this.h3Provider);
        this.heatMapItemMapperProvider = DoubleCheck.provider((Provider) this.zoneRepoProvider);
        // The heat-map store, item mapper and optional client providers are all assigned above.
        // How this view model is scoped is left to HeatMapPresenterFactory.
        this.heatMapViewModelProvider = HeatMapPresenterFactory.create(this.heatMapStoreProvider, this.heatMapItemMapperProvider, this.optionalCourierProvider);
        // Four entries, sized for them. The three unscoped providers give a new view model per
        // factory request.
        this.viewModelClassMap = ViewModelMapBuilder.builder(4).put(FreeFloatViewModel.class, this.shiftRepoProvider).put(FiltersViewModel.class, this.bindingProvider).put(CourierMapViewModel.class, this.reactionProvider).put(HeatmapViewModel.class, this.heatMapViewModelProvider).build();
        this.viewModelFactoryProvider = ViewModelFactoryModule.create(this.viewModelClassMap);
        this.viewModelProviderFactory = DoubleCheck.provider((Provider) this.viewModelFactoryProvider);
        // Depends on no field above, so its place in this sequence is not tied to any.
        this.analyticsProvider = DoubleCheck.provider(PermissionUtil::new);
    }

    /** The view model with the graph's error callback, as each view model factory sets it. */
    private <T extends ViewModelBase> T withErrorHandler(T viewModel) {
        // Each call sets a new present Optional wrapping the same cached client.
        viewModel.errorHandler = this.optionalCourierProvider.get();
        return viewModel;
    }

    /**
     * Provider.get() cannot throw a checked exception, so the IOException from H3Core.newInstance
     * is rethrown unchecked with the original as its cause.
     */
    private static H3Core newH3Core() {
        try {
            return H3Core.newInstance();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    /**
     * Each inject overload delegates to one member-injection method. FreeFloatFragment goes to
     * injectShiftMembers, CourierMapFragment to injectHeatMapMembers, HeatmapFragment to
     * injectZoneMembers and FiltersFragment to injectOrderMembers.
     */
    @Override
    public void inject(FreeFloatFragment freeFloatFragment) {
        injectShiftMembers(freeFloatFragment);
    }
    
    @Override
    public void inject(CourierMapFragment courierMapFragment) {
        injectHeatMapMembers(courierMapFragment);
    }
    
    @Override
    public void inject(HeatmapFragment heatmapFragment) {
        injectZoneMembers(heatmapFragment);
    }
    
    @Override
    public void inject(FiltersFragment filtersFragment) {
        injectOrderMembers(filtersFragment);
    }
    
    /**
     * Writes fields directly. getLocationApi is called on each injection, and a null from it
     * throws a NullPointerException after the first two fields are already set.
     */
    public final CourierMapFragment injectHeatMapMembers(CourierMapFragment instance) {
        instance.viewModelFactory = this.viewModelProviderFactory.get();
        instance.permissionUtl = this.analyticsProvider.get();
        instance.locationApi = Preconditions.checkNotNullFromComponent(componentDeps.getLocationApi());
        return instance;
    }
    
    public final FreeFloatFragment injectShiftMembers(FreeFloatFragment instance) {
        instance.viewModelFactory = this.viewModelProviderFactory.get();
        instance.permissionUtl = this.analyticsProvider.get();
        instance.locationApi = Preconditions.checkNotNullFromComponent(componentDeps.getLocationApi());
        return instance;
    }
    
    /**
     * Sets the same three values as the other map fragments, but writes two of them through
     * PresenterInjector instead of direct field access.
     */
    public final HeatmapFragment injectZoneMembers(HeatmapFragment instance) {
        instance.viewModelFactory = this.viewModelProviderFactory.get();
        PresenterInjector.injectPermissionUtil(instance, this.analyticsProvider.get());
        PresenterInjector.injectLocationApi(instance, Preconditions.checkNotNullFromComponent(componentDeps.getLocationApi()));
        return instance;
    }
    
    /**
     * Filters needs only the shared factory.
     */
    public final FiltersFragment injectOrderMembers(FiltersFragment instance) {
        instance.viewModelFactory = this.viewModelProviderFactory.get();
        return instance;
    }
    
    /**
     * Each nested provider here calls one FreeFloatDependencies getter on every get(), without
     * caching. It throws a NullPointerException if that getter returns null.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final FreeFloatDependencies componentDeps;
        
        public ContextProvider(FreeFloatDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getContext());
        }
    }
    
    public static final class LocationProvider implements Provider<NetworkApi> {
        public final FreeFloatDependencies componentDeps;
        
        public LocationProvider(FreeFloatDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getApi());
        }
    }
    
    public static final class ZoneMapperProvider implements Provider<ScreenComponent> {
        public final FreeFloatDependencies componentDeps;
        
        public ZoneMapperProvider(FreeFloatDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getCredentials());
        }
    }
    
    public static final class ProfileProvider implements Provider<TrackManager> {
        public final FreeFloatDependencies componentDeps;
        
        public ProfileProvider(FreeFloatDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public TrackManager get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getTrackManager());
        }
    }
    
    public static final class ShiftProvider implements Provider<GeocoderSource> {
        public final FreeFloatDependencies componentDeps;
        
        public ShiftProvider(FreeFloatDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public GeocoderSource get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getGeocoderSource());
        }
    }
    
    public static final class FreeFloatComponentFactory implements Component.Factory {
        public FreeFloatComponentFactory() {}
        
        @Override
        public Component create(FreeFloatDependencies componentDependencies) {
            // Rejects null dependencies before any module is made.
            Preconditions.checkNotNull(componentDependencies);
            // Fresh module instances for each component.
            return new DaggerFreeFloatComponent(new NetworkModule(), new H3Module(), new RiderApiModule(), componentDependencies);
        }
    }
    
    // Supplies the wrapped provider's instance as a present Optional.
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;
        
        public OptionalProvider(Provider<T> provider) {
            // A null inner provider is rejected here.
            this.provider = Preconditions.checkNotNull(provider);
        }
        
        public static Provider wrapOptional(Provider provider) {
            return ofOptional(provider);
        }
        
        public static <T> Provider<Optional<T>> ofOptional(Provider<T> provider) {
            return new OptionalProvider<T>(provider);
        }
        
        @Override
        public Optional<T> get() {
            // Uses Optional.of, so a null inner value throws rather than giving an empty Optional.
            return Optional.of(provider.get());
        }
    }
}
