package unnamed;

import java.util.Map;
import java.util.Optional;

/**
 * Object graph for the take-photo-vision screen. builder() is the entry point, and it creates all
 * four modules fresh around the given dependencies.
 */
public final class MainComponent implements TakePhotoVisionComponent {
    public final MainComponent self = this;
    public Provider<ApiService> dataSourceProvider;
    public Provider<AuthorizationRepository> gatewayProvider;
    public final TakePhotoVisionDependencies module;
    public Provider<TakePhotoVisionRepoImpl> storageProvider;
    public Provider<PhotoUploadApi> repositoryProvider;
    public Provider<PhotoManager> clockProvider;
    public Provider<TrackManager> settingsProvider;
    public Provider<SettingsProvider> databaseProvider;
    public Provider<AppSettings> dispatcherProvider;
    public Provider<TakePhotoVisionInteractor> interactorProvider;
    public Provider<VisionInteractor> stateProvider;
    public Provider<AppRouter> analyticsProvider;
    public Provider<ImageLoader> routerProvider;
    public Provider<MiscNavigationApi> navigatorProvider;
    public Provider<ApiClient> clientProvider;
    public Provider<Optional<ApiClient>> optionalClientProvider;
    public Provider<TakePhotoVisionViewModel> presenterProvider;
    public Provider<MapViewModelFactory2> factoryProvider;
    public Provider<androidx.lifecycle.n.b> viewModelFactoryProvider;
    public Provider<NetworkApi> networkApiProvider;
    public Provider<Map<Class<? extends ViewModelRef>, Provider<ViewModelRef>>> viewModelMap;

    public MainComponent(NetworkModule8 networkModule, ManagersModule mrModule, RouterModule serviceModule, ExperimentsModule2 experimentsModule, TakePhotoVisionDependencies module) {
        this.module = module;
        this.initialize(networkModule, mrModule, serviceModule, experimentsModule, module);
    }

    /**
     * Order matters: each create() receives the field's value at that moment, so a provider read
     * before its assignment would be passed as null.
     */
    public final void initialize(NetworkModule8 networkModule, ManagersModule mrModule, RouterModule serviceModule, ExperimentsModule2 experimentsModule, TakePhotoVisionDependencies module) {
        Provider<NetworkApi> provider = new NetworkApiProvider(module);
        this.networkApiProvider = provider;
        this.dataSourceProvider = DoubleCheck.b(ApiServiceFactory.create(networkModule, provider));
        this.gatewayProvider = DoubleCheck.b(GatewayFactory.create(networkModule, this.networkApiProvider));
        // storageProvider keeps the plain factory and repositoryProvider the DoubleCheck.b result;
        // the interactor is built from the latter.
        Provider<TakePhotoVisionRepoImpl> provider2 = TakePhotoVisionRepoImplFactory.create(this.dataSourceProvider, this.gatewayProvider);
        this.storageProvider = provider2;
        this.repositoryProvider = DoubleCheck.b(provider2);
        this.clockProvider = DoubleCheck.b(MrProvider.create(mrModule));
        this.settingsProvider = DoubleCheck.b(TrackManagerFactory.create(mrModule));
        this.databaseProvider = new DatabaseProvider(module);
        // provider3 is the same object as dispatcherProvider: AppSettings built from
        // experimentsModule and the settings provider of the dependencies.
        Provider<AppSettings> provider3 = DoubleCheck.b(AppSettingsFactory.create(experimentsModule, this.databaseProvider));
        this.dispatcherProvider = provider3;
        Provider<TakePhotoVisionInteractor> provider4 = TakePhotoVisionInteractorFactory.create(this.repositoryProvider, this.clockProvider, this.settingsProvider, provider3);
        this.interactorProvider = provider4;
        this.stateProvider = DoubleCheck.b(provider4);
        // routerProvider supplies the ImageLoader from the dependencies; analyticsProvider builds
        // the AppRouter from it through serviceModule.
        Provider<ImageLoader> provider5 = new RouterProvider(module);
        this.routerProvider = provider5;
        this.analyticsProvider = DoubleCheck.b(AppRouterFactory.create(serviceModule, provider5));
        this.navigatorProvider = new NavigatorProvider(module);
        Provider<ApiClient> provider6 = DoubleCheck.b(ApiClientFactory.create(networkModule, this.networkApiProvider));
        this.clientProvider = provider6;
        // The ViewModel receives Optional<ApiClient>, built around the same client provider as
        // clientProvider.
        Provider<Optional<ApiClient>> provider7 = OptionalProvider.create(provider6);
        this.optionalClientProvider = provider7;
        Provider<TakePhotoVisionViewModel> provider8 = TakePhotoVisionViewModelFactory.create(this.stateProvider, this.analyticsProvider, this.navigatorProvider, this.dispatcherProvider, provider7);
        this.presenterProvider = provider8;
        // The map has one entry, so MapViewModelFactoryProvider receives only
        // TakePhotoVisionViewModel, keyed by its class.
        this.viewModelMap = wu3.b(1).c(TakePhotoVisionViewModel.class, provider8).b();
        Provider<MapViewModelFactory2> provider9 = MapViewModelFactoryProvider.create(this.viewModelMap);
        this.factoryProvider = provider9;
        this.viewModelFactoryProvider = DoubleCheck.b(provider9);
    }

    /**
     * This and the three adapters below ask the dependencies object on every get() and store
     * nothing.
     */
    public static final class NetworkApiProvider implements Provider<NetworkApi> {
        public final TakePhotoVisionDependencies module;

        public NetworkApiProvider(TakePhotoVisionDependencies dependencies) {
            this.module = dependencies;
        }

        @Override
        public NetworkApi get() {
            return lh5.d(this.module.getNetworkApi());
        }
    }

    public static final class DatabaseProvider implements Provider<SettingsProvider> {
        public final TakePhotoVisionDependencies module;

        public DatabaseProvider(TakePhotoVisionDependencies dependencies) {
            this.module = dependencies;
        }

        @Override
        public SettingsProvider get() {
            return lh5.d(this.module.getSettingsProvider());
        }
    }

    public static final class RouterProvider implements Provider<ImageLoader> {
        public final TakePhotoVisionDependencies module;

        public RouterProvider(TakePhotoVisionDependencies dependencies) {
            this.module = dependencies;
        }

        @Override
        public ImageLoader get() {
            return lh5.d(this.module.getImageLoader());
        }
    }

    public static final class NavigatorProvider implements Provider<MiscNavigationApi> {
        public final TakePhotoVisionDependencies module;

        public NavigatorProvider(TakePhotoVisionDependencies dependencies) {
            this.module = dependencies;
        }

        @Override
        public MiscNavigationApi get() {
            return lh5.d(this.module.getMiscNavigationApi());
        }
    }

    /**
     * Wraps with Optional.of, so the Optional is never empty and a null from the delegate throws
     * NullPointerException.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider) {
            this.delegate = lh5.b(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(this.delegate.get());
        }
    }

    public static final class Builder implements TakePhotoVisionComponent.ComponentFactory {
        public Builder() {
        }

        @Override
        public TakePhotoVisionComponent create(TakePhotoVisionDependencies dependencies) {
            lh5.b(dependencies);
            return new MainComponent(new NetworkModule8(), new ManagersModule(), new RouterModule(), new ExperimentsModule2(), dependencies);
        }
    }

    public static TakePhotoVisionComponent.ComponentFactory builder() {
        return new Builder();
    }

    @Override
    public void inject(TakePhotoVisionFragment takePhotoVisionFragment) {
        injectView(takePhotoVisionFragment);
    }

    /**
     * The factory comes from viewModelFactoryProvider; the navigation handler is read from the
     * dependencies again on every injection.
     */
    public final TakePhotoVisionFragment injectView(TakePhotoVisionFragment takePhotoVisionFragment) {
        BaseFragmentInjector.injectViewModelFactory(takePhotoVisionFragment, this.viewModelFactoryProvider.get());
        HandlerBinder.bindHandler(takePhotoVisionFragment, lh5.d(this.module.getNavigationHandler()));
        return takePhotoVisionFragment;
    }
}
