/*
 * Wires the dependency graph for the shift screen and hands its results to a ShiftFragment.
 * AppComponentBuilder.createComponent null-checks the ShiftDependencies and creates fresh modules,
 * then the constructor stores the dependencies and calls initialize, which assigns every provider
 * field in a fixed sequence. Providers wrapped in DoubleCheck.provider build their value on the
 * first get() and reuse it for the life of this component instance. The nested per-dependency
 * providers ask ShiftDependencies again on every get(). inject then reads a few of these
 * providers, chiefly the view model factory, whose class map holds only ShiftViewModel.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for the shift screen. It builds its whole provider graph once, in the constructor, and
 * fills a ShiftFragment through inject. Values owned outside the shift feature are read from
 * ShiftDependencies. The rest are built from the two modules passed in.
 */
public final class AppComponent8 implements ShiftComponent {
    /**
     * Declaration order of these fields has no effect. Only the assignment sequence inside
     * initialize matters, and these first two are assigned late there.
     */
    public Provider<StartShiftLocationSource> startShiftLocationSourceProvider;
    public Provider<AuthorisationManager> authorisationManagerProvider;
    public final AppComponent8 self = this;
    public Provider<NetworkApi> networkApiProvider;
    public Provider<CourierApi3> courierApiProvider;
    public Provider<AuthorizationRepository> featureCheckProvider;
    /**
     * Each get() on this field constructs a new ShiftRepoImpl. A single shared repository per
     * component exists only through courierServiceProvider.
     */
    public Provider<ShiftRepoImpl> courierServiceImplProvider;
    public Provider<CourierService> courierServiceProvider;
    public Provider<ShiftManager> shiftManagerProvider;
    public Provider<TimeProvider> clockProvider;
    public Provider<TimeManager> timeManagerProvider;
    public Provider<LocationManager2> locationManagerProvider;
    public Provider<AlarmManager> alarmManagerProvider;
    public Provider<SelfieManager> selfieManagerProvider;
    public Provider<PhotoManager> photoManagerProvider;
    public Provider<TrackManager> courierScreenProvider;
    public Provider<Context> contextProvider;
    public Provider<Preferences> preferencesProvider;
    public Provider<DocumentsNavigator> documentsNavigatorProvider;
    public Provider<ActivenessApi2> activenessApiProvider;
    public Provider<OrderRepository> orderRepositoryProvider;
    public Provider<ScreenComponent> screenComponentProvider;
    public Provider<RemoteConfig2> remoteConfigProvider;
    public Provider<IndexedFlowSource> indexedFlowSourceProvider;
    /**
     * A plain factory from ScreenViewModelFactory, not memoized. shiftContractProvider is the
     * wrapper that yields one interactor per component.
     */
    public Provider<ShiftInteractorImpl> shiftInteractorImplProvider;
    public Provider<ShiftContract> shiftContractProvider;
    public Provider<CheckSettingsManager> locationTrackerProvider;
    public Provider<GoalSource> goalSourceProvider;
    public Provider<LocationApi> locationApiProvider;
    public Provider<StartShiftLocationProvider> startLocationSourceProvider;
    public Provider<NavigationHelper2> navigationHelperProvider;
    public Provider<LocalRouter> localRouterProvider;
    public Provider<WorkPreferencesApi> analyticsTrackerProvider;
    public Provider<FreeSlotsApi> eventLoggerProvider;
    public Provider<DatabaseHelper> databaseHelperProvider;
    public Provider<GlobalRouter> globalRouterProvider;
    public Provider<TabDelegate> tabDelegateProvider;
    public Provider<Converter<FileInfoResponse, FileInfoModel>> fileInfoMapperProvider;
    public Provider<ErrorCallback2> errorCallbackProvider;
    public Provider<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
    public Provider<ShiftViewModel> shiftViewModelProvider;
    /**
     * Built in initialize with a single entry keyed by ShiftViewModel.class.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelClassMap;
    public Provider<MapViewModelFactory2> mapViewModelFactoryProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public Provider<PermissionUtil> permissionUtilProvider;
    public Provider<NavigatorHolder> navigatorHolderProvider;
    /**
     * Kept so injectInto can read activenessApi and navigationHelper straight from the
     * dependencies. The nested providers hold their own reference to the same object.
     */
    public final ShiftDependencies component;

    /**
     * Returns a new AppComponentBuilder on each call. The builder holds no state, so any instance
     * behaves the same.
     */
    public static ShiftComponent.Factory builder() {
        return new AppComponentBuilder();
    }

    /**
     * The stored component and the providers built in initialize all see the same
     * ShiftDependencies object, so injectInto and the providers read from one source.
     */
    public AppComponent8(ServiceModule3 shiftModule, SessionModule permissionModule, ShiftDependencies dependencies) {
        this.component = dependencies;
        initialize(shiftModule, permissionModule, dependencies);
    }

    /**
     * Order matters here. Each provider field is passed by value into the factories created after
     * it, so a field read before its own assignment would hand null to that factory. For example,
     * courierApiProvider and featureCheckProvider must be set before
     * the repository. Likewise, shiftContractProvider and
     * startLocationSourceProvider must be set before DocumentsFactory.create.
     */
    public final void initialize(ServiceModule3 shiftModule, SessionModule permissionModule, ShiftDependencies dependencies) {
        // Not memoized, so every get() calls dependencies.networkApi() again. The three
        // DoubleCheck lambdas that read through it each call it at most once.
        this.networkApiProvider = new NetworkApiProvider(dependencies);
        // The lambda reads this.networkApiProvider only when get() first runs. A field used inside
        // a lambda therefore only has to be set before that first get(), while fields passed as
        // arguments to create(...) calls are read at once and must already be assigned.
        // DoubleCheck makes createService run at most once per component.
        this.courierApiProvider = DoubleCheck.provider(() -> this.networkApiProvider.get().createService(CourierApi3.class));
        this.featureCheckProvider = DoubleCheck.provider(() -> this.networkApiProvider.get().getFeatureCheck());
        // The unwrapped factory is kept in its own field, and DoubleCheck.provider is applied to it on the next
        // line. Only the wrapped courierServiceProvider is passed on to later factories.
        this.courierServiceImplProvider = () -> new ShiftRepoImpl(this.courierApiProvider.get(), this.featureCheckProvider.get());
        this.courierServiceProvider = DoubleCheck.provider((Provider) this.courierServiceImplProvider);
        // DoubleCheck calls provideRouteApi on the module at most once per component, on the first
        // get().
        this.shiftManagerProvider = DoubleCheck.provider(shiftModule::provideRouteApi);
        this.clockProvider = new ClockProvider(dependencies);
        // clockProvider is consulted only on the first get(). Later get() calls return the cached
        // TimeManager without reading the clock dependency again.
        this.timeManagerProvider = DoubleCheck.provider(() -> shiftModule.provideTimeManager(this.clockProvider.get()));
        this.locationManagerProvider = DoubleCheck.provider(shiftModule::provideLocationApi);
        this.alarmManagerProvider = DoubleCheck.provider(shiftModule::provideSessionApi);
        this.selfieManagerProvider = DoubleCheck.provider(shiftModule::provideAnalyticsApi);
        // InjectionFactory.create receives the module itself, not a provider, so it has no
        // ordering needs on other fields.
        this.photoManagerProvider = DoubleCheck.provider(InjectionFactory.create(shiftModule));
        this.courierScreenProvider = new CourierScreenProvider(dependencies);
        this.contextProvider = new ContextProvider(dependencies);
        // DeviceFactory.create takes contextProvider as a value, which is why ContextProvider is
        // assigned just above. Swapping the two lines would pass null.
        this.preferencesProvider = DoubleCheck.provider(DeviceFactory.create(shiftModule, this.contextProvider));
        this.documentsNavigatorProvider = new DocumentsNavigatorProvider(dependencies);
        this.activenessApiProvider = new ActivenessApiProvider(dependencies);
        this.orderRepositoryProvider = new OrderRepositoryProvider(dependencies);
        this.screenComponentProvider = new ScreenComponentProvider(dependencies);
        // Built from the ScreenComponent the dependencies return at the first get(). The same
        // dependency also feeds the unmemoized DataModule lambda given to DocumentsFactory.
        this.remoteConfigProvider = DoubleCheck.provider(() -> shiftModule.provideExperimentsRepository(this.screenComponentProvider.get()));
        this.indexedFlowSourceProvider = new IndexedFlowSourceProvider(dependencies);
        // All fifteen providers passed here are assigned above. The result is memoized on the next
        // line before anything else receives it.
        this.shiftInteractorImplProvider = ScreenViewModelFactory.create(this.courierServiceProvider, this.shiftManagerProvider, this.timeManagerProvider, this.locationManagerProvider, this.alarmManagerProvider, this.selfieManagerProvider, this.photoManagerProvider, this.courierScreenProvider, this.contextProvider, this.preferencesProvider, this.documentsNavigatorProvider, this.activenessApiProvider, this.orderRepositoryProvider, this.remoteConfigProvider, this.indexedFlowSourceProvider);
        this.shiftContractProvider = DoubleCheck.provider((Provider) this.shiftInteractorImplProvider);
        this.locationTrackerProvider = new LocationTrackerProvider(dependencies);
        this.goalSourceProvider = new GoalSourceProvider(dependencies);
        this.locationApiProvider = new LocationApiProvider(dependencies);
        // Assigned just before the location source, which takes it as its last
        // argument.
        this.authorisationManagerProvider = DoubleCheck.provider(shiftModule::provideExperimentsApi);
        // Each get() on this lambda constructs a new StartShiftLocationSource and pulls all six
        // inputs anew. startLocationSourceProvider on the next line caches one per component.
        this.startShiftLocationSourceProvider = () -> new StartShiftLocationSource(this.contextProvider.get(), this.remoteConfigProvider.get(), this.locationTrackerProvider.get(), this.goalSourceProvider.get(), this.locationApiProvider.get(), this.authorisationManagerProvider.get());
        this.startLocationSourceProvider = DoubleCheck.provider((Provider) this.startShiftLocationSourceProvider);
        this.navigationHelperProvider = new NavigationHelperProvider(dependencies);
        // One LocalRouter per component. The same instance is passed to DocumentsFactory and is
        // the one navigatorHolderProvider reads its holder from.
        this.localRouterProvider = DoubleCheck.provider(LocalRouter::new);
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(dependencies);
        this.eventLoggerProvider = new EventLoggerProvider(dependencies);
        this.databaseHelperProvider = new DatabaseHelperProvider(dependencies);
        // DatabaseHelperProvider is not memoized, but this lambda calls it only once, on its first
        // get().
        this.globalRouterProvider = DoubleCheck.provider(() -> this.databaseHelperProvider.get().getGlobalRouter());
        this.tabDelegateProvider = new TabDelegateProvider(dependencies);
        // EventHolderFactory.create() takes no inputs, so this provider does not depend on the
        // position of any other line.
        this.fileInfoMapperProvider = DoubleCheck.provider((Provider) EventHolderFactory.create());
        // Read from networkApiProvider, like courierApiProvider and featureCheckProvider.
        this.errorCallbackProvider = DoubleCheck.provider(() -> this.networkApiProvider.get().getErrorCallback());
        // Wraps the memoized callback so DocumentsFactory receives an Optional.
        // OptionalProvider.get covers the null case.
        this.optionalErrorCallbackProvider = OptionalProvider.of(this.errorCallbackProvider);
        // The ninth argument is an inline lambda that is not memoized. Each get() creates a new
        // DataModule and calls provideRemoteConfig with the current screen component. Every other
        // argument is a field assigned above.
        this.shiftViewModelProvider = DocumentsFactory.create(this.shiftContractProvider, this.startLocationSourceProvider, this.navigationHelperProvider, this.localRouterProvider, this.analyticsTrackerProvider, this.eventLoggerProvider, this.globalRouterProvider, this.tabDelegateProvider, () -> new DataModule().provideRemoteConfig(this.screenComponentProvider.get()), this.fileInfoMapperProvider, this.optionalErrorCallbackProvider);
        // The map has a single entry, so ShiftViewModel.class is the only key with a provider
        // here. A request for any other ViewModel class finds nothing in this map.
        this.viewModelClassMap = ViewModelMapBuilder.builder(1).put(ShiftViewModel.class, this.shiftViewModelProvider).build();
        this.mapViewModelFactoryProvider = ViewModelFactoryModule.create(this.viewModelClassMap);
        // Memoized, so every injectInto on this component hands the fragment the same factory
        // instance.
        this.viewModelFactoryProvider = DoubleCheck.provider((Provider) this.mapViewModelFactoryProvider);
        this.permissionUtilProvider = DoubleCheck.provider(SessionFactory.create(permissionModule));
        // Reads the holder from the shared, memoized LocalRouter, so the fragment's holder belongs
        // to the same router given to DocumentsFactory.
        this.navigatorHolderProvider = DoubleCheck.provider(() -> this.localRouterProvider.get().getNavigatorHolder());
    }

    /**
     * Interface entry point that discards the fragment injectInto returns.
     */
    @Override
    public void inject(ShiftFragment shiftFragment) {
        injectInto(shiftFragment);
    }

    /**
     * Every call fetches fresh values from the providers. activenessApi and navigationHelper are
     * passed through Preconditions.checkNotNullFromComponent here, the same way their provider classes do it. Returns the same
     * fragment it was given.
     */
    public final ShiftFragment injectInto(ShiftFragment shiftFragment) {
        // The factory comes from the memoized viewModelFactoryProvider and is set through
        // BaseFragmentInjector rather than by a direct field write.
        BaseFragmentInjector.injectViewModelFactory(shiftFragment, this.viewModelFactoryProvider.get());
        shiftFragment.activenessApi = Preconditions.checkNotNullFromComponent(this.component.activenessApi());
        shiftFragment.helper = Preconditions.checkNotNullFromComponent(this.component.navigationHelper());
        // permissionUtil and navigatorHolder come from DoubleCheck providers, so injecting again
        // on the same component gives the same instances. activenessApi and helper are read from
        // component on every call.
        shiftFragment.permissionUtil = this.permissionUtilProvider.get();
        shiftFragment.navigatorHolder = this.navigatorHolderProvider.get();
        return shiftFragment;
    }

    /**
     * Returned by builder(). Each createComponent call yields an independent component with its
     * own DoubleCheck caches.
     */
    public static final class AppComponentBuilder implements ShiftComponent.Factory {
        public AppComponentBuilder() {
        }

        @Override
        public ShiftComponent createComponent(ShiftDependencies dependencies) {
            // dependencies is passed to Preconditions.checkNotNull before anything is built. The two modules are
            // created new on each call, so no module instance is shared between two components.
            Preconditions.checkNotNull(dependencies);
            return new AppComponent8(new ServiceModule3(), new SessionModule(), dependencies);
        }
    }

    /**
     * Every nested per-dependency provider below has this shape. It holds the ShiftDependencies,
     * and on each get() calls one accessor and passes the result through
     * Preconditions.checkNotNullFromComponent, which throws on null. Nothing is cached.
     */
    public static final class NetworkApiProvider implements Provider<NetworkApi> {
        public final ShiftDependencies component;

        public NetworkApiProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(this.component.networkApi());
        }
    }

    /**
     * Its only reader is the timeManagerProvider lambda, which calls it once, at that provider's
     * first get().
     */
    public static final class ClockProvider implements Provider<TimeProvider> {
        public final ShiftDependencies component;

        public ClockProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public TimeProvider get() {
            return Preconditions.checkNotNullFromComponent(this.component.clock());
        }
    }

    public static final class CourierScreenProvider implements Provider<TrackManager> {
        public final ShiftDependencies component;

        public CourierScreenProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public TrackManager get() {
            return Preconditions.checkNotNullFromComponent(this.component.courierScreen());
        }
    }

    /**
     * Used by three consumers in initialize: DeviceFactory.create, ScreenViewModelFactory.create
     * and the StartShiftLocationSource lambda.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final ShiftDependencies component;

        public ContextProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(this.component.context());
        }
    }

    public static final class DocumentsNavigatorProvider implements Provider<DocumentsNavigator> {
        public final ShiftDependencies component;

        public DocumentsNavigatorProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public DocumentsNavigator get() {
            return Preconditions.checkNotNullFromComponent(this.component.documentsNavigator());
        }
    }

    /**
     * Feeds ScreenViewModelFactory only. injectInto calls component.activenessApi() itself and
     * does not go through this provider.
     */
    public static final class ActivenessApiProvider implements Provider<ActivenessApi2> {
        public final ShiftDependencies component;

        public ActivenessApiProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public ActivenessApi2 get() {
            return Preconditions.checkNotNullFromComponent(this.component.activenessApi());
        }
    }

    public static final class OrderRepositoryProvider implements Provider<OrderRepository> {
        public final ShiftDependencies component;

        public OrderRepositoryProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public OrderRepository get() {
            return Preconditions.checkNotNullFromComponent(this.component.orderRepository());
        }
    }

    /**
     * Read by the memoized remoteConfigProvider lambda and by the unmemoized DataModule lambda, so
     * the latter calls screenComponent() on each of its get() calls.
     */
    public static final class ScreenComponentProvider implements Provider<ScreenComponent> {
        public final ShiftDependencies component;

        public ScreenComponentProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.component.screenComponent());
        }
    }

    public static final class IndexedFlowSourceProvider implements Provider<IndexedFlowSource> {
        public final ShiftDependencies component;

        public IndexedFlowSourceProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public IndexedFlowSource get() {
            return Preconditions.checkNotNullFromComponent(this.component.indexedFlowSource());
        }
    }

    public static final class LocationTrackerProvider implements Provider<CheckSettingsManager> {
        public final ShiftDependencies component;

        public LocationTrackerProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public CheckSettingsManager get() {
            return Preconditions.checkNotNullFromComponent(this.component.locationTracker());
        }
    }

    public static final class GoalSourceProvider implements Provider<GoalSource> {
        public final ShiftDependencies component;

        public GoalSourceProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public GoalSource get() {
            return Preconditions.checkNotNullFromComponent(this.component.goalSource());
        }
    }

    public static final class LocationApiProvider implements Provider<LocationApi> {
        public final ShiftDependencies component;

        public LocationApiProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public LocationApi get() {
            return Preconditions.checkNotNullFromComponent(this.component.locationApi());
        }
    }

    /**
     * Passed to DocumentsFactory. injectInto reads navigationHelper() from component directly
     * instead.
     */
    public static final class NavigationHelperProvider implements Provider<NavigationHelper2> {
        public final ShiftDependencies component;

        public NavigationHelperProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public NavigationHelper2 get() {
            return Preconditions.checkNotNullFromComponent(this.component.navigationHelper());
        }
    }

    public static final class AnalyticsTrackerProvider implements Provider<WorkPreferencesApi> {
        public final ShiftDependencies component;

        public AnalyticsTrackerProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public WorkPreferencesApi get() {
            return Preconditions.checkNotNullFromComponent(this.component.analyticsTracker());
        }
    }

    public static final class EventLoggerProvider implements Provider<FreeSlotsApi> {
        public final ShiftDependencies component;

        public EventLoggerProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public FreeSlotsApi get() {
            return Preconditions.checkNotNullFromComponent(this.component.eventLogger());
        }
    }

    /**
     * Its only reader is the globalRouterProvider lambda.
     */
    public static final class DatabaseHelperProvider implements Provider<DatabaseHelper> {
        public final ShiftDependencies component;

        public DatabaseHelperProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(this.component.databaseHelper());
        }
    }

    public static final class TabDelegateProvider implements Provider<TabDelegate> {
        public final ShiftDependencies component;

        public TabDelegateProvider(ShiftDependencies dependencies) {
            this.component = dependencies;
        }

        @Override
        public TabDelegate get() {
            return Preconditions.checkNotNullFromComponent(this.component.tabDelegate());
        }
    }

    /**
     * Adapts a Provider<T> into a Provider<Optional<T>>, as used for the error callback in
     * initialize.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider) {
            // The delegate goes through Preconditions.checkNotNull once, here at construction, not on each get().
            this.delegate = Preconditions.checkNotNull(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        /**
         * Raw-typed alias for create. It lets initialize assign the result to a
         * Provider<Optional<ErrorCallback2>> without a generic cast, so the compiler does not
         * check T at this call.
         */
        public static Provider of(Provider provider) {
            return create(provider);
        }

        /**
         * Optional.of throws NullPointerException on null, so a null from the delegate surfaces
         * here as an exception and the result is never an empty Optional. Each call asks the
         * delegate again.
         */
        @Override
        public Optional<T> get() {
            return Optional.of(this.delegate.get());
        }
    }
}
