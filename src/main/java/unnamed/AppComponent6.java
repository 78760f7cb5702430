package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Optional;

/**
 * Wires the schedule screen: every provider is built once in initialize and reused for each
 * injection.
 */
public final class AppComponent6 implements Provider6 {
    public rp5<AuthorizedStorage> authorizedStorageProvider;
    public rp5<Session> sessionProvider;
    public rp5<FeatureCheck> featureCheckProvider;
    public rp5<ScheduleRepositoryImpl> scheduleRepositoryImplProvider;
    public rp5<ScheduleRepository> scheduleRepositoryProvider;
    public rp5<CourierScreen> courierScreenProvider;
    public rp5<ScreenComponent> screenComponentProvider;
    public rp5<RemoteConfig2> remoteConfigProvider;
    public rp5<ScheduleBaseInteractorImpl> scheduleBaseInteractorImplProvider;
    public rp5<ScheduleBaseInteractor> scheduleBaseInteractorProvider;
    public rp5<DatabaseHelper> databaseHelperProvider;
    public rp5<GlobalRouter> globalRouterProvider;
    public rp5<SettingsStore> settingsStoreProvider;
    public rp5<WorkPreferencesApi> workPreferencesApiProvider;
    public rp5<SchedulerProvider> schedulerProviderProvider;
    public rp5<SessionStore> sessionStoreProvider;
    public rp5<ShiftInfoMapper> shiftInfoMapperProvider;
    public rp5<Context> contextProvider;
    public rp5<ResourceManager> resourceManagerProvider;
    public rp5<ErrorCallback2> errorCallbackProvider;
    public rp5<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
    public rp5<ScheduleBaseViewModel> scheduleBaseViewModelProvider;
    public rp5<Map<Class<? extends nv8>, rp5<nv8>>> viewModelMapProvider;
    public rp5<ViewModelFactory> viewModelFactoryProvider;
    public rp5<androidx.lifecycle.n.b> viewModelProviderFactoryProvider;
    /**
     * Points to this same object; assigned in the constructor before initialize runs.
     */
    public final AppComponent6 component;

    public static Provider6.ComponentFactory builder() {
        return new FactoryImpl();
    }

    /**
     * Order matters: each line reads fields assigned above it. Moving a line ahead of its inputs
     * would hand null to a factory.
     */
    public final void initialize(ScheduleDataModule dataModule, NavigationModule navigationModule, RemoteConfigModule remoteConfigModule, AppComponents dependencies) {
        this.authorizedStorageProvider = new StorageProvider(dependencies);
        this.sessionProvider = jp1.b(ProvideSessionFactory.create(dataModule, this.authorizedStorageProvider));
        this.featureCheckProvider = jp1.b(ProvideFeatureCheckFactory.create(dataModule, this.authorizedStorageProvider));
        // This unwrapped factory is read only on the next line; the interactor takes
        // scheduleRepositoryProvider instead.
        this.scheduleRepositoryImplProvider = ScheduleRepositoryImplFactory.create(this.sessionProvider, this.featureCheckProvider);
        this.scheduleRepositoryProvider = jp1.b(this.scheduleRepositoryImplProvider);
        // LoggerProvider supplies the value of getAnalytics() from the dependencies.
        this.courierScreenProvider = new LoggerProvider(dependencies);
        // DispatcherProvider supplies getNetworkClient(), which only the remote config factory
        // below consumes.
        this.screenComponentProvider = new DispatcherProvider(dependencies);
        this.remoteConfigProvider = jp1.b(ProvideRemoteConfigFactory.create(remoteConfigModule, this.screenComponentProvider));
        this.scheduleBaseInteractorImplProvider = ScheduleBaseInteractorImplFactory.create(this.scheduleRepositoryProvider, this.courierScreenProvider, this.remoteConfigProvider);
        this.scheduleBaseInteractorProvider = jp1.b(this.scheduleBaseInteractorImplProvider);
        this.databaseHelperProvider = new DatabaseHelperProvider(dependencies);
        this.globalRouterProvider = jp1.b(ProvideGlobalRouterFactory.create(navigationModule, this.databaseHelperProvider));
        this.settingsStoreProvider = new SettingsProvider(dependencies);
        // ScheduleProvider returns getWorkPreferencesApi(), AnalyticsProvider
        // getSchedulerProvider(), ClientFactory getSessionStore(), ZoneProvider
        // getShiftInfoMapper().
        this.workPreferencesApiProvider = new ScheduleProvider(dependencies);
        this.schedulerProviderProvider = new AnalyticsProvider(dependencies);
        this.sessionStoreProvider = new ClientFactory(dependencies);
        this.shiftInfoMapperProvider = new ZoneProvider(dependencies);
        this.contextProvider = new ContextProvider2(dependencies);
        this.resourceManagerProvider = ResourceManagerFactory.create(this.contextProvider);
        // Built from the authorized storage, like the session and feature check providers.
        this.errorCallbackProvider = jp1.b(ProvideErrorCallbackFactory.create(dataModule, this.authorizedStorageProvider));
        // The view model takes an Optional; wrapping here means it always receives a present
        // value.
        this.optionalErrorCallbackProvider = PresentOptionalProvider.wrap(this.errorCallbackProvider);
        // Argument order must match the factory's parameter order; several of these share no type
        // hints beyond their generics.
        this.scheduleBaseViewModelProvider = ScheduleBaseViewModelFactory.create(this.scheduleBaseInteractorProvider, this.globalRouterProvider, this.settingsStoreProvider, this.workPreferencesApiProvider, this.schedulerProviderProvider, this.sessionStoreProvider, this.shiftInfoMapperProvider, this.resourceManagerProvider, this.optionalErrorCallbackProvider);
        // The map has one binding, ScheduleBaseViewModel.class to its provider; no other view
        // model class has an entry.
        this.viewModelMapProvider = wu3.b(1).c(ScheduleBaseViewModel.class, this.scheduleBaseViewModelProvider).b();
        this.viewModelFactoryProvider = ViewModelFactoryFactory.create(this.viewModelMapProvider);
        this.viewModelProviderFactoryProvider = jp1.b(this.viewModelFactoryProvider);
    }

    @Override
    public void inject(ScheduleFragment frament) {
        // The returned fragment is dropped; injection changes the fragment in place.
        injectMembers(frament);
    }

    public final ScheduleFragment injectMembers(ScheduleFragment frament) {
        // Only the view model factory is set; the fragment must not use that factory before this
        // runs.
        BaseFragmentInjector.injectViewModelFactory(frament, this.viewModelProviderFactoryProvider.get());
        return frament;
    }

    public static final class FactoryImpl implements Provider6.ComponentFactory {
        public FactoryImpl() {
        }

        @Override
        public Provider6 create(AppComponents dependencies) {
            lh5.b(dependencies);
            // Every component gets fresh module instances; only the dependencies come from the
            // caller.
            return new AppComponent6(new ScheduleDataModule(), new NavigationModule(), new RemoteConfigModule(), dependencies);
        }
    }

    public AppComponent6(ScheduleDataModule dataModule, NavigationModule navigationModule, RemoteConfigModule remoteConfigModule, AppComponents dependencies) {
        // Set before initialize so the field is already assigned while providers are built.
        this.component = this;
        initialize(dataModule, navigationModule, remoteConfigModule, dependencies);
    }

    /**
     * Each nested provider calls one getter on the dependencies on every get() and keeps no
     * result.
     */
    public static final class ClientFactory implements rp5<SessionStore> {
        public final AppComponents dependencies;

        public ClientFactory(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SessionStore get() {
            return lh5.d(this.dependencies.getSessionStore());
        }
    }

    public static final class ContextProvider2 implements rp5<Context> {
        public final AppComponents dependencies;

        public ContextProvider2(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            // getContextLazy() is called again on every get().
            return lh5.d(this.dependencies.getContextLazy());
        }
    }

    public static final class DispatcherProvider implements rp5<ScreenComponent> {
        public final AppComponents dependencies;

        public DispatcherProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return lh5.d(this.dependencies.getNetworkClient());
        }
    }

    public static final class LoggerProvider implements rp5<CourierScreen> {
        public final AppComponents dependencies;

        public LoggerProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public CourierScreen get() {
            return lh5.d(this.dependencies.getAnalytics());
        }
    }

    public static final class ScheduleProvider implements rp5<WorkPreferencesApi> {
        public final AppComponents dependencies;

        public ScheduleProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public WorkPreferencesApi get() {
            return lh5.d(this.dependencies.getWorkPreferencesApi());
        }
    }

    public static final class SettingsProvider implements rp5<SettingsStore> {
        public final AppComponents dependencies;

        public SettingsProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SettingsStore get() {
            return lh5.d(this.dependencies.getSettings());
        }
    }

    public static final class StorageProvider implements rp5<AuthorizedStorage> {
        public final AppComponents dependencies;

        public StorageProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AuthorizedStorage get() {
            return lh5.d(this.dependencies.getAuthorizedStorage());
        }
    }

    public static final class AnalyticsProvider implements rp5<SchedulerProvider> {
        public final AppComponents dependencies;

        public AnalyticsProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SchedulerProvider get() {
            return lh5.d(this.dependencies.getSchedulerProvider());
        }
    }

    public static final class ZoneProvider implements rp5<ShiftInfoMapper> {
        public final AppComponents dependencies;

        public ZoneProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ShiftInfoMapper get() {
            return lh5.d(this.dependencies.getShiftInfoMapper());
        }
    }

    public static final class DatabaseHelperProvider implements rp5<DatabaseHelper> {
        public final AppComponents dependencies;

        public DatabaseHelperProvider(AppComponents dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return lh5.d(this.dependencies.getDatabase());
        }
    }

    // Wraps a provider so that it supplies its value inside a present Optional.
    public static final class PresentOptionalProvider<T> implements rp5<Optional<T>> {
        public final rp5<T> delegate;

        public PresentOptionalProvider(rp5<T> delegate) {
            this.delegate = lh5.b(delegate);
        }

        /**
         * Raw-typed variant of of(); its result is unchecked when assigned to a typed field.
         */
        public static rp5 wrap(rp5 provider) {
            return of(provider);
        }

        public static <T> rp5<Optional<T>> of(rp5<T> provider) {
            return new PresentOptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException when the delegate yields null, so the
            // delegate must never return null.
            return Optional.of(this.delegate.get());
        }
    }
}
