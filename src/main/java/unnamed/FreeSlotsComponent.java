/*
 * Wires the free-slots screen. initialize builds a chain of providers once, and injectFragment
 * later puts the view-model factory, a PermissionUtil and the free-slots service into a
 * FreeSlotsFragment. Outside objects (Context, NetworkApi, DatabaseHelper) come lazily from the
 * FreeSlotsDependencies given to the Factory. Providers wrapped in DoubleCheck return one shared
 * instance per component after their first get. The bare lambdas build a new object on each get,
 * so every view-model request yields a fresh FreeSlotsViewModel over the shared repository and
 * interactor.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.freeSlotsImpl.presentation.screen.FreeSlotsFragment;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class FreeSlotsComponent implements FreeSlotsFeatureComponent {
  public final FreeSlotsComponent self = this;

  public final FreeSlotsDependencies component;

  public Provider<Context> contextProvider;

  public Provider<Preferences> settingsProvider;

  public Provider<NetworkApi> coreApiProvider;

  public Provider<FreeSlotsRestApi> apiClientProvider;

  public Provider<FeatureCheck> restProvider;

  public Provider<FreeSlotsRepository> gatewayProvider;

  public Provider<FreeSlotsRepository> requestProvider;

  public Provider<GeoRepositoryImpl> repositoryProvider;

  public Provider<FreeSlotsInteractor> interactorProvider;

  public Provider<DatabaseHelper> navigationApiProvider;

  public Provider<GlobalRouter> navigationMapperProvider;

  public Provider<ErrorCallback2> optionalProvider;

  public Provider<Optional<ErrorCallback2>> optionalCoreProvider;

  public Provider<FreeSlotsViewModel> presenterProvider;

  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public Provider<MapViewModelFactory2> viewModelFactoryProvider;

  public Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  public Provider<PermissionUtil> appLifecycleProvider;

  public FreeSlotsComponent(NetworkApiModule networkApiModuleParam,
      PreferencesModule preferencesModuleParam, RouterModule globalRouterModuleParam,
      FreeSlotsDependencies componentParam) {
    // Kept for injectFragment, which asks the dependencies for the free-slots service on every
    // injection; initialize uses only its parameter.
    this.component = componentParam;
    initialize(networkApiModuleParam, preferencesModuleParam, globalRouterModuleParam, componentParam);

  }

  public final void initialize(final NetworkApiModule networkApiModuleParam,
      final PreferencesModule preferencesModuleParam, final RouterModule globalRouterModuleParam,
      final FreeSlotsDependencies componentParam) {
    // Keep these steps in order: each factory create call receives the provider held in a field at
    // that moment. A field read before it is assigned would be passed as null. The lambdas read
    // fields only when called.
    this.contextProvider = new ContextProvider(componentParam);
    this.settingsProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModuleParam, contextProvider));
    this.coreApiProvider = new CoreApiProvider(componentParam);
    this.apiClientProvider = DoubleCheck.provider(() -> coreApiProvider.get().createService(FreeSlotsRestApi.class));
    this.restProvider = DoubleCheck.provider(GatewayFactory3.create(networkApiModuleParam, coreApiProvider));
    // Unscoped, so each get builds a new repository; requestProvider on the next line memoizes it
    // so the component keeps one.
    this.gatewayProvider = () -> new FreeSlotsRepository(apiClientProvider.get(), restProvider.get());
    this.requestProvider = DoubleCheck.provider(gatewayProvider);
    // Each call makes a GeoRepositoryImpl from the settings and the single repository;
    // interactorProvider memoizes it, so all view models built here share one instance.
    this.repositoryProvider = () -> new GeoRepositoryImpl(settingsProvider.get(), requestProvider.get());
    this.interactorProvider = DoubleCheck.provider((Provider) repositoryProvider);
    this.navigationApiProvider = new NavigationApiProvider(componentParam);
    this.navigationMapperProvider = DoubleCheck.provider(RouterProvider.create(globalRouterModuleParam, navigationApiProvider));
    this.optionalProvider = DoubleCheck.provider(ServiceModuleErrorCallbackFactory.create(networkApiModuleParam, coreApiProvider));
    // Each get calls Optional.of, which throws NullPointerException if the wrapped callback
    // provider returns null.
    this.optionalCoreProvider = OptionalProvider.of(optionalProvider);
    // Not memoized: every get builds a new view model with new mapper objects but the shared
    // interactor and router.
    this.presenterProvider = () -> {
      FreeSlotsViewModel viewModel = new FreeSlotsViewModel(interactorProvider.get(), new OpenSlotMapper(), new SelectedFreeSlotMapper(), navigationMapperProvider.get());
      // Assigned after construction, so the constructor runs before errorHandler is set.
      viewModel.errorHandler = optionalCoreProvider.get();
      return viewModel;
    };
    // A map with exactly one entry, FreeSlotsViewModel.class to presenterProvider; the capacity 1
    // given to builder matches that single put.
    this.viewModelsProvider = ViewModelMapBuilder.builder(1).put(FreeSlotsViewModel.class, presenterProvider).build();
    this.viewModelFactoryProvider = ViewModelFactoryModule.create(viewModelsProvider);
    // Memoized, so every fragment injected by this component gets the same factory object, while
    // its view models still come from the unscoped presenterProvider.
    this.viewModelFactoryProvider2 = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    this.appLifecycleProvider = DoubleCheck.provider(PermissionUtil::new);
  }

  @Override
  public void inject(FreeSlotsFragment freeSlotsFragment) {
    injectFragment(freeSlotsFragment);
  }

  public final FreeSlotsFragment injectFragment(FreeSlotsFragment instance) {
    // Fills the fields in place and returns the same fragment. The service is fetched anew from
    // the dependencies on each injection and throws if they return null.
    instance.viewModelFactory = viewModelFactoryProvider2.get();
    instance.permissionUtl = appLifecycleProvider.get();
    instance.locationApi = Preconditions.checkNotNullFromComponent(component.getFreeSlotsService());
    return instance;
  }

  public static FreeSlotsFeatureComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FreeSlotsFeatureComponent.Factory {
    @Override
    public FreeSlotsFeatureComponent create(FreeSlotsDependencies componentParam) {
      // The dependencies are passed through Preconditions.checkNotNull before any provider is built from them.
      Preconditions.checkNotNull(componentParam);
      // Each create makes new modules and a separate component, so memoized instances are shared
      // only inside one component.
      return new FreeSlotsComponent(new NetworkApiModule(), new PreferencesModule(), new RouterModule(), componentParam);
    }
  }

  /**
   * Reads the dependencies at get time and caches nothing; checkNotNullFromComponent throws
   * NullPointerException on a null result. CoreApiProvider and NavigationApiProvider work the same
   * way.
   */
  public static final class ContextProvider implements Provider<Context> {
    public final FreeSlotsDependencies component;

    public ContextProvider(FreeSlotsDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }
  }

  public static final class CoreApiProvider implements Provider<NetworkApi> {
    public final FreeSlotsDependencies component;

    public CoreApiProvider(FreeSlotsDependencies component) {
      this.component = component;
    }

    @Override
    public NetworkApi get() {
      return Preconditions.checkNotNullFromComponent(component.getNetworkApi());
    }
  }

  public static final class NavigationApiProvider implements Provider<DatabaseHelper> {
    public final FreeSlotsDependencies component;

    public NavigationApiProvider(FreeSlotsDependencies component) {
      this.component = component;
    }

    @Override
    public DatabaseHelper get() {
      return Preconditions.checkNotNullFromComponent(component.getDatabaseHelper());
    }
  }

  /**
   * Adapts a Provider<T> to Provider<Optional<T>> without caching; every get calls the delegate
   * again.
   */
  public static final class OptionalProvider<T> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      // A null delegate fails here at construction rather than at the first get.
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public Optional<T> get() {
      return Optional.of(delegate.get());
    }

    public static Provider of(Provider provider) {
      return create(provider);
    }

    /**
     * Returns a provider that returns {@code Optional.of(provider.get())}.
     */
    public static <T> Provider<Optional<T>> create(Provider<T> provider) {
      return new OptionalProvider<>(provider);
    }
  }
}
