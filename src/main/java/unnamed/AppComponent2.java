package unnamed;

import java.util.Map;
import java.util.Optional;

public final class AppComponent2 implements ComponentBase {
    // Shared provider for absent optional bindings
    public static final Provider absentOptional = InstanceFactory.a(Optional.empty());
    public Provider<ScreenComponent> contextProvider;
    public Provider<ToggleRepository> factoryProvider;
    public final AppModule hostComponent;
    public Provider<ToggleRepositoryImpl> injectorProvider;
    public Provider<ToggleViewModel> configProvider;
    public Provider<Optional<ErrorCallback2>> optionalProvider;
    public Provider<RemoteConfig2> repositoryProvider;
    public final AppComponent2 self = this;
    public Provider<MapViewModelFactory2> viewModelFactory;
    public Provider<androidx.lifecycle.n.b> viewModelStore;
    public Provider<Map<Class<? extends LifecycleViewModel>, Provider<LifecycleViewModel>>> viewModelMap;

    public static final class Builder implements ComponentBase.ComponentBuilder {
        public Builder() {
        }

        @Override
        public ComponentBase create(AppModule appModule) {
            // Every component gets its own new ScopeModule.
            Preconditions.b(appModule);
            return new AppComponent2(new ScopeModule(), appModule);
        }
    }

    /**
     * Order matters. Each provider is built from fields assigned above it, and moving a line up
     * would hand a still-null field to its factory.
     */
    public final void initialize(ScopeModule scopeModule, AppModule hostComponent) {
        this.contextProvider = new ContextProvider(hostComponent);
        this.repositoryProvider = DoubleCheck.b(ScopeModule_ProvideRemoteConfigFactory.create(scopeModule, this.contextProvider));
        this.injectorProvider = ToggleRepositoryImpl_Factory.create(this.repositoryProvider);
        this.factoryProvider = DoubleCheck.b(this.injectorProvider);
        this.optionalProvider = absentProvider();
        this.configProvider = OptionalIxProviderFactory.create(this.factoryProvider, this.optionalProvider);
        // The map has exactly one entry, ToggleViewModel. Other view model classes have no
        // provider here.
        this.viewModelMap = MapProviderFactory.b(1).c(ToggleViewModel.class, this.configProvider).b();
        this.viewModelFactory = MapViewModelFactory2_Factory.create(this.viewModelMap);
        this.viewModelStore = DoubleCheck.b(this.viewModelFactory);
    }

    public final SelfEmployedFragment injectMembers(SelfEmployedFragment selfEmployedFragment) {
        // The view model factory is fetched on each injection from the provider built in
        // initialize.
        BaseFragment_MembersInjector.injectViewModelFactory(selfEmployedFragment, this.viewModelStore.get());
        // Tracking, event and upload values are read from hostComponent at injection time, not
        // cached.
        SelfEmployedFragment_MembersInjector.injectTrackingModel(selfEmployedFragment, Preconditions.d(this.hostComponent.getTrackingModel()));
        SelfEmployedFragment_MembersInjector.injectEventListener(selfEmployedFragment, Preconditions.d(this.hostComponent.getEventListener()));
        SelfEmployedFragment_MembersInjector.injectUploadModel(selfEmployedFragment, Preconditions.d(this.hostComponent.getUploadModel()));
        return selfEmployedFragment;
    }

    public AppComponent2(ScopeModule scopeModule, AppModule hostComponent) {
        // Must be set before any injection, since injectMembers reads this field rather than
        // initialize's parameter.
        this.hostComponent = hostComponent;
        initialize(scopeModule, hostComponent);
    }

    /**
     * The one empty Optional provider serves every T because an empty Optional holds no T. Hence
     * the unchecked raw return.
     */
    public static <T> Provider<Optional<T>> absentProvider() {
        return absentOptional;
    }

    public static ComponentBase.ComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(SelfEmployedFragment selfEmployedFragment) {
        injectMembers(selfEmployedFragment);
    }

    /**
     * Reads the screen component from the module on each get, not at construction.
     */
    public static final class ContextProvider implements Provider<ScreenComponent> {
        public final AppModule appModule;

        public ContextProvider(AppModule appModule) {
            this.appModule = appModule;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.d(this.appModule.getScreenComponent());
        }
    }
}
