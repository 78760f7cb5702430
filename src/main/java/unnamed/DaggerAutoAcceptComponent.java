/*
 * Builds, per component instance, the object graph behind MoreMenuFragment from an
 * AutoAcceptDependencies object and five module instances. Callers go through
 * builder().create(deps). The constructor stores the dependencies and runs initialize, which only
 * wires providers, so nothing is built until a provider's get() is first called. Most providers
 * are wrapped in DoubleCheck, so repositories, the interactor and the view model each exist once
 * per component and are shared by every later request. Injection then writes two things into the
 * fragment: the cached ViewModelProvider.Factory, whose class map has the single MoreMenuViewModel
 * entry, and three values read directly from the dependencies.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAutoAcceptComponent implements AutoAcceptComponent {
    public final DaggerAutoAcceptComponent self = this;
    
    /**
     * Kept for member injection, which reads three values from it on every injection rather than
     * through a provider.
     */
    public final AutoAcceptDependencies componentDeps;
    
    public Provider<NetworkApi> preferencesProvider;
    
    public Provider<SettingsApi> autoAcceptRepoProvider;
    
    public Provider<FirebaseRemoteConfig> retrofitProvider;
    
    public Provider<Feature<AutoAcceptFeatureResponse>> autoAcceptResponseProvider;
    
    public Provider<FeatureCheck> httpClientProvider;
    
    public Provider<ProfileRepoImpl> autoAcceptDaoImplProvider;
    
    public Provider<AutoAcceptFeature> autoAcceptDaoProvider;
    
    public Provider<Context> contextProvider;
    
    public Provider<CourierScreen> profileProvider;
    
    public Provider<GoalSource> stateProvider;
    
    public Provider<ScreenComponent> repositoryProvider;
    
    public Provider<AuthorisationManager> locationProvider;
    
    public Provider<ShiftManager> clockProvider;
    
    public Provider<LocationManager2> notificationProvider;
    
    public Provider<Preferences> resourceProvider;
    
    public Provider<ActivenessApi2> analyticsProvider;
    
    public Provider<StateManager> mapperProvider;
    
    public Provider<RemoteConfig2> timeProvider;
    
    public Provider<Scheduler> routerProvider;
    
    public Provider<DualProvider> shiftStateProvider;
    
    public Provider<ProfileInteractorImpl> autoAcceptStateProvider;
    
    public Provider<ProfileInteractor> autoAcceptHolder;
    
    public Provider<DatabaseHelper> navigationProvider;
    
    public Provider<GlobalRouter> navigationApiProvider;
    
    public Provider<TabFactory> autoAcceptApiProvider;
    
    public Provider<ErrorCallback2> featureProvider;
    
    public Provider<Optional<ErrorCallback2>> optionalFeatureProvider;
    
    public Provider<MoreMenuViewModel> autoAcceptProvider;
    
    public Provider<ViewModel> autoAcceptUseCaseProvider;
    
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelClassMap;
    
    public Provider<MapViewModelFactory2> viewModelFactoryProvider;
    
    public Provider<ViewModelProvider.Factory> viewModelProviderFactory;
    
    /**
     * Only stores the dependencies and wires providers, so a failing dependency getter shows up
     * later, at the first get() that reaches it.
     */
    public DaggerAutoAcceptComponent(DataModule commonModuleParam,
            AutoAcceptModule autoAcceptModuleParam, PreferencesModule settingsModuleParam,
            NetworkServicesModule networkServicesModuleParam, NavigationHelper
            navigationApiParam, AutoAcceptDependencies appDependenciesParam) {
        this.componentDeps = appDependenciesParam;
        initialize(commonModuleParam, autoAcceptModuleParam, settingsModuleParam, networkServicesModuleParam, navigationApiParam, appDependenciesParam);
    }
    
    /**
     * Each create call on the returned factory yields a separate component with its own cached
     * instances.
     */
    public static AutoAcceptComponent.Factory builder() {
        return new AutoAcceptComponentFactory();
    }
    
    /**
     * Lambdas here read provider fields through this when get() runs. The Factory.create calls and
     * DoubleCheck wraps instead take the field's current value, so any field passed that way must
     * be assigned on an earlier line. For example, autoAcceptResponseProvider needs
     * retrofitProvider, which is assigned just before it.
     */
    public final void initialize(DataModule commonModuleParam, AutoAcceptModule autoAcceptModuleParam,
            PreferencesModule settingsModuleParam, NetworkServicesModule
            networkServicesModuleParam, NavigationHelper navigationApiParam, AutoAcceptDependencies
            appDependenciesParam) {
        this.preferencesProvider = new SettingsRepositoryProvider(appDependenciesParam);
        // The socket API is built from the dependency-backed NetworkApi on first get() and then
        // reused, so this provider calls the NetworkApi getter only once.
        this.autoAcceptRepoProvider = DoubleCheck.provider(() -> networkServicesModuleParam.provideSocketApi(preferencesProvider.get()));
        this.retrofitProvider = DoubleCheck.provider(() -> autoAcceptModuleParam.getRemoteConfig());
        this.autoAcceptResponseProvider = DoubleCheck.provider(AutoAcceptFeatureFactory.create(autoAcceptModuleParam, retrofitProvider));
        this.httpClientProvider = DoubleCheck.provider(FeatureCheckLocationProviderFactory.create(networkServicesModuleParam, preferencesProvider));
        // Unscoped factory: each get() would build a new ProfileRepoImpl, so consumers use the
        // cached autoAcceptDaoProvider instead.
        this.autoAcceptDaoImplProvider = AutoAcceptPresenterFactory.create(autoAcceptRepoProvider, autoAcceptResponseProvider, httpClientProvider);
        // The raw cast lets the cached ProfileRepoImpl provider be stored as a
        // Provider<AutoAcceptFeature>. The same raw-cast wrap recurs below for the interactor, the
        // view model and the factory.
        this.autoAcceptDaoProvider = DoubleCheck.provider((Provider) autoAcceptDaoImplProvider);
        this.contextProvider = new ContextProvider(appDependenciesParam);
        this.locationProvider = DoubleCheck.provider(ProviderFactory10.create(commonModuleParam));
        this.profileProvider = new CourierScreenProvider(appDependenciesParam);
        this.clockProvider = DoubleCheck.provider(ModuleProviderFactory.create(commonModuleParam));
        this.notificationProvider = DoubleCheck.provider(() -> commonModuleParam.provideLocationManager());
        this.resourceProvider = DoubleCheck.provider(PreferencesProviderFactory.create(settingsModuleParam, contextProvider));
        this.analyticsProvider = new LoggerProvider(appDependenciesParam);
        this.mapperProvider = DoubleCheck.provider(() -> commonModuleParam.provideStateManager());
        this.stateProvider = new StateProvider(appDependenciesParam);
        this.repositoryProvider = new SessionProvider(appDependenciesParam);
        // Reads getScreenFlow once from the dependency-backed ScreenComponent and keeps that
        // result for the component's lifetime.
        this.timeProvider = DoubleCheck.provider(() -> repositoryProvider.get().getScreenFlow());
        this.routerProvider = new RouterProvider(appDependenciesParam);
        this.shiftStateProvider = new ShiftStateProvider(appDependenciesParam);
        // Each call builds a new interactor from thirteen providers and pulls the
        // dependency-backed ones, such as contextProvider and routerProvider, afresh. The
        // DoubleCheck wrap on the next line limits this to one build per component.
        this.autoAcceptStateProvider = () -> new ProfileInteractorImpl(autoAcceptDaoProvider.get(), contextProvider.get(), locationProvider.get(), profileProvider.get(), clockProvider.get(), notificationProvider.get(), resourceProvider.get(), analyticsProvider.get(), mapperProvider.get(), stateProvider.get(), timeProvider.get(), routerProvider.get(), shiftStateProvider.get());
        this.autoAcceptHolder = DoubleCheck.provider((Provider) autoAcceptStateProvider);
        this.navigationProvider = new NavigationProvider(appDependenciesParam);
        // The router is resolved once from the DatabaseHelper dependency through the
        // NavigationHelper module and then shared.
        this.navigationApiProvider = DoubleCheck.provider(() -> navigationApiParam.resolveRouter(navigationProvider.get()));
        this.autoAcceptApiProvider = new ApiClientProvider(appDependenciesParam);
        this.featureProvider = DoubleCheck.provider(() -> networkServicesModuleParam.provideCoreApi(preferencesProvider.get()));
        // Every get() wraps the same cached ErrorCallback2 in a new present Optional. If
        // provideCoreApi returns null, that get() throws instead of yielding an empty Optional.
        this.optionalFeatureProvider = OptionalAutoAcceptProvider.wrapOptional(featureProvider);
        // The courier's name, settings, tooltips, tracker and referral also feed the interactor above.
        this.autoAcceptProvider = () -> Injector.withErrorHandler(new MoreMenuViewModel(autoAcceptHolder.get(), locationProvider.get(), new CourierSettingsStateImpl(mapperProvider.get(), resourceProvider.get()), routerProvider.get(), navigationApiProvider.get(), profileProvider.get(), shiftStateProvider.get(), autoAcceptApiProvider.get()), optionalFeatureProvider.get());
        // Cached, so the view model factory returns one MoreMenuViewModel per component however
        // often the fragment asks.
        this.autoAcceptUseCaseProvider = DoubleCheck.provider((Provider) autoAcceptProvider);
        // One entry, sized for it: MoreMenuViewModel.class mapped to the cached provider, not the
        // unscoped one.
        this.viewModelClassMap = ViewModelMapBuilder.builder(1).put(MoreMenuViewModel.class, autoAcceptUseCaseProvider).build();
        this.viewModelFactoryProvider = ViewModelFactoryModule.create(viewModelClassMap);
        // Built once and handed to every fragment this component injects.
        this.viewModelProviderFactory = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }
    
    @Override
    public void injectAutoAcceptScreen(MoreMenuFragment autoAcceptFragment) {
        // Delegates to injectAutoAcceptMembers and drops the returned fragment.
        injectAutoAcceptMembers(autoAcceptFragment);
    }
    
    public final MoreMenuFragment injectAutoAcceptMembers(MoreMenuFragment instance) {
        // The factory is written first. If a dependency getter below returns null,
        // checkNotNullFromComponent throws a NullPointerException, and the fragment keeps only the
        // fields written before it.
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelProviderFactory.get());
        NodeFieldWriters.injectActivenessApi(instance, Preconditions.checkNotNullFromComponent(componentDeps.getCrashReporter()));
        NodeFieldWriters.injectSelfEmploymentApi(instance, Preconditions.checkNotNullFromComponent(componentDeps.getNotifier()));
        NodeFieldWriters.injectAppAction(instance, Preconditions.checkNotNullFromComponent(componentDeps.getOrderManager()));
        return instance;
    }
    
    /**
     * This and the following nested providers each forward one AutoAcceptDependencies getter. They
     * call it on every get() with no caching and throw a NullPointerException when it returns
     * null. Which getter each one calls is shown only in its get(), not by its name.
     */
    public static final class SettingsRepositoryProvider implements Provider<NetworkApi> {
        public final AutoAcceptDependencies componentDeps;
        
        public SettingsRepositoryProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getStorage());
        }
    }
    
    
    public static final class ShiftStateProvider implements Provider<DualProvider> {
        public final AutoAcceptDependencies componentDeps;
        
        public ShiftStateProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public DualProvider get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getUserRepository());
        }
    }
    
    public static final class ContextProvider implements Provider<Context> {
        public final AutoAcceptDependencies componentDeps;
        
        public ContextProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getContext());
        }
    }
    
    
    public static final class SessionProvider implements Provider<ScreenComponent> {
        public final AutoAcceptDependencies componentDeps;
        
        public SessionProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getRepository());
        }
    }
    
    public static final class LoggerProvider implements Provider<ActivenessApi2> {
        public final AutoAcceptDependencies componentDeps;
        
        public LoggerProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public ActivenessApi2 get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getCrashReporter());
        }
    }
    
    
    
    public static final class StateProvider implements Provider<GoalSource> {
        public final AutoAcceptDependencies componentDeps;
        
        public StateProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public GoalSource get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getImageLoader());
        }
    }
    
    
    public static final class ApiClientProvider implements Provider<TabFactory> {
        public final AutoAcceptDependencies componentDeps;
        
        public ApiClientProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public TabFactory get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getEventBus());
        }
    }
    
    public static final class NavigationProvider implements Provider<DatabaseHelper> {
        public final AutoAcceptDependencies componentDeps;
        
        public NavigationProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getNavigationApi());
        }
    }
    
    public static final class CourierScreenProvider implements Provider<CourierScreen> {
        public final AutoAcceptDependencies componentDeps;
        
        public CourierScreenProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public CourierScreen get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getAnalyticsTracker());
        }
    }
    
    public static final class RouterProvider implements Provider<Scheduler> {
        public final AutoAcceptDependencies componentDeps;
        
        public RouterProvider(AutoAcceptDependencies componentDepsParam) {
            this.componentDeps = componentDepsParam;
        }
        
        @Override
        public Scheduler get() {
            return Preconditions.checkNotNullFromComponent(componentDeps.getClock());
        }
    }
    
    /**
     * Creates fresh module instances for each component, so two components never share module
     * state.
     */
    public static final class AutoAcceptComponentFactory implements AutoAcceptComponent.Factory {
        public AutoAcceptComponentFactory() {}
        
        @Override
        public AutoAcceptComponent create(AutoAcceptDependencies deps) {
            // A null dependencies object fails here with a NullPointerException rather than at the
            // first provider call.
            Preconditions.checkNotNull(deps);
            return new DaggerAutoAcceptComponent(new DataModule(), new AutoAcceptModule(), new PreferencesModule(), new NetworkServicesModule(), new NavigationHelper(), deps);
        }
    }
    
    // Supplies the wrapped provider's instance as a present Optional.
    public static final class OptionalAutoAcceptProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;
        
        public OptionalAutoAcceptProvider(Provider<T> provider) {
            // Rejects a null inner provider at construction.
            this.provider = Preconditions.checkNotNull(provider);
        }
        
        /**
         * Raw-typed entry point, so initialize can pass a Provider<ErrorCallback2> and store the
         * result as a Provider<Optional<ErrorCallback2>> without casts.
         */
        public static Provider wrapOptional(Provider provider) {
            return ofOptional(provider);
        }
        
        public static <T> Provider<Optional<T>> ofOptional(Provider<T> provider) {
            return new OptionalAutoAcceptProvider<T>(provider);
        }
        
        @Override
        public Optional<T> get() {
            // Always present: a null from the inner provider makes Optional.of throw a
            // NullPointerException instead of returning Optional.empty().
            return Optional.of(provider.get());
        }
    }
}
