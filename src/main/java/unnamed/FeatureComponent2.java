/*
 * Hand-wired object graph for a maps screen. init turns PhotoDependencies plus a NetworkApiModule
 * and a RouterModule into providers, and attach injects a ListenerTarget with the MapsInteractor.
 * Values from the dependencies feed the analytics and gateway providers, which form ApiRepository.
 * Together with the context, LocationApi and RemoteConfig2, that repository yields
 * MapsInteractorImpl. EventPresenter combines the interactor, a GlobalRouter and an optional
 * ErrorCallback2 as the single view model map entry. Each provider is passed by value into the
 * next factory, so the order of steps in init follows the dependencies.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

public final class FeatureComponent2 implements PhotoModule {
  public final FeatureComponent2 self = this;

  public Provider<ApiService> analyticsProvider;

  public Provider<NetworkApi> configProvider;

  public Provider<FeatureCheck> gatewayProvider;

  public Provider<ApiRepository> apiProvider;

  public Provider<DatabaseHelper> navigationProvider;

  public Provider<GlobalRouter> routerProvider;

  public Provider<ErrorCallback2> sessionProvider;

  public Provider<Optional<ErrorCallback2>> optionalSessionProvider;

  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public Provider<MapViewModelFactory2> viewModelStoreProvider;

  public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Provider<ApiRepository> repositoryProvider;

  public Provider<Context> contextProvider;

  public Provider<LocationApi> preferencesProvider;

  public Provider<RemoteConfig2> dispatcherProvider;

  public Provider<MapsInteractorImpl> useCaseProvider;

  public Provider<MapsInteractor> interactorProvider;

  public Provider<EventPresenter> stateProvider;

  public FeatureComponent2(NetworkApiModule networkApiModule, RouterModule routerModule, PhotoDependencies dependencies) {
    init(networkApiModule, routerModule, dependencies);
  }

  public static PhotoModule.Factory builder() {
    return new FeatureComponent2.Factory();
  }

  @SuppressWarnings("unchecked")
  public final void init(NetworkApiModule networkApiModule, RouterModule routerModule, PhotoDependencies dependencies) {
    // Reads getAccountApi on every get; this provider feeds the analytics, gateway and error
    // callback bindings.
    this.configProvider = new ConfigProvider(dependencies);
    this.analyticsProvider = ScopedProvider.of(AnalyticsModule.provideAnalytics(networkApiModule, configProvider));
    this.gatewayProvider = ScopedProvider.of(GatewayFactory3.create(networkApiModule, configProvider));
    // analyticsProvider and gatewayProvider are captured as objects here, so moving this line
    // above their assignments would hand null providers to the factory.
    this.apiProvider = ApiRepositoryFactory.create(analyticsProvider, gatewayProvider);
    this.repositoryProvider = ScopedProvider.of(apiProvider);
    this.contextProvider = new ContextProvider(dependencies);
    this.preferencesProvider = new PreferencesProvider(dependencies);
    this.dispatcherProvider = new DispatcherProvider(dependencies);
    // All four inputs must be assigned above; repositoryProvider is the wrapped ApiRepository
    // rather than the raw apiProvider.
    this.useCaseProvider = MapsInteractorImplFactory.create(repositoryProvider, contextProvider, preferencesProvider, dispatcherProvider);
    this.interactorProvider = ScopedProvider.of((Provider) useCaseProvider);
    this.navigationProvider = new NavigationProvider(dependencies);
    this.routerProvider = ScopedProvider.of(RouterProvider.create(routerModule, navigationProvider));
    this.sessionProvider = ScopedProvider.of(ServiceModuleErrorCallbackFactory.create(networkApiModule, configProvider));
    // Every get wraps the callback from sessionProvider in Optional.of, so EventPresenter receives
    // a present Optional.
    this.optionalSessionProvider = OptionalProvider.of(sessionProvider);
    this.stateProvider = EventPresenterFactory.create(interactorProvider, routerProvider, optionalSessionProvider);
    // One entry, which maps EventPresenter to stateProvider.
    this.viewModelMapProvider = ViewModelMapBuilder.builder(1).put(EventPresenter.class, stateProvider).build();
    this.viewModelStoreProvider = ViewModelFactoryModule.create(viewModelMapProvider);
    this.viewModelFactoryProvider = ScopedProvider.of((Provider) viewModelStoreProvider);
  }

  @Override
  public void attach(ListenerTarget screen) {
    injectMembers(screen);
  }

  public final ListenerTarget injectMembers(ListenerTarget instance) {
    // Each call reads interactorProvider, so the listener gets whatever instance that provider
    // yields at injection time.
    ListenerAssigner.assignListener(instance, interactorProvider.get());
    return instance;
  }

  public static final class Factory implements PhotoModule.Factory {
    @Override
    public PhotoModule create(PhotoDependencies dependencies) {
      // A null dependencies object fails here, before any module or provider is created.
      Preconditions.checkNotNull(dependencies);
      return new FeatureComponent2(new NetworkApiModule(), new RouterModule(), dependencies);
    }
  }

  public static final class ConfigProvider implements Provider<NetworkApi> {
    public final PhotoDependencies dependencies;

    public ConfigProvider(PhotoDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NetworkApi get() {
      // Preconditions.checkNotNull throws a NullPointerException if the dependency returns null;
      // the same check guards each dependency-backed provider below.
      return Preconditions.checkNotNull(dependencies.getAccountApi());
    }
  }

  public static final class PreferencesProvider implements Provider<LocationApi> {
    public final PhotoDependencies dependencies;

    public PreferencesProvider(PhotoDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LocationApi get() {
      return Preconditions.checkNotNull(dependencies.getNetworkApi());
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final PhotoDependencies dependencies;

    public ContextProvider(PhotoDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(dependencies.getContext());
    }
  }

  public static final class DispatcherProvider implements Provider<RemoteConfig2> {
    public final PhotoDependencies dependencies;

    public DispatcherProvider(PhotoDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RemoteConfig2 get() {
      return Preconditions.checkNotNull(dependencies.getRepository());
    }
  }

  public static final class NavigationProvider implements Provider<DatabaseHelper> {
    public final PhotoDependencies dependencies;

    public NavigationProvider(PhotoDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DatabaseHelper get() {
      return Preconditions.checkNotNull(dependencies.getSettingsApi());
    }
  }

  public static final class OptionalProvider<T> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      // A null delegate fails at construction rather than on the first get.
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    @SuppressWarnings("unchecked")
    public static Provider of(Provider delegate) {
      return createProvider(delegate);
    }

    public static <T> Provider<Optional<T>> createProvider(Provider<T> delegate) {
      return new OptionalProvider<T>(delegate);
    }

    @Override
    public Optional<T> get() {
      // Optional.of rejects null, so a delegate returning null throws here instead of yielding an
      // empty Optional.
      return Optional.of(delegate.get());
    }
  }
}
