package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.common.businesslayer.models.HeatMapValueModel;
import com.evtevex.rider.common.datalayer.objects.response.SurgeTariffResponse;
import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse;
import com.evtevex.rider.free_float_impl.data.main.dto.DeliveryZoneResponse;
import com.evtevex.rider.free_float_impl.data.main.dto.SlotResponse;

import java.util.Map;
import java.util.Optional;

/**
 * Builds the free-float object graph from ComponentDependencies and four module instances, then
 * injects the four fragment types below. The dependency-backed providers read componentDeps only
 * when get() is called.
 */
public final class DaggerFreeFloatComponent implements Component {
    public final DaggerFreeFloatComponent self = this;
    
    public final ComponentDependencies componentDeps;
    
    public InstanceProvider<Context> contextProvider;
    
    public InstanceProvider<CoroutineDispatchers> dispatcherProvider;
    
    public InstanceProvider<HttpClient> networkProvider;
    
    public InstanceProvider<NetworkApi> settingsProvider;
    
    public InstanceProvider<FreeFloatRepositoryImpl> heatMapApiProvider;
    
    public InstanceProvider<FreeFloatRepository> zoneStoreProvider;
    
    public InstanceProvider<ScreenComponent> sessionProvider;
    
    public InstanceProvider<RemoteConfig> retrofitProvider;
    
    public InstanceProvider<HeatMapValueModel> heatMapValueProvider;
    
    public InstanceProvider<CourierScreen> profileProvider;
    
    public InstanceProvider<HeatMapRepositoryImpl> repositoryProvider;
    
    public InstanceProvider<PreferencesProvider> locationProvider;
    
    public InstanceProvider<RiderApi> clockProvider;
    
    public InstanceProvider<HeatMapRepository> apiProvider;
    
    public InstanceProvider<JsonConverter> moshiProvider;
    
    public InstanceProvider<SurgeTariffResponse> surgeTariffProvider;
    
    public InstanceProvider<SurgeTariffMapper> zoneMapperProvider;
    
    public InstanceProvider<com.uber.h3core.a> h3Provider;
    
    public InstanceProvider<HeatMapItemMapper> zoneRepoProvider;
    
    public InstanceProvider<HeatMapColorScheme> heatMapMapperProvider;
    
    public InstanceProvider<FreeFloatSlotInteractorImpl> zoneCoordinatorProvider;
    
    public InstanceProvider<FreeFloatSlotInteractor> zoneUseCaseProvider;
    
    public InstanceProvider<Mapper<SlotResponse, Slot>> slotMapperProvider;
    
    public InstanceProvider<SlotSource> slotSourceProvider;
    
    public InstanceProvider<Mapper<DeliveryZoneResponse, DeliveryZone>> deliveryZoneMapperProvider;
    
    public InstanceProvider<Mapper<DeliveryZone, ZonePolygon>> zoneLookupProvider;
    
    public InstanceProvider<ZoneSource> zoneSourceProvider;
    
    public InstanceProvider<ShiftCache> shiftCacheProvider;
    
    public InstanceProvider<GeocoderSource> shiftProvider;
    
    public InstanceProvider<ErrorCallback> courierProvider;
    
    public InstanceProvider<Optional<ErrorCallback>> optionalCourierProvider;
    
    public InstanceProvider<FreeFloatViewModel> shiftRepoProvider;
    
    public InstanceProvider<TariffApi> tariffApiProvider;
    
    public InstanceProvider<TariffStore> tariffStoreProvider;
    
    public InstanceProvider<TariffMapper> tariffMapperProvider;
    
    public InstanceProvider<TariffService> tariffServiceProvider;
    
    public InstanceProvider<FiltersViewModel> bindingProvider;
    
    public InstanceProvider<ReactionViewModel> reactionProvider;
    
    public InstanceProvider<HeatMapInteractorImpl> heatMapRepoProvider;
    
    public InstanceProvider<HeatMapInteractor> heatMapStoreProvider;
    
    public InstanceProvider<HeatMapColorMapper> heatMapUseCaseProvider;
    
    public InstanceProvider<Converter<HeatMapItemResponse, HeatMapItem>> heatMapItemMapperProvider;
    
    public InstanceProvider<HeatmapViewModel> heatMapViewModelProvider;
    
    public InstanceProvider<Map<Class<? extends LifecycleViewModel>, InstanceProvider<LifecycleViewModel>>> viewModelClassMap;
    
    public InstanceProvider<ViewModelFactory> viewModelFactoryProvider;
    
    public InstanceProvider<ViewModelProvider.Factory> viewModelProviderFactory;
    
    public InstanceProvider<PermissionUtil> analyticsProvider;
    
    public DaggerFreeFloatComponent(NetworkModule networkModuleParam, ViewModelModule
              viewModelModuleParam, H3Module h3ModuleParam, AppModule appModuleParam,
              ComponentDependencies componentDependenciesParam) {
        // The field backs the getLocationApi() lookup done at each injection; initialize works
        // from the parameter instead.
        this.componentDeps = componentDependenciesParam;
        initialize(networkModuleParam, viewModelModuleParam, h3ModuleParam, appModuleParam, componentDependenciesParam);
    }
    
    /**
     * Each call returns a new factory, which rejects a null ComponentDependencies before anything
     * is built.
     */
    public static Component.ComponentFactory builder() {
        return new FreeFloatComponentFactory();
    }
    
    /**
     * Order matters: each create call receives the current value of the fields passed to it. A
     * field must be assigned before any line that passes it, or that factory gets a null provider.
     */
    public final void initialize(final NetworkModule networkModuleParam, final ViewModelModule
              viewModelModuleParam, final H3Module h3ModuleParam, final AppModule appModuleParam,
              final ComponentDependencies componentDependenciesParam) {
        // Assigned first because the dispatcher, network and error-callback factories all take it.
        this.settingsProvider = new LocationProvider(componentDependenciesParam);
        this.dispatcherProvider = DoubleCheck.provider(CoroutineDispatchersFactory.create(networkModuleParam, this.settingsProvider));
        this.networkProvider = DoubleCheck.provider(FeatureCheckFactory.create(networkModuleParam, this.settingsProvider));
        // The unwrapped factory stays in heatMapApiProvider, and only the DoubleCheck-wrapped
        // zoneStoreProvider is handed on. The slot, zone, tariff, heat-map repository, interactor
        // and item mapper chains below follow the same unwrapped-then-wrapped pattern.
        this.heatMapApiProvider = FreeFloatRepositoryFactory.create(this.dispatcherProvider, this.networkProvider);
        this.zoneStoreProvider = DoubleCheck.provider(this.heatMapApiProvider);
        this.sessionProvider = new ZoneMapperProvider(componentDependenciesParam);
        this.clockProvider = DoubleCheck.provider(RiderApiFactory.create(appModuleParam, this.sessionProvider));
        this.profileProvider = new ProfileProvider(componentDependenciesParam);
        this.zoneCoordinatorProvider = FreeFloatSlotInteractorFactory.create(this.zoneStoreProvider, this.clockProvider, this.profileProvider);
        this.zoneUseCaseProvider = DoubleCheck.provider(this.zoneCoordinatorProvider);
        this.slotMapperProvider = DoubleCheck.provider(SlotMapperFactory.create());
        this.slotSourceProvider = SlotSourceFactory.create(this.slotMapperProvider);
        this.deliveryZoneMapperProvider = DoubleCheck.provider(this.slotSourceProvider);
        this.zoneLookupProvider = DoubleCheck.provider(FactoryProvider.getInstance());
        this.zoneSourceProvider = SlotPagedListFactory.create(this.zoneLookupProvider);
        this.shiftCacheProvider = DoubleCheck.provider(this.zoneSourceProvider);
        this.shiftProvider = new ShiftProvider(componentDependenciesParam);
        this.courierProvider = DoubleCheck.provider(ErrorCallbackFactory.create(networkModuleParam, this.settingsProvider));
        // Every view model gets the error callback through this wrapper. A null from the callback
        // would throw in get() rather than produce an empty Optional.
        this.optionalCourierProvider = OptionalProvider.wrapOptional(this.courierProvider);
        // Draws on both the slot and the zone chains and on optionalCourierProvider, so it must
        // stay after all three.
        this.shiftRepoProvider = FreeFloatViewModelFactory.create(this.zoneUseCaseProvider, this.deliveryZoneMapperProvider, this.shiftCacheProvider, this.shiftProvider, this.optionalCourierProvider);
        this.tariffApiProvider = TariffApiFactory.create(this.dispatcherProvider, this.networkProvider);
        this.tariffStoreProvider = DoubleCheck.provider(this.tariffApiProvider);
        this.tariffMapperProvider = TariffMapperFactory.create(this.tariffStoreProvider);
        this.tariffServiceProvider = DoubleCheck.provider(this.tariffMapperProvider);
        this.bindingProvider = FiltersViewModelFactory.create(this.tariffServiceProvider, this.optionalCourierProvider);
        this.reactionProvider = ReactionViewModelFactory.create(this.shiftProvider, this.optionalCourierProvider);
        this.repositoryProvider = HeatMapRepositoryFactory.create(this.dispatcherProvider, this.networkProvider);
        this.apiProvider = DoubleCheck.provider(this.repositoryProvider);
        this.contextProvider = new ContextProvider(componentDependenciesParam);
        this.locationProvider = PreferencesFactory.create(this.contextProvider);
        this.retrofitProvider = DoubleCheck.provider(RemoteConfigFactory.create(appModuleParam));
        // One wrapper feeds both the heat-map parameters and the color scheme, so the two chains
        // share it.
        this.heatMapValueProvider = DoubleCheck.provider(HeatMapValueFactory.create(appModuleParam, this.retrofitProvider));
        this.heatMapRepoProvider = HeatMapParamsFactory.create(this.apiProvider, this.locationProvider, this.profileProvider, this.heatMapValueProvider, this.clockProvider);
        this.heatMapStoreProvider = DoubleCheck.provider(this.heatMapRepoProvider);
        this.heatMapMapperProvider = ServiceModelFactory.create(this.heatMapValueProvider);
        this.heatMapUseCaseProvider = HeatMapColorMapperFactory.create(this.heatMapMapperProvider);
        // moshiProvider and h3Provider both come from the same H3Module instance.
        this.moshiProvider = DoubleCheck.provider(StateManagerFactory.create(h3ModuleParam));
        this.surgeTariffProvider = DoubleCheck.provider(SurgeTariffFactory.create(appModuleParam, this.moshiProvider));
        this.zoneMapperProvider = SurgeTariffMapperFactory.create(this.surgeTariffProvider);
        this.h3Provider = DoubleCheck.provider(H3CoreFactory.create(h3ModuleParam));
        // Needs the color mapper, the surge tariff mapper and the H3 core, so those three chains
        // must be built first.
        this.zoneRepoProvider = HeatMapItemMapperFactory.create(this.heatMapUseCaseProvider, this.zoneMapperProvider, this.h3Provider);
        this.heatMapItemMapperProvider = DoubleCheck.provider(this.zoneRepoProvider);
        this.heatMapViewModelProvider = HeatMapPresenterFactory.create(this.heatMapStoreProvider, this.heatMapItemMapperProvider, this.optionalCourierProvider);
        // The 4 equals the number of put calls; keep it in step when adding an entry. Keys are
        // view model classes, and the values are the unwrapped view model factories, not
        // DoubleCheck wrappers.
        this.viewModelClassMap = MapBuilderFactory.builder(4).put(FreeFloatViewModel.class, this.shiftRepoProvider).put(FiltersViewModel.class, this.bindingProvider).put(ReactionViewModel.class, this.reactionProvider).put(HeatmapViewModel.class, this.heatMapViewModelProvider).build();
        this.viewModelFactoryProvider = MapViewModelFactoryCreator.create(this.viewModelClassMap);
        // All four injection methods read this one wrapper.
        this.viewModelProviderFactory = DoubleCheck.provider(this.viewModelFactoryProvider);
        // Depends only on viewModelModuleParam, so its place in this sequence is not tied to any
        // field above.
        this.analyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(viewModelModuleParam));
    }
    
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
     * getLocationApi() is looked up again on every injection; no provider field holds it.
     */
    public final CourierMapFragment injectHeatMapMembers(CourierMapFragment instance) {
        ViewModelInjector.injectFactory(instance, this.viewModelProviderFactory.get());
        CourierMapInjector.injectPermissionUtil(instance, this.analyticsProvider.get());
        CourierMapInjector.injectLocationApi(instance, ComponentPreconditions.checkNotNullFromComponent(componentDeps.getLocationApi()));
        return instance;
    }
    
    public final FreeFloatFragment injectShiftMembers(FreeFloatFragment instance) {
        ViewModelInjector.injectFactory(instance, this.viewModelProviderFactory.get());
        FreeFloatInjector.injectPermissionUtil(instance, this.analyticsProvider.get());
        FreeFloatInjector.injectLocationApi(instance, ComponentPreconditions.checkNotNullFromComponent(componentDeps.getLocationApi()));
        return instance;
    }
    
    public final HeatmapFragment injectZoneMembers(HeatmapFragment instance) {
        ViewModelInjector.injectFactory(instance, this.viewModelProviderFactory.get());
        PresenterInjector.injectPermissionUtil(instance, this.analyticsProvider.get());
        PresenterInjector.injectLocationApi(instance, ComponentPreconditions.checkNotNullFromComponent(componentDeps.getLocationApi()));
        return instance;
    }
    
    /**
     * FiltersFragment receives only the view model factory, with no permission or location
     * members.
     */
    public final FiltersFragment injectOrderMembers(FiltersFragment instance) {
        ViewModelInjector.injectFactory(instance, this.viewModelProviderFactory.get());
        return instance;
    }
    
    /**
     * Calls componentDeps on every get() and keeps no value of its own, as do the other dependency
     * providers below.
     */
    public static final class ContextProvider implements InstanceProvider<Context> {
        public final ComponentDependencies componentDeps;
        
        public ContextProvider(ComponentDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public Context get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getContext());
        }
    }
    
    /**
     * Backs settingsProvider with getNetworkApi().
     */
    public static final class LocationProvider implements InstanceProvider<NetworkApi> {
        public final ComponentDependencies componentDeps;
        
        public LocationProvider(ComponentDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public NetworkApi get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getNetworkApi());
        }
    }
    
    /**
     * Backs sessionProvider with getScreenComponent().
     */
    public static final class ZoneMapperProvider implements InstanceProvider<ScreenComponent> {
        public final ComponentDependencies componentDeps;
        
        public ZoneMapperProvider(ComponentDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public ScreenComponent get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getScreenComponent());
        }
    }
    
    public static final class ProfileProvider implements InstanceProvider<CourierScreen> {
        public final ComponentDependencies componentDeps;
        
        public ProfileProvider(ComponentDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public CourierScreen get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getCourierScreen());
        }
    }
    
    /**
     * Backs shiftProvider with getGeocoderSource(). The filters, reaction and free-float view
     * models reach it through shiftProvider.
     */
    public static final class ShiftProvider implements InstanceProvider<GeocoderSource> {
        public final ComponentDependencies componentDeps;
        
        public ShiftProvider(ComponentDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public GeocoderSource get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getGeocoderSource());
        }
    }
    
    public static final class FreeFloatComponentFactory implements Component.ComponentFactory {
        public FreeFloatComponentFactory() {}
        
        @Override
        public Component create(ComponentDependencies componentDependencies) {
            ComponentPreconditions.checkNotNull(componentDependencies);
            // Fresh module instances for every component, so no module object is shared between
            // components built here.
            return new DaggerFreeFloatComponent(new NetworkModule(), new ViewModelModule(), new H3Module(), new AppModule(), componentDependencies);
        }
    }
    
    // Supplies the wrapped provider's instance as a present Optional.
    public static final class OptionalProvider<T> implements InstanceProvider<Optional<T>> {
        public final InstanceProvider<T> provider;
        
        public OptionalProvider(InstanceProvider<T> provider) {
            this.provider = ComponentPreconditions.checkNotNull(provider);
        }
        
        /**
         * The raw types let callers pass any provider without a cast, so the result is unchecked.
         */
        public static InstanceProvider wrapOptional(InstanceProvider provider) {
            return ofOptional(provider);
        }
        
        public static <T> InstanceProvider<Optional<T>> ofOptional(InstanceProvider<T> provider) {
            return new OptionalProvider<T>(provider);
        }
        
        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException if the wrapped provider returns null, so the
            // Optional is never empty.
            return Optional.of(provider.get());
        }
    }
}
