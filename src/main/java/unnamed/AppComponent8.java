package unnamed;

import android.content.Context;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;

import java.util.Map;
import java.util.Optional;

/**
 * Component for the shift screen. It builds its whole provider graph once, in the constructor, and
 * fills a ShiftFragment through inject. Values owned outside the shift feature are read from
 * ShiftDependencies. The rest are built from the four modules passed in.
 */
public final class AppComponent8 implements ShiftComponent {
    public rp5<StartShiftLocationSource> startShiftLocationSourceProvider;
    public rp5<AuthorisationManager> authorisationManagerProvider;
    public final AppComponent8 self = this;
    public rp5<NetworkApi> networkApiProvider;
    public rp5<CourierApi> courierApiProvider;
    public rp5<FeatureCheck> featureCheckProvider;
    public rp5<CourierServiceImpl> courierServiceImplProvider;
    public rp5<CourierService> courierServiceProvider;
    public rp5<ShiftManager> shiftManagerProvider;
    public rp5<Clock> clockProvider;
    public rp5<TimeManager> timeManagerProvider;
    public rp5<LocationManager2> locationManagerProvider;
    public rp5<AlarmManager> alarmManagerProvider;
    public rp5<SelfieManager> selfieManagerProvider;
    public rp5<PhotoManager> photoManagerProvider;
    public rp5<CourierScreen> courierScreenProvider;
    public rp5<Context> contextProvider;
    public rp5<Preferences> preferencesProvider;
    public rp5<DocumentsNavigator> documentsNavigatorProvider;
    public rp5<ActivenessApi2> activenessApiProvider;
    public rp5<OrderRepository> orderRepositoryProvider;
    public rp5<ScreenComponent> screenComponentProvider;
    public rp5<RemoteConfig2> remoteConfigProvider;
    public rp5<IndexedFlowSource> indexedFlowSourceProvider;
    public rp5<ShiftInteractorImpl> shiftInteractorImplProvider;
    public rp5<ShiftContract> shiftContractProvider;
    public rp5<LocationTracker> locationTrackerProvider;
    public rp5<GoalSource> goalSourceProvider;
    public rp5<LocationApi> locationApiProvider;
    public rp5<StartLocationSource> startLocationSourceProvider;
    public rp5<NavigationHelper2> navigationHelperProvider;
    public rp5<LocalRouter> localRouterProvider;
    public rp5<AnalyticsTracker> analyticsTrackerProvider;
    public rp5<EventLogger> eventLoggerProvider;
    public rp5<DatabaseHelper> databaseHelperProvider;
    public rp5<GlobalRouter> globalRouterProvider;
    public rp5<TabDelegate> tabDelegateProvider;
    public rp5<Mapper3<FileInfoResponse, FileInfoModel>> fileInfoMapperProvider;
    public rp5<ErrorCallback2> errorCallbackProvider;
    public rp5<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
    public rp5<ShiftViewModel> shiftViewModelProvider;
    public rp5<Map<Class<? extends LifecycleViewModel>, rp5<LifecycleViewModel>>> viewModelClassMap;
    public rp5<MapViewModelFactory2> mapViewModelFactoryProvider;
    public rp5<androidx.lifecycle.n.b> viewModelFactoryProvider;
    public rp5<PermissionUtil> permissionUtilProvider;
    public rp5<NavigatorHolder> navigatorHolderProvider;
    /**
     * Kept so injectInto can read activenessApi and navigationHelper straight from the
     * dependencies, without going through the provider fields.
     */
    public final ShiftDependencies component;

    /**
     * Each call returns a new builder, and the builder holds no state of its own.
     */
    public static ShiftComponent.Factory builder() {
        return new AppComponentBuilder();
    }

    /**
     * component is set before initialize runs, so it is already available while the graph is
     * built.
     */
    public AppComponent8(ShiftNetworkModule networkModule, ShiftModule shiftModule, PermissionModule permissionModule, ShiftNavigationModule navigationModule, ShiftDependencies dependencies) {
        this.component = dependencies;
        initialize(networkModule, shiftModule, permissionModule, navigationModule, dependencies);
    }

    /**
     * Order matters here. Each provider field is passed by value into the factories created after
     * it, so a field read before its own assignment would hand null to that factory. For example,
     * courierApiProvider and featureCheckProvider must be set before
     * CourierServiceImplFactory.create. Likewise, shiftContractProvider and
     * startLocationSourceProvider must be set before DocumentsFactory.create.
     */
    public final void initialize(ShiftNetworkModule networkModule, ShiftModule shiftModule, PermissionModule permissionModule, ShiftNavigationModule navigationModule, ShiftDependencies dependencies) {
        // This wraps the dependency instead of calling networkApi() now, so the value is only read
        // when get() is called.
        this.networkApiProvider = new NetworkApiProvider(dependencies);
        this.courierApiProvider = jp1.b(ProvideCourierApiFactory.create(networkModule, this.networkApiProvider));
        this.featureCheckProvider = jp1.b(ProvideFeatureCheckFactory.create(networkModule, this.networkApiProvider));
        // The unwrapped factory is kept in its own field, and jp1.b is applied to it on the next
        // line. Only the wrapped courierServiceProvider is passed on to later factories.
        this.courierServiceImplProvider = CourierServiceImplFactory.create(this.courierApiProvider, this.featureCheckProvider);
        this.courierServiceProvider = jp1.b(this.courierServiceImplProvider);
        this.shiftManagerProvider = jp1.b(ProvideShiftManagerFactory.create(shiftModule));
        this.clockProvider = new ClockProvider(dependencies);
        this.timeManagerProvider = jp1.b(ProvideTimeManagerFactory.create(shiftModule, this.clockProvider));
        this.locationManagerProvider = jp1.b(ProvideLocationManagerFactory.create(shiftModule));
        this.alarmManagerProvider = jp1.b(ProvideAlarmManagerFactory.create(shiftModule));
        this.selfieManagerProvider = jp1.b(ProvideSelfieManagerFactory.create(shiftModule));
        this.photoManagerProvider = jp1.b(InjectionFactory.create(shiftModule));
        this.courierScreenProvider = new CourierScreenProvider(dependencies);
        this.contextProvider = new ContextProvider(dependencies);
        this.preferencesProvider = jp1.b(DeviceFactory.create(shiftModule, this.contextProvider));
        this.documentsNavigatorProvider = new DocumentsNavigatorProvider(dependencies);
        this.activenessApiProvider = new ActivenessApiProvider(dependencies);
        this.orderRepositoryProvider = new OrderRepositoryProvider(dependencies);
        this.screenComponentProvider = new ScreenComponentProvider(dependencies);
        this.remoteConfigProvider = jp1.b(ProvideRemoteConfigFactory.create(shiftModule, this.screenComponentProvider));
        this.indexedFlowSourceProvider = new IndexedFlowSourceProvider(dependencies);
        // The interactor is given courierServiceProvider, not courierServiceImplProvider. Every
        // provider it takes must already be assigned above this line.
        this.shiftInteractorImplProvider = ScreenViewModelFactory.create(this.courierServiceProvider, this.shiftManagerProvider, this.timeManagerProvider, this.locationManagerProvider, this.alarmManagerProvider, this.selfieManagerProvider, this.photoManagerProvider, this.courierScreenProvider, this.contextProvider, this.preferencesProvider, this.documentsNavigatorProvider, this.activenessApiProvider, this.orderRepositoryProvider, this.remoteConfigProvider, this.indexedFlowSourceProvider);
        // Only this wrapped provider, not shiftInteractorImplProvider, reaches
        // DocumentsFactory.create.
        this.shiftContractProvider = jp1.b(this.shiftInteractorImplProvider);
        this.locationTrackerProvider = new LocationTrackerProvider(dependencies);
        this.goalSourceProvider = new GoalSourceProvider(dependencies);
        this.locationApiProvider = new LocationApiProvider(dependencies);
        // Assigned just before StartShiftLocationSourceFactory.create, which takes it as its last
        // argument.
        this.authorisationManagerProvider = jp1.b(ProvideAuthorisationManagerFactory.create(shiftModule));
        this.startShiftLocationSourceProvider = StartShiftLocationSourceFactory.create(this.contextProvider, this.remoteConfigProvider, this.locationTrackerProvider, this.goalSourceProvider, this.locationApiProvider, this.authorisationManagerProvider);
        // As with the interactor, only the wrapped provider is passed on to the view model.
        this.startLocationSourceProvider = jp1.b(this.startShiftLocationSourceProvider);
        this.navigationHelperProvider = new NavigationHelperProvider(dependencies);
        this.localRouterProvider = jp1.b(ProvideLocalRouterFactory.create(navigationModule));
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(dependencies);
        this.eventLoggerProvider = new EventLoggerProvider(dependencies);
        this.databaseHelperProvider = new DatabaseHelperProvider(dependencies);
        this.globalRouterProvider = jp1.b(ProvideGlobalRouterFactory.create(navigationModule, this.databaseHelperProvider));
        this.tabDelegateProvider = new TabDelegateProvider(dependencies);
        this.fileInfoMapperProvider = jp1.b(EventHolderFactory.getInstance());
        // Built on networkModule from networkApiProvider, like courierApiProvider and
        // featureCheckProvider.
        this.errorCallbackProvider = jp1.b(ProvideErrorCallbackFactory.create(networkModule, this.networkApiProvider));
        // ShiftViewModel receives the error callback wrapped in Optional.
        this.optionalErrorCallbackProvider = OptionalProvider.of(this.errorCallbackProvider);
        this.shiftViewModelProvider = DocumentsFactory.create(this.shiftContractProvider, this.startLocationSourceProvider, this.navigationHelperProvider, this.localRouterProvider, this.analyticsTrackerProvider, this.eventLoggerProvider, this.globalRouterProvider, this.tabDelegateProvider, this.remoteConfigProvider, this.fileInfoMapperProvider, this.optionalErrorCallbackProvider);
        // ShiftViewModel.class is the only key registered in this map.
        this.viewModelClassMap = wu3.b(1).c(ShiftViewModel.class, this.shiftViewModelProvider).b();
        this.mapViewModelFactoryProvider = MapViewModelFactoryCreator.create(this.viewModelClassMap);
        // This is the factory handed to ShiftFragment in injectInto.
        this.viewModelFactoryProvider = jp1.b(this.mapViewModelFactoryProvider);
        this.permissionUtilProvider = jp1.b(SessionFactory.create(permissionModule));
        this.navigatorHolderProvider = jp1.b(ProvideNavigatorHolderFactory.create(navigationModule));
    }

    @Override // unnamed.ShiftComponent
    public void inject(ShiftFragment shiftFragment) {
        // The returned fragment is dropped here.
        injectInto(shiftFragment);
    }

    /**
     * Every call fetches fresh values from the providers. activenessApi and navigationHelper are
     * passed through lh5.d here, the same way their provider classes do it. Returns the same
     * fragment it was given.
     */
    public final ShiftFragment injectInto(ShiftFragment shiftFragment) {
        ViewModelFragmentInjector.injectViewModelFactory(shiftFragment, this.viewModelFactoryProvider.get());
        ShiftFragmentInjector.injectActivenessApi(shiftFragment, lh5.d(this.component.activenessApi()));
        ShiftFragmentInjector.injectNavigationHelper(shiftFragment, lh5.d(this.component.navigationHelper()));
        ShiftFragmentInjector.injectPermissionUtil(shiftFragment, this.permissionUtilProvider.get());
        ShiftFragmentInjector.injectNavigatorHolder(shiftFragment, this.navigatorHolderProvider.get());
        return shiftFragment;
    }

    public static final class AppComponentBuilder implements ShiftComponent.Factory {
        public AppComponentBuilder() {
        }

        @Override // unnamed.ShiftComponent.Factory
        public ShiftComponent createComponent(ShiftDependencies dependencies) {
            // dependencies is passed to lh5.b before anything is built. The four modules are
            // created new on each call, so no module instance is shared between two components.
            lh5.b(dependencies);
            return new AppComponent8(new ShiftNetworkModule(), new ShiftModule(), new PermissionModule(), new ShiftNavigationModule(), dependencies);
        }
    }

    /**
     * This provider and the ones below it read from ShiftDependencies on every get() and keep
     * nothing between calls. Each caller gets whatever the dependency method returns at that
     * moment.
     */
    public static final class NetworkApiProvider implements rp5<NetworkApi> {
        public final ShiftDependencies component;

        public NetworkApiProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public NetworkApi get() {
            return lh5.d(this.component.networkApi());
        }
    }

    public static final class ClockProvider implements rp5<Clock> {
        public final ShiftDependencies component;

        public ClockProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public Clock get() {
            return lh5.d(this.component.clock());
        }
    }

    public static final class CourierScreenProvider implements rp5<CourierScreen> {
        public final ShiftDependencies component;

        public CourierScreenProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public CourierScreen get() {
            return lh5.d(this.component.courierScreen());
        }
    }

    public static final class ContextProvider implements rp5<Context> {
        public final ShiftDependencies component;

        public ContextProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public Context get() {
            return lh5.d(this.component.context());
        }
    }

    public static final class DocumentsNavigatorProvider implements rp5<DocumentsNavigator> {
        public final ShiftDependencies component;

        public DocumentsNavigatorProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public DocumentsNavigator get() {
            return lh5.d(this.component.documentsNavigator());
        }
    }

    public static final class ActivenessApiProvider implements rp5<ActivenessApi2> {
        public final ShiftDependencies component;

        public ActivenessApiProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public ActivenessApi2 get() {
            return lh5.d(this.component.activenessApi());
        }
    }

    public static final class OrderRepositoryProvider implements rp5<OrderRepository> {
        public final ShiftDependencies component;

        public OrderRepositoryProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public OrderRepository get() {
            return lh5.d(this.component.orderRepository());
        }
    }

    public static final class ScreenComponentProvider implements rp5<ScreenComponent> {
        public final ShiftDependencies component;

        public ScreenComponentProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public ScreenComponent get() {
            return lh5.d(this.component.screenComponent());
        }
    }

    public static final class IndexedFlowSourceProvider implements rp5<IndexedFlowSource> {
        public final ShiftDependencies component;

        public IndexedFlowSourceProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public IndexedFlowSource get() {
            return lh5.d(this.component.indexedFlowSource());
        }
    }

    public static final class LocationTrackerProvider implements rp5<LocationTracker> {
        public final ShiftDependencies component;

        public LocationTrackerProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public LocationTracker get() {
            return lh5.d(this.component.locationTracker());
        }
    }

    public static final class GoalSourceProvider implements rp5<GoalSource> {
        public final ShiftDependencies component;

        public GoalSourceProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public GoalSource get() {
            return lh5.d(this.component.goalSource());
        }
    }

    public static final class LocationApiProvider implements rp5<LocationApi> {
        public final ShiftDependencies component;

        public LocationApiProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public LocationApi get() {
            return lh5.d(this.component.locationApi());
        }
    }

    public static final class NavigationHelperProvider implements rp5<NavigationHelper2> {
        public final ShiftDependencies component;

        public NavigationHelperProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public NavigationHelper2 get() {
            return lh5.d(this.component.navigationHelper());
        }
    }

    public static final class AnalyticsTrackerProvider implements rp5<AnalyticsTracker> {
        public final ShiftDependencies component;

        public AnalyticsTrackerProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public AnalyticsTracker get() {
            return lh5.d(this.component.analyticsTracker());
        }
    }

    public static final class EventLoggerProvider implements rp5<EventLogger> {
        public final ShiftDependencies component;

        public EventLoggerProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public EventLogger get() {
            return lh5.d(this.component.eventLogger());
        }
    }

    public static final class DatabaseHelperProvider implements rp5<DatabaseHelper> {
        public final ShiftDependencies component;

        public DatabaseHelperProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public DatabaseHelper get() {
            return lh5.d(this.component.databaseHelper());
        }
    }

    public static final class TabDelegateProvider implements rp5<TabDelegate> {
        public final ShiftDependencies component;

        public TabDelegateProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override // unnamed.rp5
        public TabDelegate get() {
            return lh5.d(this.component.tabDelegate());
        }
    }

    /**
     * Wraps another provider's value in Optional, anew on each get().
     */
    public static final class OptionalProvider<T> implements rp5<Optional<T>> {
        public final rp5<T> delegate;

        public OptionalProvider(rp5<T> provider) {
            // The delegate goes through lh5.b once, here at construction, not on each get().
            this.delegate = lh5.b(provider);
        }

        public static <T> rp5<Optional<T>> create(rp5<T> provider) {
            return new OptionalProvider<>(provider);
        }

        /**
         * Raw-typed entry point used by initialize. It forwards to create, so the result is the
         * same as calling create.
         */
        public static rp5 of(rp5 provider) {
            return create(provider);
        }

        @Override // unnamed.rp5
        public Optional<T> get() {
            // Optional.of throws NullPointerException when the delegate returns null, so this
            // never yields an empty Optional.
            return Optional.of(this.delegate.get());
        }
    }
}
