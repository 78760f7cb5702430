/*
 * Wires the camera screen's object graph by hand. The constructor's init call turns the app-level
 * dependencies and two module objects into a chain of providers. injectMembers then hands a
 * CameraFragment its view model factory and permission helper. Data flows from the Context and
 * ScreenComponent exposed by AppDependencies, through a once-computed RemoteConfig2, into
 * PhotoManager, CaptureInteractorImpl and CameraCapture, which is the single entry of the view
 * model map. Every provider field is filled in init, which the constructor runs before anything
 * can be injected.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

public final class AppComponent7 implements CameraComponent {
  /**
   * One provider shared by every absent optional binding; each get returns the same
   * Optional.empty().
   */
  public static final Provider ABSENT = InstanceFactory.create(Optional.empty());

  public final AppComponent7 self = this;

  public Provider<RemoteConfig2> dispatcherProvider;

  public Provider<Context> contextProvider;

  public Provider<ScreenComponent> coreServiceProvider;

  public Provider<PermissionUtil> storeProvider;

  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public Provider<MapViewModelFactory2> viewModelStoreProvider;

  public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Provider<PhotoManager> repositoryProvider;

  public Provider<CaptureInteractorImpl> interactorImplProvider;

  public Provider<CaptureInteractor> useCaseProvider;

  public Provider<Optional<ErrorCallback2>> hostProvider;

  public Provider<CameraCapture> factoryProvider;

  public AppComponent7(SessionModule profileModule, ExperimentsRepository2 experimentsRepository, AppDependencies dependencies) {
    init(profileModule, experimentsRepository, dependencies);
  }

  @SuppressWarnings("unchecked")
  public final void init(SessionModule profileModule, ExperimentsRepository2 experimentsRepository, AppDependencies dependencies) {
    this.contextProvider = new ContextProvider(dependencies);
    this.coreServiceProvider = new CoreServiceProvider(dependencies);
    // DoubleCheck memoizes the lambda, so getExperiments runs on the first get only and later
    // calls return that same RemoteConfig2.
    this.dispatcherProvider = DoubleCheck.provider(() -> experimentsRepository.getExperiments(coreServiceProvider.get()));
    // Unscoped lambda: each get builds a new PhotoManager, reading contextProvider and
    // dispatcherProvider at call time rather than at init time.
    this.repositoryProvider = () -> new PhotoManager(contextProvider.get(), dispatcherProvider.get());
    this.interactorImplProvider = () -> new CaptureInteractorImpl(repositoryProvider.get());
    // Unlike the lambdas, which read fields lazily, ScopedProvider.of receives the provider object
    // now, so interactorImplProvider must already be assigned on the line above; the same holds
    // for factoryProvider and viewModelStoreProvider further down.
    this.useCaseProvider = ScopedProvider.of((Provider) interactorImplProvider);
    // No ErrorCallback2 is bound here, so CameraCapture always receives Optional.empty() as its
    // host.
    this.hostProvider = absentProvider();
    this.factoryProvider = () -> Injector.withErrorHandler(new CameraCapture(useCaseProvider.get()), hostProvider.get());
    // Capacity 1 matches the single entry, which maps CameraCapture to factoryProvider.
    this.viewModelMapProvider = ViewModelMapBuilder.builder(1).put(CameraCapture.class, factoryProvider).build();
    this.viewModelStoreProvider = () -> new MapViewModelFactory2(viewModelMapProvider.get());
    this.viewModelFactoryProvider = ScopedProvider.of((Provider) viewModelStoreProvider);
    this.storeProvider = ScopedProvider.of(ProfileRepositoryFactory.create(profileModule));
  }

  public static CameraComponent.Factory builder() {
    return new AppComponent7.Factory();
  }

  public final CameraFragment injectMembers(CameraFragment instance) {
    // Reads providers filled in by init, which the constructor always runs first.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    instance.setPermissionUtil(storeProvider.get());
    return instance;
  }

  @Override
  public void inject(CameraFragment serviceDirFinder) {
    injectMembers(serviceDirFinder);
  }

  public static <T> Provider<Optional<T>> absentProvider() {
    // The unchecked cast works for any T because the shared Optional.empty() holds no value of T.
    return (Provider<Optional<T>>) ABSENT;
  }

  public static final class Factory implements CameraComponent.Factory {
    @Override
    public CameraComponent create(AppDependencies dependencies) {
      // A null dependencies object fails here, before any provider is built.
      Preconditions.checkNotNull(dependencies);
      return new AppComponent7(new SessionModule(), new ExperimentsRepository2(), dependencies);
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final AppDependencies dependencies;

    public ContextProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      // Read on every get; a null Context from AppDependencies throws a NullPointerException
      // instead of entering the graph.
      return Preconditions.checkNotNullFromComponent(dependencies.getContext());
    }
  }

  public static final class CoreServiceProvider implements Provider<ScreenComponent> {
    public final AppDependencies dependencies;

    public CoreServiceProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ScreenComponent get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient());
    }
  }
}
