/*
 * Wires the push-orders screen. initialize joins providers for a notifier and gateway from the
 * network API, a notification mapper, time services and the Context into one
 * PushOrdersInteractorImpl, and injectActivity hands it to a PushOrdersScreen. Values from
 * PushOrdersDependencies are read lazily through three nested providers that cache nothing and
 * throw on null. Memoized DoubleCheck providers let one component reuse the same interactor,
 * repository and time objects across injections.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationResponse;

public final class PushOrdersComponent implements PushOrdersFeatureComponent {
  public final PushOrdersComponent self = this;

  public Provider<NetworkApi> coreApiProvider;

  public Provider<PushNotifier> pushNotifierProvider;

  public Provider<AuthorizationRepository> gatewayProvider;

  public Provider<Mapper3<NotificationResponse, NotificationItem>> notificationMapperProvider;

  public Provider<PushOrdersRepo> pushPresenterProvider;

  public Provider<PushOrdersRepo> pushUseCaseProvider;

  public Provider<TimeProvider> courierProvider;

  public Provider<TimeManager> courierRepositoryProvider;

  public Provider<NotificationChannelManager> timeProvider;

  public Provider<Context> contextProvider;

  public Provider<PushOrdersInteractorImpl> pushViewModelProvider;

  public Provider<PushOrdersInteractorImpl> pushRouterProvider;

  public PushOrdersComponent(PushNetworkModule pushNetworkModuleParam, PushTimeModule pushTimeModuleParam,
      PushOrdersDependencies depsParam) {

    // The dependencies are not kept as a field; only the provider objects built in initialize hold
    // them.
    initialize(pushNetworkModuleParam, pushTimeModuleParam, depsParam);

  }

  public final void initialize(final PushNetworkModule pushNetworkModuleParam, final PushTimeModule pushTimeModuleParam,
      final PushOrdersDependencies depsParam) {
    // Each factory create call takes the provider fields already set. A step moved above one it
    // reads would receive null.
    this.coreApiProvider = new PushCoreApiProvider(depsParam);
    this.pushNotifierProvider = DoubleCheck.provider(PushNotifierFactory.create(pushNetworkModuleParam, coreApiProvider));
    this.gatewayProvider = DoubleCheck.provider(PushFeatureCheckFactory.create(pushNetworkModuleParam, coreApiProvider));
    this.notificationMapperProvider = DoubleCheck.provider(NotificationMapperFactory.create());
    // Unscoped by itself; pushUseCaseProvider on the next line memoizes it so one PushOrdersRepo
    // is shared.
    this.pushPresenterProvider = SessionFactory2.create(pushNotifierProvider, gatewayProvider, notificationMapperProvider);
    this.pushUseCaseProvider = DoubleCheck.provider(pushPresenterProvider);
    this.courierProvider = new CourierProvider(depsParam);
    this.courierRepositoryProvider = DoubleCheck.provider(TimeManagerFactory.create(pushTimeModuleParam, courierProvider));
    this.timeProvider = DoubleCheck.provider(NotificationChannelManagerFactory.create(pushTimeModuleParam));
    this.contextProvider = new PushContextProvider(depsParam);
    // The bound method reference captures the memoized provider object now, adapting it to the
    // factory's parameter; pushRouterProvider then memoizes the result.
    this.pushViewModelProvider = ProvidePushOrdersInteractorFactory.create(pushUseCaseProvider::get, courierRepositoryProvider, timeProvider, contextProvider);
    this.pushRouterProvider = DoubleCheck.provider(pushViewModelProvider);
  }

  @Override
  public void inject(PushOrdersScreen pushActivity) {
    injectActivity(pushActivity);
  }

  public final PushOrdersScreen injectActivity(PushOrdersScreen instance) {
    // Because pushRouterProvider is memoized, every activity injected by the same component gets
    // the same interactor instance.
    PushOrdersScreenInjector.injectInteractor(instance, pushRouterProvider.get());
    return instance;
  }

  public static PushOrdersFeatureComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PushOrdersFeatureComponent.Factory {
    @Override
    public PushOrdersFeatureComponent create(PushOrdersDependencies deps) {
      Preconditions.checkNotNull(deps);
      // A null dependencies object fails here, before any provider exists; each call creates new
      // modules and so a separate set of memoized instances.
      return new PushOrdersComponent(new PushNetworkModule(), new PushTimeModule(), deps);
    }
  }

  public static final class PushCoreApiProvider implements Provider<NetworkApi> {
    public final PushOrdersDependencies deps;

    public PushCoreApiProvider(PushOrdersDependencies deps) {
      this.deps = deps;
    }

    @Override
    public NetworkApi get() {
      return Preconditions.checkNotNullFromComponent(deps.getNetworkApi());
    }
  }

  public static final class PushContextProvider implements Provider<Context> {
    public final PushOrdersDependencies deps;

    public PushContextProvider(PushOrdersDependencies deps) {
      this.deps = deps;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(deps.getContext());
    }
  }

  /**
   * Returns the dependencies' TimeProvider on every get, feeding TimeManagerFactory; nothing is
   * cached, and a null result throws.
   */
  public static final class CourierProvider implements Provider<TimeProvider> {
    public final PushOrdersDependencies deps;

    public CourierProvider(PushOrdersDependencies deps) {
      this.deps = deps;
    }

    @Override
    public TimeProvider get() {
      return Preconditions.checkNotNullFromComponent(deps.getTimeProvider());
    }
  }
}
