/*
 * Dagger component that injects a FeatureScreen. initialize builds the provider graph from four
 * modules plus parent dependencies. Context, services, navigation helper and network API come from
 * the parent, and each is checked for null on every get. Preferences, remote config, the
 * interactor, the global router, the error callback and the view model factory are cached per
 * component through DoubleCheck. Both view model types are created fresh on each request, and a
 * class-keyed map of their providers feeds the factory. Injection hands the screen the cached
 * factory and the cached interactor.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ViewModelComponent implements AppComponent3 {
    public Provider<Context> contextProvider;

    /**
     * Self reference set before initialize runs.
     */
    public final ViewModelComponent viewModelComponent;

    public Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider;

    public Provider<StatefulPresenter> viewModelProvider;

    public Provider<SimpleViewModel> secondViewModelProvider;

    public Provider<NetworkApi> configProvider;

    public Provider<DatabaseHelper> navigationApiProvider;

    public Provider<GlobalRouter> navigatorProvider;

    public Provider<ErrorCallback2> preferencesProvider;

    public Provider<Optional<ErrorCallback2>> optionalPreferencesProvider;

    /**
     * Cached wrapper over useCaseProvider, so every consumer shares one StatefulInteractor per
     * component.
     */
    public Provider<StatefulInteractor> presenterProvider;

    /**
     * Unscoped factory that builds a new FeatureUseCaseImpl on each get; it is reached through
     * presenterProvider.
     */
    public Provider<FeatureUseCaseImpl> useCaseProvider;

    public Provider<RemoteConfig2> storeProvider;

    public Provider<MapViewModelFactory2> viewModelFactoryProvider;

    /**
     * Holds exactly two entries, keyed by StatefulPresenter and SimpleViewModel.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactories;

    public Provider<Preferences> repositoryProvider;

    public Provider<ScreenComponent> servicesProvider;

    public ViewModelComponent(ImageLoaderModule appModule, ExperimentsModule repositoryModule, NavigationModule navigationModule, ProvidersModule storeModule, ViewModelDependencies viewModelDependencies) {
        this.viewModelComponent = this;
        initialize(appModule, repositoryModule, navigationModule, storeModule, viewModelDependencies);
    }

    public ViewModelComponent(ImageLoaderModule appModule, ExperimentsModule repositoryModule, NavigationModule navigationModule, ProvidersModule storeModule, ViewModelDependencies viewModelDependencies, ViewModelComponent$Marker marker) {
        this(appModule, repositoryModule, navigationModule, storeModule, viewModelDependencies);
    }

    public static AppComponent3.ComponentBuilder builder() {
        return new ViewModelComponentBuilder(null);
    }

    public final FeatureScreen injectLifecycleViewModel(FeatureScreen featureScreen) {
        // Both values come from DoubleCheck providers, so every screen injected by this component
        // gets the same factory and the same interactor.
        FeatureScreenInjector.injectViewModelFactory(featureScreen, this.factoryProvider.get());
        FeatureScreenInjector.injectUseCase(featureScreen, this.presenterProvider.get());
        return featureScreen;
    }

    public final void initialize(ImageLoaderModule appModule, ExperimentsModule repositoryModule, NavigationModule navigationModule, ProvidersModule storeModule, ViewModelDependencies viewModelDependencies) {
        AppContextProvider appContextProvider = new AppContextProvider(viewModelDependencies);
        this.contextProvider = appContextProvider;
        // Cached per component; the context is read from the parent only when the preferences are
        // first created.
        this.repositoryProvider = DoubleCheck.provider(PreferencesModule.create(storeModule, appContextProvider));
        ServicesProvider servicesProvider2 = new ServicesProvider(viewModelDependencies);
        this.servicesProvider = servicesProvider2;
        Provider remoteConfigProvider = DoubleCheck.provider(ServiceFactory7.create(repositoryModule, servicesProvider2));
        this.storeProvider = remoteConfigProvider;
        // Assigns the unscoped use case factory to its field and also wraps it in DoubleCheck for
        // presenterProvider.
        this.presenterProvider = DoubleCheck.provider((Provider) (this.useCaseProvider = FeatureUseCaseImplFactory.create(this.repositoryProvider, remoteConfigProvider)));
        NavigationApiProvider navigationApiProvider2 = new NavigationApiProvider(viewModelDependencies);
        this.navigationApiProvider = navigationApiProvider2;
        this.navigatorProvider = DoubleCheck.provider(NavigationFlowFactory.create(navigationModule, navigationApiProvider2));
        ConfigProvider configProvider2 = new ConfigProvider(viewModelDependencies);
        this.configProvider = configProvider2;
        this.preferencesProvider = DoubleCheck.provider(ImageLoaderFactory.create(appModule, configProvider2));
        // Wraps the cached error callback so consumers receive it as an Optional.
        Provider optionalPreferences = OptionalProvider.wrap(this.preferencesProvider);
        this.optionalPreferencesProvider = optionalPreferences;
        // Not wrapped in DoubleCheck, so each request builds a new StatefulPresenter, while the
        // interactor, navigator and callback it gets are shared.
        this.viewModelProvider = StatefulPresenterFactory.create(this.presenterProvider, this.navigatorProvider, optionalPreferences);
        this.secondViewModelProvider = SimpleViewModelFactory.create(this.presenterProvider, this.optionalPreferencesProvider);
        // Presized for two entries; a third put would still have to be added here for another view
        // model.
        this.viewModelFactories = ViewModelMapBuilder.builder(2).put(StatefulPresenter.class, this.viewModelProvider).put(SimpleViewModel.class, this.secondViewModelProvider).build();
        this.viewModelFactoryProvider = ViewModelFactoryModule.create(this.viewModelFactories);
        // The factory is created once, on first use, and the same instance is reused after that.
        this.factoryProvider = DoubleCheck.provider((Provider) this.viewModelFactoryProvider);
    }

    @Override
    public void inject(FeatureScreen featureScreen) {
        injectLifecycleViewModel(featureScreen);
    }

    public static final class AppContextProvider implements Provider<Context> {
        public final ViewModelDependencies parentComponent;

        public AppContextProvider(ViewModelDependencies viewModelDependencies) {
            this.parentComponent = viewModelDependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getContext());
        }
    }

    public static final class ConfigProvider implements Provider<NetworkApi> {
        public final ViewModelDependencies parentComponent;

        public ConfigProvider(ViewModelDependencies viewModelDependencies) {
            this.parentComponent = viewModelDependencies;
        }

        @Override
        public NetworkApi get() {
            // Fails if the parent gives a null NetworkApi.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getNetworkApi());
        }
    }

    public static final class NavigationApiProvider implements Provider<DatabaseHelper> {
        public final ViewModelDependencies parentComponent;

        public NavigationApiProvider(ViewModelDependencies viewModelDependencies) {
            this.parentComponent = viewModelDependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getDatabaseHelper());
        }
    }

    /**
     * Adapts a Provider of T into a Provider of Optional of T. The delegate is null-checked once
     * at construction.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider5) {
            this.delegate = Preconditions.checkNotNull(provider5);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider5) {
            return new OptionalProvider<>(provider5);
        }

        /**
         * Raw-typed entry point used by initialize; it behaves like create.
         */
        public static Provider wrap(Provider provider5) {
            return create(provider5);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws if the delegate gives null, so a present value is always
            // non-null.
            return Optional.of(this.delegate.get());
        }
    }

    public static final class ServicesProvider implements Provider<ScreenComponent> {
        public final ViewModelDependencies parentComponent;

        public ServicesProvider(ViewModelDependencies viewModelDependencies) {
            this.parentComponent = viewModelDependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getScreenComponent());
        }
    }

    public static final class ViewModelComponentBuilder implements AppComponent3.ComponentBuilder {
        public ViewModelComponentBuilder() {
        }

        public ViewModelComponentBuilder(ViewModelComponent$Marker marker) {
            this();
        }

        @Override
        public AppComponent3 build(ViewModelDependencies viewModelDependencies) {
            // A null dependencies object fails here, before any module is built.
            Preconditions.checkNotNull(viewModelDependencies);
            // Each component gets fresh module instances; only the dependencies object is shared
            // with the caller.
            return new ViewModelComponent(new ImageLoaderModule(), new ExperimentsModule(), new NavigationModule(), new ProvidersModule(), viewModelDependencies, null);
        }
    }

}
