package unnamed;

import android.content.Context;

import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationResponse;

/**
 * Push orders component. Dependencies are read only through the providers, so no field keeps them.
 */
public final class PushOrdersComponent implements PushOrdersFeatureComponent {
  public final PushOrdersComponent self = this;

  public rp5<NetworkApi> coreApiProvider;

  public rp5<PushNotifier> pushNotifierProvider;

  public rp5<FeatureCheck> gatewayProvider;

  public rp5<Mapper3<NotificationResponse, NotificationModel>> notificationMapperProvider;

  public rp5<PushOrdersRepo> pushPresenterProvider;

  public rp5<PushOrdersDataSource> pushUseCaseProvider;

  public rp5<TimeProvider> courierProvider;

  public rp5<TimeManager> courierRepositoryProvider;

  public rp5<NotificationChannelManager> timeProvider;

  public rp5<Context> contextProvider;

  public rp5<PushOrdersInteractorImpl> pushViewModelProvider;

  public rp5<PushOrdersInteractor> pushRouterProvider;

  public PushOrdersComponent(PushNetworkModule pushNetworkModuleParam, PushTimeModule pushTimeModuleParam,
      PushOrdersDependencies depsParam) {

    initialize(pushNetworkModuleParam, pushTimeModuleParam, depsParam);

  }

  /**
   * Each provider uses ones assigned above it. Reordering would pass null fields into the
   * factories.
   */
  public final void initialize(final PushNetworkModule pushNetworkModuleParam, final PushTimeModule pushTimeModuleParam,
      final PushOrdersDependencies depsParam) {
    this.coreApiProvider = new PushCoreApiProvider(depsParam);
    this.pushNotifierProvider = jp1.b(PushNotifierFactory.create(pushNetworkModuleParam, coreApiProvider));
    this.gatewayProvider = jp1.b(PushFeatureCheckFactory.create(pushNetworkModuleParam, coreApiProvider));
    // The mapper has no inputs. It is wrapped with jp1.b like the network providers.
    this.notificationMapperProvider = jp1.b(NotificationMapperFactory.create());
    this.pushPresenterProvider = PushOrdersRepoFactory.create(pushNotifierProvider, gatewayProvider, notificationMapperProvider);
    this.pushUseCaseProvider = jp1.b(pushPresenterProvider);
    this.courierProvider = new CourierProvider(depsParam);
    this.courierRepositoryProvider = jp1.b(TimeManagerFactory.create(pushTimeModuleParam, courierProvider));
    this.timeProvider = jp1.b(NotificationChannelManagerFactory.create(pushTimeModuleParam));
    this.contextProvider = new PushContextProvider(depsParam);
    this.pushViewModelProvider = PushOrdersInteractorFactory.create(pushUseCaseProvider, courierRepositoryProvider, timeProvider, contextProvider);
    this.pushRouterProvider = jp1.b(pushViewModelProvider);
  }

  @Override
  public void inject(PushOrdersScreen pushActivity) {
    injectActivity(pushActivity);
  }

  /**
   * Only the interactor is injected, taken from pushRouterProvider rather than the unwrapped
   * pushViewModelProvider.
   */
  public final PushOrdersScreen injectActivity(PushOrdersScreen instance) {
    PushOrdersScreenInjector.injectInteractor(instance, pushRouterProvider.get());
    return instance;
  }

  public static PushOrdersFeatureComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PushOrdersFeatureComponent.Factory {
    @Override
    public PushOrdersFeatureComponent create(PushOrdersDependencies deps) {
      lh5.b(deps);
      return new PushOrdersComponent(new PushNetworkModule(), new PushTimeModule(), deps);
    }
  }

  public static final class PushCoreApiProvider implements rp5<NetworkApi> {
    public final PushOrdersDependencies deps;

    public PushCoreApiProvider(PushOrdersDependencies deps) {
      this.deps = deps;
    }

    @Override
    public NetworkApi get() {
      return lh5.d(deps.getNetworkApi());
    }
  }

  public static final class PushContextProvider implements rp5<Context> {
    public final PushOrdersDependencies deps;

    public PushContextProvider(PushOrdersDependencies deps) {
      this.deps = deps;
    }

    @Override
    public Context get() {
      return lh5.d(deps.getContext());
    }
  }

  /**
   * Reads the time provider from the dependencies on every get().
   */
  public static final class CourierProvider implements rp5<TimeProvider> {
    public final PushOrdersDependencies deps;

    public CourierProvider(PushOrdersDependencies deps) {
      this.deps = deps;
    }

    @Override
    public TimeProvider get() {
      return lh5.d(deps.getTimeProvider());
    }
  }
}
