package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse;

import java.util.Map;
import java.util.Optional;

/**
 * Builds the auto-accept object graph from AutoAcceptDependencies and five module instances. Its
 * only injection target is MoreMenuFragment. Dependency-backed providers call componentDeps on
 * each get() and hold no value.
 */
public final class DaggerAutoAcceptComponent implements AutoAcceptComponent {
    public final DaggerAutoAcceptComponent self = this;
    
    public final AutoAcceptDependencies componentDeps;
    
    public InstanceProvider<NetworkApi> preferencesProvider;
    
    public InstanceProvider<SettingsApi> autoAcceptRepoProvider;
    
    public InstanceProvider<RemoteConfig> retrofitProvider;
    
    public InstanceProvider<FeatureToggle<AutoAcceptFeatureResponse>> autoAcceptResponseProvider;
    
    public InstanceProvider<HttpClient> httpClientProvider;
    
    public InstanceProvider<AutoAcceptDaoImpl> autoAcceptDaoImplProvider;
    
    public InstanceProvider<AutoAcceptDao> autoAcceptDaoProvider;
    
    public InstanceProvider<Context> contextProvider;
    
    public InstanceProvider<CourierScreen> profileProvider;
    
    public InstanceProvider<GoalSource> stateProvider;
    
    public InstanceProvider<ScreenComponent> repositoryProvider;
    
    public InstanceProvider<LocationHelper> locationProvider;
    
    public InstanceProvider<Clock> clockProvider;
    
    public InstanceProvider<NotificationHelper> notificationProvider;
    
    public InstanceProvider<PreferencesProvider> resourceProvider;
    
    public InstanceProvider<ActivenessApi> analyticsProvider;
    
    public InstanceProvider<JsonConverter> mapperProvider;
    
    public InstanceProvider<RiderApi> timeProvider;
    
    public InstanceProvider<Scheduler> routerProvider;
    
    public InstanceProvider<DualProvider> shiftStateProvider;
    
    public InstanceProvider<ProfileInteractorImpl> autoAcceptStateProvider;
    
    public InstanceProvider<ProfileInteractor> autoAcceptHolder;
    
    public InstanceProvider<NavigationApi> navigationProvider;
    
    public InstanceProvider<GlobalRouter> navigationApiProvider;
    
    public InstanceProvider<ResourceFactory> tokenProvider;
    
    public InstanceProvider<FragmentProvider> profileStoreProvider;
    
    public InstanceProvider<TabFactory> autoAcceptApiProvider;
    
    public InstanceProvider<UserStore> userStoreProvider;
    
    public InstanceProvider<TabSource> networkApiProvider;
    
    public InstanceProvider<ScreenProvider> settingsProvider;
    
    public InstanceProvider<Rates> ratesProvider;
    
    public InstanceProvider<ErrorCallback> featureProvider;
    
    public InstanceProvider<Optional<ErrorCallback>> optionalFeatureProvider;
    
    public InstanceProvider<AutoAcceptViewModel> autoAcceptProvider;
    
    public InstanceProvider<LifecycleViewModel> autoAcceptUseCaseProvider;
    
    public InstanceProvider<Map<Class<? extends LifecycleViewModel>, InstanceProvider<LifecycleViewModel>>> viewModelClassMap;
    
    public InstanceProvider<ViewModelFactory> viewModelFactoryProvider;
    
    public InstanceProvider<ViewModelProvider.Factory> viewModelProviderFactory;
    
    public DaggerAutoAcceptComponent(CommonModule commonModuleParam,
            AutoAcceptModule autoAcceptModuleParam, SettingsModule settingsModuleParam,
            NetworkServicesModule networkServicesModuleParam, NavigationHelper
            navigationApiParam, AutoAcceptDependencies appDependenciesParam) {
        // Kept for the crash reporter, notifier and order manager lookups made at each injection.
        this.componentDeps = appDependenciesParam;
        initialize(commonModuleParam, autoAcceptModuleParam, settingsModuleParam, networkServicesModuleParam, navigationApiParam, appDependenciesParam);
    }
    
    /**
     * Each call returns a new factory, which rejects a null dependency object before any wiring.
     */
    public static AutoAcceptComponent.Factory builder() {
        return new AutoAcceptComponentFactory();
    }
    
    /**
     * Order matters: each create call takes the current field values. A field must be set before
     * the line that passes it; moving it later would hand a null provider to that factory.
     */
    public final void initialize(CommonModule commonModuleParam, AutoAcceptModule autoAcceptModuleParam,
            SettingsModule settingsModuleParam, NetworkServicesModule
            networkServicesModuleParam, NavigationHelper navigationApiParam, AutoAcceptDependencies
            appDependenciesParam) {
        // Set first because the settings API, HTTP client and feature factories all take it.
        this.preferencesProvider = new SettingsRepositoryProvider(appDependenciesParam);
        this.autoAcceptRepoProvider = DoubleCheck.provider(SettingsApiFactory.create(networkServicesModuleParam, preferencesProvider));
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(autoAcceptModuleParam));
        // Takes retrofitProvider from the same AutoAcceptModule, so it must follow it.
        this.autoAcceptResponseProvider = DoubleCheck.provider(AutoAcceptFeatureFactory.create(autoAcceptModuleParam, retrofitProvider));
        this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(networkServicesModuleParam, preferencesProvider));
        // The unwrapped factory stays in autoAcceptDaoImplProvider, and the interactor takes only
        // the DoubleCheck-wrapped autoAcceptDaoProvider. The interactor and the view model repeat
        // this pattern.
        this.autoAcceptDaoImplProvider = AutoAcceptPresenterFactory.create(autoAcceptRepoProvider, autoAcceptResponseProvider, httpClientProvider);
        this.autoAcceptDaoProvider = DoubleCheck.provider(autoAcceptDaoImplProvider);
        this.contextProvider = new ContextProvider(appDependenciesParam);
        this.locationProvider = DoubleCheck.provider(LocationHelperFactory.create(commonModuleParam));
        this.profileProvider = new CourierScreenProvider(appDependenciesParam);
        this.clockProvider = DoubleCheck.provider(ClockFactory.create(commonModuleParam));
        this.notificationProvider = DoubleCheck.provider(NotificationFactory.create(commonModuleParam));
        this.resourceProvider = DoubleCheck.provider(PreferencesProviderFactory.create(settingsModuleParam, contextProvider));
        // getCrashReporter() serves as the ActivenessApi binding here and is also injected into
        // the fragment directly.
        this.analyticsProvider = new LoggerProvider(appDependenciesParam);
        this.mapperProvider = DoubleCheck.provider(MapperFactory.create(commonModuleParam));
        this.stateProvider = new StateProvider(appDependenciesParam);
        this.repositoryProvider = new SessionProvider(appDependenciesParam);
        this.timeProvider = DoubleCheck.provider(TimeFactory.create(commonModuleParam, repositoryProvider));
        this.routerProvider = new RouterProvider(appDependenciesParam);
        // Passed to both the interactor and the view model factory, and each get() calls
        // getUserRepository() again.
        this.shiftStateProvider = new ShiftStateProvider(appDependenciesParam);
        // Takes thirteen providers, so it must stay below the last of them, shiftStateProvider.
        this.autoAcceptStateProvider = ProfileInteractorFactory.create(autoAcceptDaoProvider, contextProvider, locationProvider, profileProvider, clockProvider, notificationProvider, resourceProvider, analyticsProvider, mapperProvider, stateProvider, timeProvider, routerProvider, shiftStateProvider);
        this.autoAcceptHolder = DoubleCheck.provider(autoAcceptStateProvider);
        this.navigationProvider = new NavigationProvider(appDependenciesParam);
        // Combines the NavigationHelper module with the navigation API from the dependencies.
        this.navigationApiProvider = DoubleCheck.provider(NavigationApiFactory.create(navigationApiParam, navigationProvider));
        this.tokenProvider = new TokenProvider(appDependenciesParam);
        this.profileStoreProvider = new ProfileStoreProvider(appDependenciesParam);
        this.autoAcceptApiProvider = new ApiClientProvider(appDependenciesParam);
        this.userStoreProvider = new UserStoreProvider(appDependenciesParam);
        this.networkApiProvider = new NetworkApiProvider(appDependenciesParam);
        this.settingsProvider = new SettingsProvider(appDependenciesParam);
        this.ratesProvider = new RatesProvider(appDependenciesParam);
        // Wrapped on the next line, so the view model always receives the callback as a present
        // Optional.
        this.featureProvider = DoubleCheck.provider(FeatureFactory.create(networkServicesModuleParam, preferencesProvider));
        this.optionalFeatureProvider = OptionalAutoAcceptProvider.wrapOptional(featureProvider);
        // contextProvider and shiftStateProvider also feed the interactor above.
        // EmptyDependencies.create() fills an argument that has no field here.
        this.autoAcceptProvider = AutoAcceptViewModelFactory.create(autoAcceptHolder, navigationApiProvider, tokenProvider, profileStoreProvider, autoAcceptApiProvider, shiftStateProvider, userStoreProvider, networkApiProvider, settingsProvider, ratesProvider, EmptyDependencies.create(), contextProvider, optionalFeatureProvider);
        this.autoAcceptUseCaseProvider = DoubleCheck.provider(autoAcceptProvider);
        // Unlike the free-float map, the value here is the DoubleCheck-wrapped view model
        // provider. The 1 equals the single put call.
        this.viewModelClassMap = MapBuilderFactory.builder(1).put(AutoAcceptViewModel.class, autoAcceptUseCaseProvider).build();
        this.viewModelFactoryProvider = MapViewModelFactoryCreator.create(viewModelClassMap);
        // Every injection of MoreMenuFragment reads this one wrapper.
        this.viewModelProviderFactory = DoubleCheck.provider(viewModelFactoryProvider);
    }
    
    @Override
    public void injectAutoAcceptScreen(MoreMenuFragment autoAcceptFragment) {
        injectAutoAcceptMembers(autoAcceptFragment);
    }
    
    /**
     * Crash reporter, notifier and order manager come from componentDeps at each injection, not
     * through provider fields.
     */
    public final MoreMenuFragment injectAutoAcceptMembers(MoreMenuFragment instance) {
        ViewModelInjector.injectFactory(instance, viewModelProviderFactory.get());
        NodeFieldWriters.injectCrashReporter(instance, ComponentPreconditions.checkNotNullFromComponent(componentDeps.getCrashReporter()));
        NodeFieldWriters.injectNotifier(instance, ComponentPreconditions.checkNotNullFromComponent(componentDeps.getNotifier()));
        NodeFieldWriters.injectOrderManager(instance, ComponentPreconditions.checkNotNullFromComponent(componentDeps.getOrderManager()));
        return instance;
    }
    
    /**
     * Supplies getConfigSource() as the Rates binding, read on each get().
     */
    public static final class RatesProvider implements InstanceProvider<Rates> {
        public final AutoAcceptDependencies componentDeps;
        
        public RatesProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public Rates get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getConfigSource());
        }
    }
    
    /**
     * Supplies getStorage() as the NetworkApi binding behind preferencesProvider.
     */
    public static final class SettingsRepositoryProvider implements InstanceProvider<NetworkApi> {
        public final AutoAcceptDependencies componentDeps;
        
        public SettingsRepositoryProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public NetworkApi get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getStorage());
        }
    }
    
    /**
     * Supplies getLocationProvider() as the TabSource binding used by the view model.
     */
    public static final class NetworkApiProvider implements InstanceProvider<TabSource> {
        public final AutoAcceptDependencies componentDeps;
        
        public NetworkApiProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public TabSource get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getLocationProvider());
        }
    }
    
    /**
     * Supplies getUserRepository() as the DualProvider binding.
     */
    public static final class ShiftStateProvider implements InstanceProvider<DualProvider> {
        public final AutoAcceptDependencies componentDeps;
        
        public ShiftStateProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public DualProvider get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getUserRepository());
        }
    }
    
    public static final class ContextProvider implements InstanceProvider<Context> {
        public final AutoAcceptDependencies componentDeps;
        
        public ContextProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public Context get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getContext());
        }
    }
    
    /**
     * Supplies getScheduler() as the ScreenProvider binding.
     */
    public static final class SettingsProvider implements InstanceProvider<ScreenProvider> {
        public final AutoAcceptDependencies componentDeps;
        
        public SettingsProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public ScreenProvider get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getScheduler());
        }
    }
    
    /**
     * Supplies getRepository() as the ScreenComponent binding that timeProvider is built from.
     */
    public static final class SessionProvider implements InstanceProvider<ScreenComponent> {
        public final AutoAcceptDependencies componentDeps;
        
        public SessionProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public ScreenComponent get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getRepository());
        }
    }
    
    public static final class LoggerProvider implements InstanceProvider<ActivenessApi> {
        public final AutoAcceptDependencies componentDeps;
        
        public LoggerProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public ActivenessApi get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getCrashReporter());
        }
    }
    
    /**
     * Supplies getTracker() as the FragmentProvider binding.
     */
    public static final class ProfileStoreProvider implements InstanceProvider<FragmentProvider> {
        public final AutoAcceptDependencies componentDeps;
        
        public ProfileStoreProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public FragmentProvider get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getTracker());
        }
    }
    
    /**
     * Supplies getFeatureFlags() as the UserStore binding.
     */
    public static final class UserStoreProvider implements InstanceProvider<UserStore> {
        public final AutoAcceptDependencies componentDeps;
        
        public UserStoreProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public UserStore get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getFeatureFlags());
        }
    }
    
    /**
     * Supplies getImageLoader() as the GoalSource binding the interactor takes.
     */
    public static final class StateProvider implements InstanceProvider<GoalSource> {
        public final AutoAcceptDependencies componentDeps;
        
        public StateProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public GoalSource get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getImageLoader());
        }
    }
    
    /**
     * Supplies getSessionStore() as the ResourceFactory binding.
     */
    public static final class TokenProvider implements InstanceProvider<ResourceFactory> {
        public final AutoAcceptDependencies componentDeps;
        
        public TokenProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public ResourceFactory get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getSessionStore());
        }
    }
    
    /**
     * Supplies getEventBus() as the TabFactory binding.
     */
    public static final class ApiClientProvider implements InstanceProvider<TabFactory> {
        public final AutoAcceptDependencies componentDeps;
        
        public ApiClientProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public TabFactory get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getEventBus());
        }
    }
    
    public static final class NavigationProvider implements InstanceProvider<NavigationApi> {
        public final AutoAcceptDependencies componentDeps;
        
        public NavigationProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public NavigationApi get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getNavigationApi());
        }
    }
    
    /**
     * Supplies getAnalyticsTracker() as the CourierScreen binding.
     */
    public static final class CourierScreenProvider implements InstanceProvider<CourierScreen> {
        public final AutoAcceptDependencies componentDeps;
        
        public CourierScreenProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public CourierScreen get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getAnalyticsTracker());
        }
    }
    
    /**
     * Supplies getClock() as the Scheduler binding in routerProvider.
     */
    public static final class RouterProvider implements InstanceProvider<Scheduler> {
        public final AutoAcceptDependencies componentDeps;
        
        public RouterProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public Scheduler get() {
            return ComponentPreconditions.checkNotNullFromComponent(componentDeps.getClock());
        }
    }
    
    public static final class AutoAcceptComponentFactory implements AutoAcceptComponent.Factory {
        public AutoAcceptComponentFactory() {}
        
        @Override
        public AutoAcceptComponent create(AutoAcceptDependencies deps) {
            ComponentPreconditions.checkNotNull(deps);
            // New module instances for every component. The NavigationHelper goes where the
            // constructor expects navigationApiParam.
            return new DaggerAutoAcceptComponent(new CommonModule(), new AutoAcceptModule(), new SettingsModule(), new NetworkServicesModule(), new NavigationHelper(), deps);
        }
    }
    
    // Supplies the wrapped provider's instance as a present Optional.
    public static final class OptionalAutoAcceptProvider<T> implements InstanceProvider<Optional<T>> {
        public final InstanceProvider<T> provider;
        
        public OptionalAutoAcceptProvider(InstanceProvider<T> provider) {
            this.provider = ComponentPreconditions.checkNotNull(provider);
        }
        
        /**
         * The raw types let callers pass any provider without a cast, so the result is unchecked.
         */
        public static InstanceProvider wrapOptional(InstanceProvider provider) {
            return ofOptional(provider);
        }
        
        public static <T> InstanceProvider<Optional<T>> ofOptional(InstanceProvider<T> provider) {
            return new OptionalAutoAcceptProvider<T>(provider);
        }
        
        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException if the wrapped provider returns null, so the
            // Optional is never empty.
            return Optional.of(provider.get());
        }
    }
}
