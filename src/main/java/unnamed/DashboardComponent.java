/*
 * Wires the dashboard screen's object graph for one ComponentModule. The constructor builds a
 * chain of providers once, and the inject methods hand finished objects to DashboardActivity and
 * DashboardFragment. Providers wrapped in DoubleCheck.provider create their value on first get and
 * return that same instance for the life of this component. Plain lambdas and the nested provider
 * classes create or fetch a new value on every call. Data flows from the ComponentModule and three
 * modules through the APIs, repository and interactor into DashboardViewModel, which is reached
 * only through the view-model factory map.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.businesslayer.activities.DashboardActivity;
import com.evtevex.rider.businesslayer.fragments.DashboardFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DashboardComponent implements ActivityInjector {
  public final DashboardComponent self = this;

  public Provider<ShiftManager> shiftManagerProvider;

  public Provider<LocationManager2> locationManagerProvider;

  public Provider<AuthorisationManager> authorisationManagerProvider;

  public Provider<CourierScreen> courierScreenProvider;

  public Provider<StateManager> stateManagerProvider;

  public Provider<NetworkApi> networkApiProvider;

  public Provider<CourierApi> courierApiProvider;

  public Provider<FeatureCheck> featureCheckProvider;

  public Provider<UrbanNinjaApiRepositoryImpl> urbanNinjaApiRepositoryProvider;

  public Provider<RiderApi> riderApiProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<Context> contextProvider;

  public Provider<ScreenComponent> screenComponentProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  public Provider<DashboardInteractorImpl> dashboardInteractorImplProvider;

  public Provider<DashboardInteractor> dashboardInteractorProvider;

  public Provider<GlobalRouter> globalRouterProvider;

  public Provider<DatabaseHelper> databaseHelperProvider;

  public Provider<CheckInternetManager> checkInternetManagerProvider;

  public Provider<LocationStatusApi> locationStatusApiProvider;

  public Provider<DashboardViewModel> dashboardViewModelProvider;

  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  public Provider<MapViewModelFactory2> viewModelFactoryProvider;

  public Provider<ViewModelProvider.Factory> lifecycleFactoryProvider;

  /**
   * Kept after construction because injectDashboardActivity reads three APIs from it on every
   * call.
   */
  public final ComponentModule component;

  public DashboardComponent(ActivityModule activityModuleParam, final NavigationProvider navigationProviderParam,
      final DataModule dataModuleParam, final ComponentModule component) {
    this.component = component;
    initialize(activityModuleParam, navigationProviderParam, dataModuleParam, component);
  }

  /**
   * Each provider reads the provider fields passed to it when it is built. A provider must
   * therefore be assigned on an earlier line than any line that passes it. Moving
   * networkApiProvider below courierApiProvider, for example, would hand null to the courier API.
   */
  public final void initialize(final ActivityModule activityModuleParam,
      final NavigationProvider navigationProviderParam, final DataModule dataModuleParam,
      final ComponentModule component) {
    // These three come from DataModule and are created at most once per component.
    this.shiftManagerProvider = DoubleCheck.provider(dataModuleParam::provideShiftManager);
    this.locationManagerProvider = DoubleCheck.provider(dataModuleParam::provideLocationManager);
    this.authorisationManagerProvider = DoubleCheck.provider(dataModuleParam::provideAuthorisationManager);
    this.courierScreenProvider = new CourierScreenProvider(component);
    this.stateManagerProvider = DoubleCheck.provider(dataModuleParam::provideStateManager);
    this.networkApiProvider = new NetworkApiProvider(component);
    // Copying the field into a final local lets the lambdas below capture it; the courier API and
    // the feature check each call get on this same NetworkApi provider once, when they are first
    // built.
    final Provider<NetworkApi> networkApi = networkApiProvider;
    this.courierApiProvider = DoubleCheck.provider(() -> activityModuleParam.provideCourierApi(networkApi.get()));
    this.featureCheckProvider = DoubleCheck.provider(() -> activityModuleParam.provideFeatureCheck(networkApi.get()));
    final Provider<CourierApi> courierApi = courierApiProvider;
    final Provider<FeatureCheck> featureCheck = featureCheckProvider;
    // This lambda builds a new repository on each get; the DoubleCheck on the next line means
    // riderApiProvider builds it once and then reuses it.
    this.urbanNinjaApiRepositoryProvider = () -> new UrbanNinjaApiRepositoryImpl(courierApi.get(), featureCheck.get());
    this.riderApiProvider = DoubleCheck.provider(urbanNinjaApiRepositoryProvider::get);
    this.contextProvider = new ContextProvider(component);
    final Provider<Context> context = contextProvider;
    // Preferences is not cached, so the interactor and every DashboardFragment injection each
    // receive their own new instance over the same Context provider.
    this.preferencesProvider = () -> new Preferences(context.get());
    this.screenComponentProvider = new ScreenComponentProvider(component);
    final Provider<ScreenComponent> screenComponent = screenComponentProvider;
    // Remote config is built once from the screen component and then shared by the interactor and
    // every activity injection.
    this.remoteConfigProvider = DoubleCheck.provider(() -> dataModuleParam.provideRemoteConfig(screenComponent.get()));
    final Provider<RiderApi> riderApi = riderApiProvider;
    final Provider<Preferences> preferences = preferencesProvider;
    final Provider<RemoteConfig> remoteConfig = remoteConfigProvider;
    // The first five arguments are read through this component's fields when the lambda runs, and
    // the last three through locals captured now; both give the same providers as long as
    // initialize is not called again.
    this.dashboardInteractorImplProvider = () -> new DashboardInteractorImpl(shiftManagerProvider.get(), locationManagerProvider.get(),
        authorisationManagerProvider.get(), courierScreenProvider.get(), stateManagerProvider.get(), riderApi.get(),
        preferences.get(), remoteConfig.get());
    // The interactor is cached, so every view model created by this component shares one
    // DashboardInteractorImpl.
    this.dashboardInteractorProvider = DoubleCheck.provider(dashboardInteractorImplProvider::get);
    this.databaseHelperProvider = new DatabaseHelperProvider(component);
    // The router is cached, built once from the navigation provider and the DatabaseHelper
    // provider.
    this.globalRouterProvider = DoubleCheck.provider(DeliveryClientFactory.create(navigationProviderParam, databaseHelperProvider));
    this.checkInternetManagerProvider = new CheckInternetManagerProvider(component);
    this.locationStatusApiProvider = new LocationStatusApiProvider(component);
    // The two mappers are made fresh for each view model.
    final Provider<DashboardInteractor> interactor = dashboardInteractorProvider;
    final Provider<GlobalRouter> router = globalRouterProvider;
    final Provider<CheckInternetManager> checkInternetManager = checkInternetManagerProvider;
    final Provider<LocationStatusApi> locationStatusApi = locationStatusApiProvider;
    // Each get creates a new view model, but every one of them holds the shared interactor and
    // router.
    this.dashboardViewModelProvider = () -> new DashboardViewModel(interactor.get(), router.get(), checkInternetManager.get(),
        locationStatusApi.get(), new FarewellModelMapper(), new OfferMapper());
    // Only DashboardViewModel is registered.
    final Provider<DashboardViewModel> dashboardViewModel = dashboardViewModelProvider;
    // singletonMap returns an immutable map, so adding another view model means building a
    // different map here.
    final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels =
        Collections.singletonMap(DashboardViewModel.class, dashboardViewModel::get);
    this.viewModelProviderMap = () -> viewModels;
    this.viewModelFactoryProvider = () -> new MapViewModelFactory2(viewModelProviderMap.get());
    // The factory is cached, so every activity injected by this component receives the same
    // MapViewModelFactory2.
    this.lifecycleFactoryProvider = DoubleCheck.provider(viewModelFactoryProvider::get);
  }

  public final DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    // The three APIs are fetched from the component on each call and throw if it returns null; the
    // factory and remote config come from cached providers.
    DashboardMembersInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    DashboardMembersInjector.injectBreaksApi(instance, Preconditions.checkNotNullFromComponent(component.breaksApi()));
    DashboardMembersInjector.injectOrderListApi(instance, Preconditions.checkNotNullFromComponent(component.orderListApi()));
    DashboardMembersInjector.injectSessionApi(instance, Preconditions.checkNotNullFromComponent(component.sessionApi()));
    DashboardMembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    return instance;
  }

  /**
   * The tab bar's fragment: its tooltips are the app's TooltipRepository, its count of new messages
   * the messages' relay, its remote config the registry's.
   */
  @Override
  public void inject(DashboardFragment instance) {
    // Each injection wraps a new Preferences in a new TooltipRepository.
    DashboardInjector.injectTooltipsManager(instance, new TooltipRepository(preferencesProvider.get()));
    // The relay is a static field of MessageComponent, so every injected fragment gets the same
    // object.
    DashboardInjector.injectNewMessagesAmountOverlay(instance, MessageComponent.newMessagesAmountRelay);
    // The screen component is fetched from the ComponentModule again on each injection.
    DashboardInjector.injectRemoteConfig(instance, screenComponentProvider.get().getScreenFlow());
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
      // A null component fails here, before any module exists; each build makes fresh modules and
      // a fresh component, so two components share none of their DoubleCheck instances.
      Preconditions.checkNotNull(component);
      return new DashboardComponent(new ActivityModule(), new NavigationProvider(), new DataModule(), component);
    }
  }

  /**
   * Each nested provider below keeps the ComponentModule and calls one of its methods on every
   * get, without caching; checkNotNullFromComponent throws instead of passing on a null.
   */
  public static final class CourierScreenProvider implements Provider<CourierScreen> {
    public final ComponentModule component;

    public CourierScreenProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public CourierScreen get() {
      return Preconditions.checkNotNullFromComponent(component.courierScreen());
    }
  }

  /**
   * Feeds both the courier API and the feature check; since both are cached, each reaches the
   * component only once.
   */
  public static final class NetworkApiProvider implements Provider<NetworkApi> {
    public final ComponentModule component;

    public NetworkApiProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public NetworkApi get() {
      return Preconditions.checkNotNullFromComponent(component.networkApi());
    }
  }

  /**
   * Read once to build remote config, and again on every DashboardFragment injection.
   */
  public static final class ScreenComponentProvider implements Provider<ScreenComponent> {
    public final ComponentModule component;

    public ScreenComponentProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public ScreenComponent get() {
      return Preconditions.checkNotNullFromComponent(component.screenComponent());
    }
  }

  /**
   * Read on every get of preferencesProvider, which is itself uncached.
   */
  public static final class ContextProvider implements Provider<Context> {
    public final ComponentModule component;

    public ContextProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(component.context());
    }
  }

  /**
   * Handed to DeliveryClientFactory when the router is set up.
   */
  public static final class DatabaseHelperProvider implements Provider<DatabaseHelper> {
    public final ComponentModule component;

    public DatabaseHelperProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public DatabaseHelper get() {
      return Preconditions.checkNotNullFromComponent(component.databaseHelper());
    }
  }

  /**
   * Read each time a DashboardViewModel is created.
   */
  public static final class CheckInternetManagerProvider implements Provider<CheckInternetManager> {
    public final ComponentModule component;

    public CheckInternetManagerProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public CheckInternetManager get() {
      return Preconditions.checkNotNullFromComponent(component.checkInternetManager());
    }
  }

  /**
   * Read each time a DashboardViewModel is created.
   */
  public static final class LocationStatusApiProvider implements Provider<LocationStatusApi> {
    public final ComponentModule component;

    public LocationStatusApiProvider(final ComponentModule component) {
      this.component = component;
    }

    @Override
    public LocationStatusApi get() {
      return Preconditions.checkNotNullFromComponent(component.locationStatusApi());
    }
  }
}
