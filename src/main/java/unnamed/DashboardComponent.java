package unnamed;

import android.content.Context;

import com.evtevex.rider.businesslayer.activities.DashboardActivity;

import java.util.Map;

/**
 * Component for the dashboard screen. The constructor sets every provider field once, before any
 * inject call can read them, and inject then fills a DashboardActivity in place.
 */
public final class DashboardComponent implements ActivityInjector {
  public final DashboardComponent self = this;

  public rp5<ShiftManager> shiftManagerProvider;

  public rp5<LocationManager> locationManagerProvider;

  public rp5<AuthorisationManager> authorisationManagerProvider;

  public rp5<CourierScreen> courierScreenProvider;

  public rp5<StateManager> stateManagerProvider;

  public rp5<NetworkApi> networkApiProvider;

  public rp5<CourierApi> courierApiProvider;

  public rp5<FeatureCheck> featureCheckProvider;

  public rp5<UrbanNinjaApiRepository> urbanNinjaApiRepositoryProvider;

  public rp5<RiderApi> riderApiProvider;

  public rp5<Preferences> preferencesProvider;

  public rp5<Context> contextProvider;

  public rp5<ScreenComponent> screenComponentProvider;

  public rp5<RemoteConfig> remoteConfigProvider;

  public rp5<DashboardInteractorImpl> dashboardInteractorImplProvider;

  public rp5<DashboardInteractor> dashboardInteractorProvider;

  public rp5<GlobalRouter> globalRouterProvider;

  public rp5<DatabaseHelper> databaseHelperProvider;

  public rp5<CheckInternetManager> checkInternetManagerProvider;

  public rp5<ApplicationLifecycleRelay> applicationLifecycleRelayProvider;

  public rp5<DashboardViewModel> dashboardViewModelProvider;

  public rp5<Map<Class<? extends LifecycleViewModel>, rp5<LifecycleViewModel>>> viewModelProviderMap;

  public rp5<ViewModelFactory> viewModelFactoryProvider;

  public rp5<androidx.lifecycle.n.b> lifecycleFactoryProvider;

  public final ComponentModule component;

  public DashboardComponent(ActivityModule activityModuleParam, final NavigationProvider navigationProviderParam,
      final DataModule dataModuleParam, final ComponentModule component) {
    // The field is set first because the inject methods read it directly. The nested providers are
    // handed their own reference.
    this.component = component;
    initialize(activityModuleParam, navigationProviderParam, dataModuleParam, component);
  }

  /**
   * Each factory call receives the current value of the provider fields passed to it. A provider
   * must therefore be assigned on an earlier line than any line that passes it. Moving
   * networkApiProvider below courierApiProvider, for example, would hand null to
   * CourierApiFactory.
   */
  public final void initialize(final ActivityModule activityModuleParam,
      final NavigationProvider navigationProviderParam, final DataModule dataModuleParam,
      final ComponentModule component) {
    this.shiftManagerProvider = jp1.b(ShiftManagerFactory.create(dataModuleParam));
    this.locationManagerProvider = jp1.b(LocationManagerFactory.create(dataModuleParam));
    this.authorisationManagerProvider = jp1.b(AuthorisationManagerFactory.create(dataModuleParam));
    // The nested providers keep the component and ask it on every get, so nothing is fetched from
    // the component during wiring.
    this.courierScreenProvider = new CourierScreenProvider(component);
    this.stateManagerProvider = jp1.b(StateManagerFactory.create(dataModuleParam));
    this.networkApiProvider = new NetworkApiProvider(component);
    this.courierApiProvider = jp1.b(CourierApiFactory.create(activityModuleParam, networkApiProvider));
    this.featureCheckProvider = jp1.b(FeatureCheckFactory.create(activityModuleParam, networkApiProvider));
    // This provider is only passed on through riderApiProvider; the interactor never receives it
    // directly.
    this.urbanNinjaApiRepositoryProvider = UrbanNinjaApiRepositoryFactory.create(courierApiProvider, featureCheckProvider);
    this.riderApiProvider = jp1.b(urbanNinjaApiRepositoryProvider);
    this.contextProvider = new ContextProvider(component);
    this.preferencesProvider = PreferencesFactory.create(contextProvider);
    this.screenComponentProvider = new ScreenComponentProvider(component);
    this.remoteConfigProvider = jp1.b(RemoteConfigFactory.create(dataModuleParam, screenComponentProvider));
    // The interactor receives the same remoteConfigProvider object that injectDashboardActivity
    // reads.
    this.dashboardInteractorImplProvider = DashboardInteractorImplFactory.create(shiftManagerProvider, locationManagerProvider, authorisationManagerProvider, courierScreenProvider, stateManagerProvider, riderApiProvider, preferencesProvider, remoteConfigProvider);
    this.dashboardInteractorProvider = jp1.b(dashboardInteractorImplProvider);
    this.databaseHelperProvider = new DatabaseHelperProvider(component);
    this.globalRouterProvider = jp1.b(DeliveryClientFactory.create(navigationProviderParam, databaseHelperProvider));
    this.checkInternetManagerProvider = new CheckInternetManagerProvider(component);
    this.applicationLifecycleRelayProvider = new ApplicationLifecycleRelayProvider(component);
    // The last two arguments are shared instances from getInstance rather than fields of this
    // component.
    this.dashboardViewModelProvider = DashboardViewModelFactory.create(dashboardInteractorProvider, globalRouterProvider, checkInternetManagerProvider, applicationLifecycleRelayProvider, ProviderFactory1_0.getInstance(), DashboardArgumentFactory.getInstance());
    // Only DashboardViewModel is registered; the 1 matches the single entry put here.
    this.viewModelProviderMap = ViewModelMapBuilder.newMapBuilder(1).put(DashboardViewModel.class, dashboardViewModelProvider).build();
    this.viewModelFactoryProvider = ViewModelFactoryProvider.create(viewModelProviderMap);
    this.lifecycleFactoryProvider = jp1.b(viewModelFactoryProvider);
  }

  /**
   * Fills the activity's fields in place and returns the same instance. The breaks, order list and
   * session APIs are asked of the component on each call and are not held in any provider.
   */
  public final DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DashboardMembersInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    DashboardMembersInjector.injectBreaksApi(instance, lh5.d(component.breaksApi()));
    DashboardMembersInjector.injectOrderListApi(instance, lh5.d(component.orderListApi()));
    DashboardMembersInjector.injectSessionApi(instance, lh5.d(component.sessionApi()));
    DashboardMembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    return instance;
  }

  public static ActivityInjector.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DashboardActivity instance) {
    injectDashboardActivity(instance);
  }

  public static final class Builder implements ActivityInjector.Builder {
    @Override
    public ActivityInjector build(ComponentModule component) {
      // Each build creates new module objects, so two components built from one ComponentModule
      // share only that module.
      lh5.b(component);
      return new DashboardComponent(new ActivityModule(), new NavigationProvider(), new DataModule(), component);
    }
  }

  public static final class CourierScreenProvider implements rp5<CourierScreen> {
    public final ComponentModule component;

    public CourierScreenProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public CourierScreen get() {
      return lh5.d(component.courierScreen());
    }
  }

  public static final class NetworkApiProvider implements rp5<NetworkApi> {
    public final ComponentModule component;

    public NetworkApiProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public NetworkApi get() {
      return lh5.d(component.networkApi());
    }
  }

  public static final class ScreenComponentProvider implements rp5<ScreenComponent> {
    public final ComponentModule component;

    public ScreenComponentProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public ScreenComponent get() {
      return lh5.d(component.screenComponent());
    }
  }

  public static final class ContextProvider implements rp5<Context> {
    public final ComponentModule component;

    public ContextProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return lh5.d(component.context());
    }
  }

  public static final class DatabaseHelperProvider implements rp5<DatabaseHelper> {
    public final ComponentModule component;

    public DatabaseHelperProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public DatabaseHelper get() {
      return lh5.d(component.databaseHelper());
    }
  }

  public static final class CheckInternetManagerProvider implements rp5<CheckInternetManager> {
    public final ComponentModule component;

    public CheckInternetManagerProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public CheckInternetManager get() {
      return lh5.d(component.checkInternetManager());
    }
  }

  public static final class ApplicationLifecycleRelayProvider implements rp5<ApplicationLifecycleRelay> {
    public final ComponentModule component;

    public ApplicationLifecycleRelayProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public ApplicationLifecycleRelay get() {
      return lh5.d(component.applicationLifecycleRelay());
    }
  }
}
