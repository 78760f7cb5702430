/*
 * Dagger component for the take-photo vision screen. initialize builds a chain of providers from
 * the supplied dependencies and four modules, ending in a view-model factory, and inject hands
 * that factory and a navigation handler to the fragment. Providers wrapped in DoubleCheck.provider
 * create their value once and reuse it for this component; plain lambdas create a new object on
 * each get(). The lambdas read other provider fields only when called, so every field must be
 * assigned in initialize before any get(). Builder.create is the entry point.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

public final class MainComponent implements TakePhotoVisionComponent {
    public final MainComponent self = this;
    public Provider<ApiService> dataSourceProvider;
    public Provider<AuthorizationRepository> gatewayProvider;
    /**
     * Kept so injectView can read the navigation handler from the dependencies.
     */
    public final TakePhotoVisionDependencies module;
    public Provider<TakePhotoVisionRepoImpl> storageProvider;
    public Provider<PhotoUploadApi> repositoryProvider;
    public Provider<PhotoManager> clockProvider;
    public Provider<TrackManager> settingsProvider;
    public Provider<ScreenComponent> databaseProvider;
    public Provider<RemoteConfig2> dispatcherProvider;
    public Provider<TakePhotoVisionInteractorImpl> interactorProvider;
    public Provider<TakePhotoVision> stateProvider;
    public Provider<GlobalRouter> analyticsProvider;
    public Provider<DatabaseHelper> routerProvider;
    public Provider<MiscNavigationApi> navigatorProvider;
    public Provider<ErrorCallback2> clientProvider;
    public Provider<Optional<ErrorCallback2>> optionalClientProvider;
    public Provider<TakePhotoVisionViewModel> presenterProvider;
    public Provider<MapViewModelFactory2> factoryProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public Provider<NetworkApi> networkApiProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

    public MainComponent(NetworkModule8 networkModule, DependencyModule2.Companion mrModule, RouterModule serviceModule, ExperimentsModule experimentsModule, TakePhotoVisionDependencies module) {
        this.module = module;
        this.initialize(networkModule, mrModule, serviceModule, experimentsModule, module);
    }

    public final void initialize(NetworkModule8 networkModule, DependencyModule2.Companion mrModule, RouterModule serviceModule, ExperimentsModule experimentsModule, TakePhotoVisionDependencies module) {
        // Reads getNetworkApi on every get(), with no caching; the service, gateway and client
        // providers below all build on it.
        Provider<NetworkApi> provider = new NetworkApiProvider(module);
        this.networkApiProvider = provider;
        // Each DoubleCheck calls its NetworkModule8 method on the first get() and reuses that
        // result afterwards.
        this.dataSourceProvider = DoubleCheck.provider(() -> networkModule.provideService(networkApiProvider.get()));
        this.gatewayProvider = DoubleCheck.provider(() -> networkModule.provideGateway(networkApiProvider.get()));
        // storageProvider keeps the plain factory and repositoryProvider the DoubleCheck result;
        // the interactor is built from the latter.
        Provider<TakePhotoVisionRepoImpl> provider2 = () -> new TakePhotoVisionRepoImpl(dataSourceProvider.get(), gatewayProvider.get());
        this.storageProvider = provider2;
        this.repositoryProvider = DoubleCheck.provider(provider2::get);
        // The photo manager comes from the companion module, and TrackManager is fetched from
        // ServiceLocator2 once and then cached.
        this.clockProvider = DoubleCheck.provider(mrModule::providePhotoManager);
        this.settingsProvider = DoubleCheck.provider(() -> ServiceLocator2.get(TrackManager.class));
        // DatabaseProvider reads getSettingsProvider from the dependencies on each get(); it feeds
        // only the cached remote config below.
        this.databaseProvider = new DatabaseProvider(module);
        // provider3 is the same object as dispatcherProvider: the remote config built from
        // experimentsModule and the experiments API of the dependencies.
        Provider<RemoteConfig2> provider3 = DoubleCheck.provider(ServiceFactory7.create(experimentsModule, this.databaseProvider));
        this.dispatcherProvider = provider3;
        // Builds a new interactor per call, but stateProvider caches the first one, so every view
        // model from this component gets the same interactor.
        Provider<TakePhotoVisionInteractorImpl> provider4 = () -> new TakePhotoVisionInteractorImpl(repositoryProvider.get(), clockProvider.get(), settingsProvider.get(), provider3.get());
        this.interactorProvider = provider4;
        this.stateProvider = DoubleCheck.provider(provider4::get);
        // routerProvider supplies the navigation API from the dependencies; analyticsProvider
        // builds the global router from it through serviceModule.
        Provider<DatabaseHelper> provider5 = new RouterProvider(module);
        this.routerProvider = provider5;
        this.analyticsProvider = DoubleCheck.provider(ApiServiceFactory.create(serviceModule, provider5));
        // Reads getMiscNavigationApi on each get(), uncached.
        this.navigatorProvider = new NavigatorProvider(module);
        // Created once per component from the network API through provideApiClient.
        Provider<ErrorCallback2> provider6 = DoubleCheck.provider(() -> networkModule.provideApiClient(networkApiProvider.get()));
        this.clientProvider = provider6;
        // The ViewModel receives Optional<ErrorCallback2>, built around the same client provider as
        // clientProvider.
        Provider<Optional<ErrorCallback2>> provider7 = OptionalProvider.create(provider6);
        this.optionalClientProvider = provider7;
        // Without DoubleCheck, each get() builds a new view model. All its arguments come from
        // cached providers except navigatorProvider.
        Provider<TakePhotoVisionViewModel> provider8 = () -> new TakePhotoVisionViewModel(stateProvider.get(), analyticsProvider.get(), navigatorProvider.get(), dispatcherProvider.get(), provider7.get());
        this.presenterProvider = provider8;
        // The map holds one entry, keyed by TakePhotoVisionViewModel.class, matching the size 1
        // passed to builder.
        this.viewModelMap = ViewModelMapBuilder.builder(1).put(TakePhotoVisionViewModel.class, provider8).build();
        Provider<MapViewModelFactory2> provider9 = () -> new MapViewModelFactory2(viewModelMap.get());
        this.factoryProvider = provider9;
        // The factory is cached, so every fragment injected by this component receives one
        // MapViewModelFactory2, holding the map read when it was created.
        this.viewModelFactoryProvider = DoubleCheck.provider(provider9::get);
    }

    /**
     * Adapts a getter on the dependencies to a Provider. All four nested adapters follow this
     * pattern: they call the getter on every get(), and checkNotNullFromComponent throws if it
     * returns null.
     */
    public static final class NetworkApiProvider implements Provider<NetworkApi> {
        public final TakePhotoVisionDependencies module;

        public NetworkApiProvider(TakePhotoVisionDependencies dependencies) {
            this.module = dependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(this.module.getNetworkApi());
        }
    }

    /**
     * Supplies a ScreenComponent, read from the dependencies' getSettingsProvider.
     */
    public static final class DatabaseProvider implements Provider<ScreenComponent> {
        public final TakePhotoVisionDependencies module;

        public DatabaseProvider(TakePhotoVisionDependencies dependencies) {
            this.module = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.module.getSettingsProvider());
        }
    }

    /**
     * The DatabaseHelper it supplies comes from getImageLoader.
     */
    public static final class RouterProvider implements Provider<DatabaseHelper> {
        public final TakePhotoVisionDependencies module;

        public RouterProvider(TakePhotoVisionDependencies dependencies) {
            this.module = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(this.module.getImageLoader());
        }
    }

    public static final class NavigatorProvider implements Provider<MiscNavigationApi> {
        public final TakePhotoVisionDependencies module;

        public NavigatorProvider(TakePhotoVisionDependencies dependencies) {
            this.module = dependencies;
        }

        @Override
        public MiscNavigationApi get() {
            return Preconditions.checkNotNullFromComponent(this.module.getMiscNavigationApi());
        }
    }

    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider) {
            // A null delegate fails here, at construction, rather than at get().
            this.delegate = Preconditions.checkNotNull(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException when the delegate returns null, so the
            // result is never an empty Optional.
            return Optional.of(this.delegate.get());
        }
    }

    public static final class Builder implements TakePhotoVisionComponent.ComponentFactory {
        public Builder() {
        }

        @Override
        public TakePhotoVisionComponent create(TakePhotoVisionDependencies dependencies) {
            Preconditions.checkNotNull(dependencies);
            // Each call builds new module instances and a new component, so nothing cached by
            // DoubleCheck is shared between components.
            return new MainComponent(new NetworkModule8(), DependencyModule2.Companion, new RouterModule(), new ExperimentsModule(), dependencies);
        }
    }

    public static TakePhotoVisionComponent.ComponentFactory builder() {
        return new Builder();
    }

    @Override
    public void inject(TakePhotoVisionFragment takePhotoVisionFragment) {
        injectView(takePhotoVisionFragment);
    }

    public final TakePhotoVisionFragment injectView(TakePhotoVisionFragment takePhotoVisionFragment) {
        // Injection order is the view-model factory first, then the navigation handler, read fresh
        // from the dependencies and checked for null.
        BaseFragmentInjector.injectViewModelFactory(takePhotoVisionFragment, this.viewModelFactoryProvider.get());
        HandlerBinder.bindHandler(takePhotoVisionFragment, Preconditions.checkNotNullFromComponent(this.module.getNavigationHandler()));
        return takePhotoVisionFragment;
    }
}
