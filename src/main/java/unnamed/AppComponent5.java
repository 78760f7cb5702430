/*
 * Dependency graph whose single ViewModel binding is OnboardingViewModel. It turns the context and
 * network API exposed by ComponentDependencies into a ViewModelProvider.Factory and injects that
 * factory into InjectTarget instances. initialize builds every provider once, each from providers
 * assigned before it, so the assignment order matters: using a field before it is assigned would
 * hand its consumer null. Instances come from builder(), whose build supplies new AppModule and
 * UiModule objects.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Optional;

public final class AppComponent5 implements AppComponent {
   public Provider<NetworkApi> networkApiProvider;
   public Provider<ApiRepository> repositoryProvider;
   public Provider<FeatureCheck> featureCheckProvider;
   public Provider<NavigationImpl> navigationImplProvider;
   public Provider<Navigation> navigationProvider;
   public Provider<Context> contextProvider;
   public Provider<Preferences> dispatcherProvider;
   public Provider<RouterImpl> routerProvider;
   public Provider<Router> viewModelProvider;
   public Provider<ErrorCallback2> errorCallbackProvider;
   public Provider<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
   public Provider<OnboardingViewModel> stateProvider;
   public Provider<Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>> viewModelMapProvider;
   public Provider<ViewModelFactory> factoryProvider;
   public Provider<ViewModelProvider.Factory> lifecycleFactoryProvider;
   public final AppComponent5 self = this;

   public final void initialize(final AppModule appModule, final UiModule uiModule, final ComponentDependencies componentDependencies) {
      // The two adapters call componentDependencies on each get, not here, so nothing is read from
      // the dependencies during initialize.
      this.networkApiProvider = new AppComponent5.NetworkApiProvider(componentDependencies);
      // networkApiProvider feeds the repository, feature check and error callback providers, so it
      // must be assigned before all three.
      this.repositoryProvider = DoubleCheck.provider(ApiRepositoryModule.provideApiRepository(appModule, this.networkApiProvider));
      this.featureCheckProvider = DoubleCheck.provider(FeatureCheckModule.provideFeatureCheck(appModule, this.networkApiProvider));
      // The unwrapped NavigationImpl provider is kept in its own field; the router below receives
      // the DoubleCheck-wrapped navigationProvider.
      this.navigationImplProvider = NavigationModule.provideNavigation(this.repositoryProvider, this.featureCheckProvider);
      this.navigationProvider = DoubleCheck.provider(this.navigationImplProvider);
      this.contextProvider = new AppComponent5.ContextProvider(componentDependencies);
      this.dispatcherProvider = DoubleCheck.provider(DispatcherModule.provideDispatcher(uiModule, this.contextProvider));
      this.routerProvider = RouterModule.provideRouter(this.navigationProvider, this.dispatcherProvider);
      this.viewModelProvider = DoubleCheck.provider(this.routerProvider);
      this.errorCallbackProvider = DoubleCheck.provider(ErrorCallbackModule.provideErrorCallback(appModule, this.networkApiProvider));
      // Wrapped so the ViewModel binding receives Optional.of(callback); OptionalProvider.get
      // throws NullPointerException if the callback provider yields null.
      this.optionalErrorCallbackProvider = AppComponent5.OptionalProvider.wrap(this.errorCallbackProvider);
      this.stateProvider = ViewModelModule.provideStateHolder(this.viewModelProvider, this.optionalErrorCallbackProvider);
      // Single-entry map keyed by ViewModel class; a class not listed here has no provider in this
      // map.
      this.viewModelMapProvider = MapFactory.builder(1).put(OnboardingViewModel.class, this.stateProvider).build();
      this.factoryProvider = ViewModelFactoryModule.provideFactory(this.viewModelMapProvider);
      this.lifecycleFactoryProvider = DoubleCheck.provider(this.factoryProvider);
   }

   public static AppComponent.Builder builder() {
      return new AppComponent5.Builder();
   }

   @Override
   public void inject(InjectTarget target) {
      this.injectActivity(target);
   }

   public AppComponent5(AppModule appModule, UiModule uiModule, ComponentDependencies componentDependencies) {
      this.initialize(appModule, uiModule, componentDependencies);
   }

   public final InjectTarget injectActivity(InjectTarget instance) {
      // Resolves lifecycleFactoryProvider on each call, hands the result to
      // MembersInjectors.injectMembers, and returns the same instance so that calls can be
      // chained.
      MembersInjectors.injectMembers(instance, this.lifecycleFactoryProvider.get());
      return instance;
   }

   public static final class ContextProvider implements Provider<Context> {
      public final ComponentDependencies module;

      public ContextProvider(ComponentDependencies module) {
         this.module = module;
      }

      @Override
      public Context get() {
         // Reads the context from the dependencies on every get and passes it through
         // Preconditions5.checkNotNull.
         return Preconditions5.checkNotNull(this.module.context());
      }
   }

   public static final class NetworkApiProvider implements Provider<NetworkApi> {
      public final ComponentDependencies module;

      public NetworkApiProvider(ComponentDependencies module) {
         this.module = module;
      }

      @Override
      public NetworkApi get() {
         return Preconditions5.checkNotNull(this.module.networkApi());
      }
   }

   public static final class Builder implements AppComponent.Builder {
      public Builder() {
      }

      @Override
      public AppComponent build(ComponentDependencies deps) {
         // deps goes through checkBuilderRequirement before use. AppModule and UiModule are
         // created new for each component that is built.
         Preconditions5.checkBuilderRequirement(deps);
         return new AppComponent5(new AppModule(), new UiModule(), deps);
      }
   }

   /**
    * Wraps each value with Optional.of, so the result is never an empty Optional.
    */
   public static final class OptionalProvider<T> implements Provider<Optional<T>> {
      public final Provider<T> provider;

      public OptionalProvider(Provider<T> provider) {
         this.provider = Preconditions5.checkBuilderRequirement(provider);
      }

      /**
       * Raw-typed alias of create.
       */
      public static Provider wrap(Provider delegate) {
         return create(delegate);
      }

      public static <T> Provider<Optional<T>> create(Provider<T> delegate) {
         return new AppComponent5.OptionalProvider<>(delegate);
      }

      @Override
      public Optional<T> get() {
         return Optional.of(this.provider.get());
      }
   }
}
