package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Optional;

/**
 * Component for the camera capture screen. init builds the whole provider graph once, and later
 * injection only reads from it.
 */
public final class AppComponent7 implements AppComponent {
  /**
   * Shared raw provider that always yields Optional.empty(). Every optional binding without a
   * value reuses it.
   */
  public static final Provider ABSENT = InstanceProvider.of(Optional.empty());

  public final AppComponent7 self = this;

  public Provider<RemoteConfig> dispatcherProvider;

  public Provider<Context> contextProvider;

  public Provider<ScreenComponent> coreServiceProvider;

  public Provider<PermissionUtil> storeProvider;

  public Provider<Map<Class<? extends LifecycleViewModel>, Provider<LifecycleViewModel>>> viewModelMapProvider;

  public Provider<MapViewModelFactory> viewModelStoreProvider;

  public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Provider<CaptureRepository> repositoryProvider;

  public Provider<CaptureInteractorImpl> interactorImplProvider;

  public Provider<CaptureInteractor> useCaseProvider;

  public Provider<Optional<ErrorCallback>> hostProvider;

  public Provider<CameraCapture> factoryProvider;

  public AppComponent7(ProfileModule profileModule, ExperimentsRepository2 experimentsRepository, AppDependencies dependencies) {
    init(profileModule, experimentsRepository, dependencies);
  }

  @SuppressWarnings("unchecked")
  public final void init(ProfileModule profileModule, ExperimentsRepository2 experimentsRepository, AppDependencies dependencies) {
    this.contextProvider = new ContextProvider(dependencies);
    this.coreServiceProvider = new CoreServiceProvider(dependencies);
    this.dispatcherProvider = ProviderFactory.create(ExperimentsModuleFactory.provideExperiments(experimentsRepository, coreServiceProvider));
    this.repositoryProvider = CaptureRepositoryFactory.create(contextProvider, dispatcherProvider);
    this.interactorImplProvider = CaptureInteractorImplFactory.create(repositoryProvider);
    this.useCaseProvider = ScopedProvider.of(interactorImplProvider);
    // No ErrorCallback is bound here, so CameraCapture always receives Optional.empty() as its
    // host.
    this.hostProvider = absentProvider();
    this.factoryProvider = CameraCaptureFactory.create(useCaseProvider, hostProvider);
    // One-entry map (capacity 1 for one put): CameraCapture.class maps to factoryProvider.
    this.viewModelMapProvider = ProviderMapBuilder.<Class<? extends LifecycleViewModel>, Provider<LifecycleViewModel>>withCapacity(1).put(CameraCapture.class, factoryProvider).build();
    this.viewModelStoreProvider = LifecycleViewModelFactory.create(viewModelMapProvider);
    this.viewModelFactoryProvider = ScopedProvider.of(viewModelStoreProvider);
    this.storeProvider = ScopedProvider.of(ProfileRepositoryFactory.create(profileModule));
  }

  public static AppComponent.Factory builder() {
    return new AppComponent7.Factory();
  }

  /**
   * Both values are resolved through their providers at injection time, first the view-model
   * factory and then the permission store.
   */
  public final CameraFragment injectMembers(CameraFragment instance) {
    ViewModelFactoryInjector.inject(instance, viewModelFactoryProvider.get());
    PermissionInjector.inject(instance, storeProvider.get());
    return instance;
  }

  @Override
  public void inject(CameraFragment serviceDirFinder) {
    injectMembers(serviceDirFinder);
  }

  public static <T> Provider<Optional<T>> absentProvider() {
    // The unchecked cast cannot fail at use, because the empty Optional holds no value of any T.
    return (Provider<Optional<T>>) ABSENT;
  }

  public static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(AppDependencies dependencies) {
      // dependencies must pass the builder check. Modules are created fresh for each component.
      DependencyChecks.checkBuilderRequirement(dependencies);
      return new AppComponent7(new ProfileModule(), new ExperimentsRepository2(), dependencies);
    }
  }

  /**
   * Reads the context on every get(), so a null from dependencies fails at first use, not at
   * construction.
   */
  public static final class ContextProvider implements Provider<Context> {
    public final AppDependencies dependencies;

    public ContextProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return DependencyChecks.checkNotNull(dependencies.context());
    }
  }

  public static final class CoreServiceProvider implements Provider<ScreenComponent> {
    public final AppDependencies dependencies;

    public CoreServiceProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ScreenComponent get() {
      return DependencyChecks.checkNotNull(dependencies.screenComponent());
    }
  }
}
