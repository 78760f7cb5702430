package unnamed;

import android.content.Context;

import com.evtevex.rider.freeSlotsImpl.presentation.screen.FreeSlotsFragment;

import java.util.Map;
import java.util.Optional;

/**
 * Component for the free slots screen. Providers are created once in initialize and shared by
 * every inject call on this instance.
 */
public final class FreeSlotsComponent implements FreeSlotsFeatureComponent {
  public final FreeSlotsComponent self = this;

  /**
   * Kept because injectFragment reads the free slots service from it directly on each injection.
   */
  public final FreeSlotsDependencies component;

  public rp5<Context> contextProvider;

  public rp5<Preferences> settingsProvider;

  public rp5<NetworkApi> coreApiProvider;

  public rp5<RemoteDataSource2> apiClientProvider;

  public rp5<FeatureCheck> restProvider;

  public rp5<UserSettings> clockProvider;

  public rp5<Analytics> serializerProvider;

  public rp5<ProfileController> gatewayProvider;

  public rp5<ProfileGateway> requestProvider;

  public rp5<GeoRepositoryImpl> repositoryProvider;

  public rp5<FreeSlotsInteractor> interactorProvider;

  public rp5<DatabaseHelper> navigationApiProvider;

  public rp5<GlobalRouter> navigationMapperProvider;

  public rp5<ErrorCallback2> optionalProvider;

  public rp5<Optional<ErrorCallback2>> optionalCoreProvider;

  public rp5<FreeSlotsViewModel> presenterProvider;

  public rp5<Map<Class<? extends LifecycleViewModel>, rp5<LifecycleViewModel>>> viewModelsProvider;

  public rp5<MapViewModelFactory2> viewModelFactoryProvider;

  public rp5<androidx.lifecycle.n.b> viewModelFactoryProvider2;

  public rp5<PermissionUtil> appLifecycleProvider;

  public FreeSlotsComponent(NetworkApiModule networkApiModuleParam, PermissionModule permissionModuleParam,
      PreferencesModule preferencesModuleParam, GlobalRouterModule globalRouterModuleParam,
      FreeSlotsDependencies componentParam) {
    this.component = componentParam;
    initialize(networkApiModuleParam, permissionModuleParam, preferencesModuleParam, globalRouterModuleParam, componentParam);

  }

  /**
   * Order matters. Each provider is built from fields assigned above it, so a field used before
   * its assignment would be passed in as null.
   */
  public final void initialize(final NetworkApiModule networkApiModuleParam, final PermissionModule permissionModuleParam,
      final PreferencesModule preferencesModuleParam, final GlobalRouterModule globalRouterModuleParam,
      final FreeSlotsDependencies componentParam) {
    this.contextProvider = new ContextProvider(componentParam);
    this.settingsProvider = jp1.b(PreferencesFactory.create(preferencesModuleParam, contextProvider));
    this.coreApiProvider = new CoreApiProvider(componentParam);
    this.apiClientProvider = jp1.b(RemoteDataSourceFactory.create(networkApiModuleParam, coreApiProvider));
    this.restProvider = jp1.b(FeatureCheckFactory.create(networkApiModuleParam, coreApiProvider));
    // Unlike its neighbours, this result and the next are not wrapped with jp1.b.
    this.clockProvider = UserSettingsFactory.create(SettingsStorageFactory.create());
    this.serializerProvider = AnalyticsFactory.create(AnalyticsTrackerFactory.create());
    this.gatewayProvider = ProfileControllerFactory.create(apiClientProvider, restProvider, clockProvider, serializerProvider);
    this.requestProvider = jp1.b(gatewayProvider);
    this.repositoryProvider = GeoRepositoryFactory.create(settingsProvider, requestProvider);
    this.interactorProvider = jp1.b(repositoryProvider);
    this.navigationApiProvider = new NavigationApiProvider(componentParam);
    this.navigationMapperProvider = jp1.b(GlobalRouterFactory.create(globalRouterModuleParam, navigationApiProvider));
    this.optionalProvider = jp1.b(ErrorCallbackFactory.create(networkApiModuleParam, coreApiProvider));
    this.optionalCoreProvider = OptionalProvider.of(optionalProvider);
    this.presenterProvider = FreeSlotsViewModelFactory.create(interactorProvider, SlotsFormatterFactory.create(), SlotsResourcesFactory.create(), navigationMapperProvider, optionalCoreProvider);
    // The map has exactly one entry, FreeSlotsViewModel, so the factory can only supply that view
    // model.
    this.viewModelsProvider = wu3.b(1).c(FreeSlotsViewModel.class, presenterProvider).b();
    this.viewModelFactoryProvider = MapViewModelFactoryFactory.create(viewModelsProvider);
    this.viewModelFactoryProvider2 = jp1.b(viewModelFactoryProvider);
    this.appLifecycleProvider = jp1.b(PermissionUtilFactory.create(permissionModuleParam));
  }

  @Override
  public void inject(FreeSlotsFragment freeSlotsFragment) {
    injectFragment(freeSlotsFragment);
  }

  /**
   * The view model factory and permission util come from providers. The service is fetched from
   * the dependencies on every call.
   */
  public final FreeSlotsFragment injectFragment(FreeSlotsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    FreeSlotsFragmentInjector.injectPermissionUtil(instance, appLifecycleProvider.get());
    FreeSlotsFragmentInjector.injectFreeSlotsService(instance, lh5.d(component.getFreeSlotsService()));
    return instance;
  }

  public static FreeSlotsFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call builds a new component with new module instances, so providers are never shared
   * between components.
   */
  public static final class Factory implements FreeSlotsFeatureComponent.Factory {
    @Override
    public FreeSlotsFeatureComponent create(FreeSlotsDependencies componentParam) {
      // The dependencies are passed through lh5.b before any provider is built from them.
      lh5.b(componentParam);
      return new FreeSlotsComponent(new NetworkApiModule(), new PermissionModule(), new PreferencesModule(), new GlobalRouterModule(), componentParam);
    }
  }

  /**
   * Reads the context from the dependencies on every get(). Nothing is cached here.
   */
  public static final class ContextProvider implements rp5<Context> {
    public final FreeSlotsDependencies component;

    public ContextProvider(FreeSlotsDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return lh5.d(component.getContext());
    }
  }

  public static final class CoreApiProvider implements rp5<NetworkApi> {
    public final FreeSlotsDependencies component;

    public CoreApiProvider(FreeSlotsDependencies component) {
      this.component = component;
    }

    @Override
    public NetworkApi get() {
      return lh5.d(component.getNetworkApi());
    }
  }

  public static final class NavigationApiProvider implements rp5<DatabaseHelper> {
    public final FreeSlotsDependencies component;

    public NavigationApiProvider(FreeSlotsDependencies component) {
      this.component = component;
    }

    @Override
    public DatabaseHelper get() {
      return lh5.d(component.getDatabaseHelper());
    }
  }

  /**
   * Adapts a provider of T into a provider of Optional<T>.
   */
  public static final class OptionalProvider<T> implements rp5<Optional<T>> {
    public final rp5<T> delegate;

    public OptionalProvider(rp5<T> delegate) {
      this.delegate = lh5.b(delegate);
    }

    @Override
    public Optional<T> get() {
      // Optional.of throws NullPointerException if the delegate returns null, so the result is
      // never empty.
      return Optional.of(delegate.get());
    }

    /**
     * Raw-typed alias for create, used where generic types are not spelled out.
     */
    public static rp5 of(rp5 provider) {
      return create(provider);
    }

    /**
     * Returns a provider that returns {@code Optional.of(provider.get())}.
     */
    public static <T> rp5<Optional<T>> create(rp5<T> provider) {
      return new OptionalProvider<>(provider);
    }
  }
}
