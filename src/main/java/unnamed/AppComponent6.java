/*
 * Builds the object graph for the schedule screen and injects a ViewModelProvider.Factory into
 * ScheduleBaseFragment. FactoryImpl.create makes new modules, the constructor calls initialize
 * once, and initialize turns AppComponents getters into providers that module factories chain up
 * to one factory provider. Providers wrapped in DoubleCheck build their value on the first get()
 * and reuse it for this component's life. initialize must finish before inject runs, because
 * inject reads the last field that initialize sets.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AppComponent6 implements Provider6 {
    /**
     * Provider fields are public and non-final; initialize assigns each one exactly once, in
     * dependency order, and nothing else in this class reassigns them.
     */
    public Provider<NetworkApi> authorizedStorageProvider;
    public Provider<ScheduleRestApi> sessionProvider;
    public Provider<AuthorizationRepository> featureCheckProvider;
    public Provider<ScheduleBaseRepoImpl> scheduleRepositoryImplProvider;
    public Provider<ScheduleRepository> scheduleRepositoryProvider;
    public Provider<TrackManager> courierScreenProvider;
    public Provider<ScreenComponent> screenComponentProvider;
    public Provider<RemoteConfig2> remoteConfigProvider;
    public Provider<ScheduleBaseInteractorImpl> scheduleBaseInteractorImplProvider;
    public Provider<ScheduleBaseInteractor> scheduleBaseInteractorProvider;
    public Provider<DatabaseHelper> databaseHelperProvider;
    public Provider<GlobalRouter> globalRouterProvider;
    public Provider<TabSource> settingsStoreProvider;
    public Provider<WorkPreferencesApi> workPreferencesApiProvider;
    public Provider<SessionProvider> schedulerProviderProvider;
    public Provider<FreeSlotsApi> sessionStoreProvider;
    public Provider<ScreenFactory> shiftInfoMapperProvider;
    public Provider<Context> contextProvider;
    public Provider<ShiftInfoMapper> resourceManagerProvider;
    public Provider<ErrorCallback2> errorCallbackProvider;
    public Provider<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
    public Provider<ScheduleBaseViewModel> scheduleBaseViewModelProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<MapViewModelFactory2> viewModelFactoryProvider;
    public Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    /**
     * Refers to this same instance; it is set in the constructor before initialize runs.
     */
    public final AppComponent6 component;

    /**
     * Entry point: create on the returned factory builds and initializes a component from
     * AppComponents.
     */
    public static Provider6.ComponentFactory builder() {
        return new FactoryImpl();
    }

    /**
     * Order matters: each factory receives the current value of the fields passed to it, so a
     * field read before its own assignment line would be passed as null. The class keeps no field
     * for the modules or for dependencies, so they are only used while wiring.
     */
    public final void initialize(ScheduleDataModule dataModule, NavigationModule navigationModule, ExperimentsModule remoteConfigModule, AppComponents dependencies) {
        // Backed by dependencies.getPreferences(); the session, feature-check and error-callback
        // factories below all share this one provider.
        this.authorizedStorageProvider = new StorageProvider(dependencies);
        // DoubleCheck makes the session a per-component singleton: the first get() builds it from
        // the module, and later calls return the same object.
        this.sessionProvider = DoubleCheck.provider(ProvideSessionFactory.create(dataModule, this.authorizedStorageProvider));
        this.featureCheckProvider = DoubleCheck.provider(ProvideFeatureCheckFactory.create(dataModule, this.authorizedStorageProvider));
        this.scheduleRepositoryImplProvider = ScheduleRepositoryImplFactory.create(this.sessionProvider, this.featureCheckProvider);
        // The raw cast lets a Provider of the implementation type be stored as a Provider of the
        // ScheduleRepository interface; the compiler does not check this cast.
        this.scheduleRepositoryProvider = DoubleCheck.provider((Provider) this.scheduleRepositoryImplProvider);
        this.courierScreenProvider = new LoggerProvider(dependencies);
        this.screenComponentProvider = new DispatcherProvider(dependencies);
        // Remote config is built once from remoteConfigModule and the getNetworkClient() value,
        // then cached.
        this.remoteConfigProvider = DoubleCheck.provider(ServiceFactory7.create(remoteConfigModule, this.screenComponentProvider));
        // The interactor is assembled from the cached repository, the getAnalytics()-backed
        // provider and the cached remote config, then bound and cached on the next line in the
        // same way as the repository.
        this.scheduleBaseInteractorImplProvider = ScheduleBaseInteractorImplFactory.create(this.scheduleRepositoryProvider, this.courierScreenProvider, this.remoteConfigProvider);
        this.scheduleBaseInteractorProvider = DoubleCheck.provider((Provider) this.scheduleBaseInteractorImplProvider);
        // DatabaseHelperProvider reads getImageLoader(); the global router is built from it once
        // through navigationModule and then cached.
        this.databaseHelperProvider = new DatabaseHelperProvider(dependencies);
        this.globalRouterProvider = DoubleCheck.provider(NavigationFlowFactory.create(navigationModule, this.databaseHelperProvider));
        this.settingsStoreProvider = new SettingsProvider(dependencies);
        // ScheduleProvider returns getLocationProvider(), AnalyticsProvider
        // getScheduler(), ClientFactory getSessionStore(), ZoneProvider
        // getClock().
        this.workPreferencesApiProvider = new ScheduleProvider(dependencies);
        this.schedulerProviderProvider = new AnalyticsProvider(dependencies);
        this.sessionStoreProvider = new ClientFactory(dependencies);
        this.shiftInfoMapperProvider = new ZoneProvider(dependencies);
        this.contextProvider = new ContextProvider2(dependencies);
        // resourceManagerProvider holds a ShiftInfoMapper built by ShiftInfoMapperFactory from the
        // context provider; it is not wrapped in DoubleCheck.
        this.resourceManagerProvider = ShiftInfoMapperFactory.create(this.contextProvider);
        // The error callback is built once from dataModule and the preferences provider, then
        // cached.
        this.errorCallbackProvider = DoubleCheck.provider(ProvideErrorCallbackFactory.create(dataModule, this.authorizedStorageProvider));
        // Wraps the cached callback so the view model receives an Optional; each get() returns a
        // new Optional around the same cached callback.
        this.optionalErrorCallbackProvider = PresentOptionalProvider.wrap(this.errorCallbackProvider);
        // The nine providers are passed by position, so their order must match
        // ScheduleBaseViewModelFactory.create. This provider is not wrapped in DoubleCheck here.
        this.scheduleBaseViewModelProvider = ScheduleBaseViewModelFactory.create(this.scheduleBaseInteractorProvider, this.globalRouterProvider, this.settingsStoreProvider, this.workPreferencesApiProvider, this.schedulerProviderProvider, this.sessionStoreProvider, this.shiftInfoMapperProvider, this.resourceManagerProvider, this.optionalErrorCallbackProvider);
        // Builds a map with exactly one entry, from ScheduleBaseViewModel.class to its provider; a
        // view model class with no entry has no provider in this map.
        this.viewModelMapProvider = ViewModelMapBuilder.builder(1).put(ScheduleBaseViewModel.class, this.scheduleBaseViewModelProvider).build();
        this.viewModelFactoryProvider = ViewModelFactoryModule.create(this.viewModelMapProvider);
        // Cached, so every fragment injected by this component receives the same factory object.
        this.viewModelProviderFactoryProvider = DoubleCheck.provider((Provider) this.viewModelFactoryProvider);
    }

    @Override
    public void inject(ScheduleBaseFragment frament) {
        injectMembers(frament);
    }

    /**
     * Calling get() here builds the cached factory if no fragment was injected before, then
     * BaseFragmentInjector stores it on the fragment. frament is returned so callers can keep
     * using it.
     */
    public final ScheduleBaseFragment injectMembers(ScheduleBaseFragment frament) {
        BaseFragmentInjector.injectViewModelFactory(frament, this.viewModelProviderFactoryProvider.get());
        return frament;
    }

    /**
     * Each create call builds an independent component with new module instances, so cached values
     * are never shared between components.
     */
    public static final class FactoryImpl implements Provider6.ComponentFactory {
        public FactoryImpl() {
        }

        @Override
        public Provider6 create(AppComponents dependencies) {
            // A null dependencies argument throws NullPointerException here, before any module is
            // created.
            Preconditions.checkNotNull(dependencies);
            return new AppComponent6(new ScheduleDataModule(), new NavigationModule(), new ExperimentsModule(), dependencies);
        }
    }

    public AppComponent6(ScheduleDataModule dataModule, NavigationModule navigationModule, ExperimentsModule remoteConfigModule, AppComponents dependencies) {
        this.component = this;
        initialize(dataModule, navigationModule, remoteConfigModule, dependencies);
    }

    /**
     * All nested providers share this shape: they keep the AppComponents reference, call one
     * getter on every get() without caching it, and checkNotNullFromComponent turns a null result
     * into a NullPointerException.
     */
    public static final class ClientFactory implements Provider<FreeSlotsApi> {
        public final AppComponents dependencies;

        public ClientFactory(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FreeSlotsApi get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getSessionStore());
        }
    }

    public static final class ContextProvider2 implements Provider<Context> {
        public final AppComponents dependencies;

        public ContextProvider2(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            // getContext() is called again on every get().
            return Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
        }
    }

    public static final class DispatcherProvider implements Provider<ScreenComponent> {
        public final AppComponents dependencies;

        public DispatcherProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkClient());
        }
    }

    public static final class LoggerProvider implements Provider<TrackManager> {
        public final AppComponents dependencies;

        public LoggerProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TrackManager get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getAnalytics());
        }
    }

    public static final class ScheduleProvider implements Provider<WorkPreferencesApi> {
        public final AppComponents dependencies;

        public ScheduleProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public WorkPreferencesApi get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getLocationProvider());
        }
    }

    public static final class SettingsProvider implements Provider<TabSource> {
        public final AppComponents dependencies;

        public SettingsProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TabSource get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getDatabase());
        }
    }

    public static final class StorageProvider implements Provider<NetworkApi> {
        public final AppComponents dependencies;

        public StorageProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getPreferences());
        }
    }

    public static final class AnalyticsProvider implements Provider<SessionProvider> {
        public final AppComponents dependencies;

        public AnalyticsProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SessionProvider get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getScheduler());
        }
    }

    public static final class ZoneProvider implements Provider<ScreenFactory> {
        public final AppComponents dependencies;

        public ZoneProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenFactory get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getClock());
        }
    }

    public static final class DatabaseHelperProvider implements Provider<DatabaseHelper> {
        public final AppComponents dependencies;

        public DatabaseHelperProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getImageLoader());
        }
    }

    // Wraps a provider so that it supplies its value inside a present Optional.
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        /**
         * The delegate is required; a null delegate throws NullPointerException at construction.
         */
        public PresentOptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * This untyped entry, used by initialize, only forwards to of.
         */
        public static Provider wrap(Provider provider) {
            return of(provider);
        }

        public static <T> Provider<Optional<T>> of(Provider<T> provider) {
            return new PresentOptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Calls the delegate on every get(). Optional.of throws NullPointerException if the
            // delegate yields null, so the result is never an empty Optional.
            return Optional.of(this.delegate.get());
        }
    }
}
