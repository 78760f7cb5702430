package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Optional;

/**
 * Wires the reaction screens. The constructor keeps no dependencies reference, so every dependency
 * is read through a provider. DoubleCheck fields hold one shared instance per component.
 */
public final class ScreenComponentImpl implements ReactionComponent {
    public Provider5<NetworkApi> networkApiProvider;
    public Provider5<ReactionApi> reactionApiProvider;
    public Provider5<FeatureCheck> featureCheckProvider;
    public Provider5<ReactionRepoImpl> reactionRepoImplProvider;
    public Provider5<ReactionRepository> reactionRepositoryProvider;
    public Provider5<Context> contextProvider;
    public Provider5<Preferences> preferencesProvider;
    public Provider5<ReactionInteractor2> reactionInteractor2Provider;
    public Provider5<ReactionInteractor> reactionInteractorProvider;
    public Provider5<DatabaseHelper> navigationApiProvider;
    public Provider5<GlobalRouter> routerProvider;
    public Provider5<MiscNavigationApi> miscNavigationApiProvider;
    public Provider5<ScreenComponent> screenComponentProvider;
    public Provider5<RemoteConfig2> remoteConfig2Provider;
    public Provider5<FragmentProvider2> fragmentProvider2Provider;
    public Provider5<ErrorCallback2> errorCallbackProvider;
    public Provider5<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
    public Provider5<ReactionViewModel> reactionViewModelProvider;
    public Provider5<Map<Class<? extends LifecycleViewModel>, Provider5<LifecycleViewModel>>> viewModelMapProvider;
    public Provider5<InjectingViewModelFactory> injectingViewModelFactoryProvider;
    public Provider5<androidx.lifecycle.n.b> viewModelFactoryProvider;
    public final ScreenComponentImpl self = this;

    public static ReactionComponent.Factory factory() {
        return new FactoryImpl();
    }

    public ScreenComponentImpl(ServiceModule2 serviceModule, PreferencesModule preferencesModule, RouterModule routerModule, RemoteConfigModule remoteConfigModule, ReactionDependencies dependencies) {
        initialize(serviceModule, preferencesModule, routerModule, remoteConfigModule, dependencies);
    }

    // Builds the provider graph in dependency order.
    public final void initialize(ServiceModule2 serviceModule, PreferencesModule preferencesModule, RouterModule routerModule, RemoteConfigModule remoteConfigModule, ReactionDependencies dependencies) {
        // Providers that read from dependencies call it again on every get(), and
        // checkNotNullFromComponent throws if it returns null.
        networkApiProvider = new ResourcesProvider(dependencies);
        // The api, feature check and error callback all take the network api provider, so they
        // must be assigned after it.
        reactionApiProvider = DoubleCheck.provider(ServiceModuleReactionApiFactory.create(serviceModule, networkApiProvider));
        featureCheckProvider = DoubleCheck.provider(ServiceModuleFeatureCheckFactory.create(serviceModule, networkApiProvider));
        reactionRepoImplProvider = ReactionRepoImplFactory.create(reactionApiProvider, featureCheckProvider);
        // The repository is scoped, so the interactor shares one repository.
        reactionRepositoryProvider = DoubleCheck.provider(reactionRepoImplProvider);
        contextProvider = new ContextProvider(dependencies);
        preferencesProvider = DoubleCheck.provider(PreferencesModulePreferencesFactory.create(preferencesModule, contextProvider));
        // Both inputs must be assigned before this call, because create receives their current
        // field values.
        reactionInteractor2Provider = ReactionInteractorFactory.create(reactionRepositoryProvider, preferencesProvider);
        // The interactor is scoped, so the presenter and the view model get the same instance.
        reactionInteractorProvider = DoubleCheck.provider(reactionInteractor2Provider);
        navigationApiProvider = new NavigationApiProvider(dependencies);
        routerProvider = DoubleCheck.provider(RouterModuleRouterFactory.create(routerModule, navigationApiProvider));
        miscNavigationApiProvider = new MiscNavigationApiProvider(dependencies);
        screenComponentProvider = new ScreenComponentProvider(dependencies);
        remoteConfig2Provider = DoubleCheck.provider(RemoteConfigModuleRemoteConfigFactory.create(remoteConfigModule, screenComponentProvider));
        fragmentProvider2Provider = new ToolbarProvider(dependencies);
        errorCallbackProvider = DoubleCheck.provider(ServiceModuleErrorCallbackFactory.create(serviceModule, networkApiProvider));
        // Optional.of rejects null, so this optional is always present and a null callback throws.
        optionalErrorCallbackProvider = OptionalProvider.create(errorCallbackProvider);
        // Unscoped: each request builds a new view model over the scoped interactor, router and
        // config.
        reactionViewModelProvider = ReactionViewModelFactory.create(reactionInteractorProvider, routerProvider, miscNavigationApiProvider, remoteConfig2Provider, fragmentProvider2Provider, optionalErrorCallbackProvider);
        // The builder is sized for the single view model entry.
        viewModelMapProvider = MapProviderFactory.builder(1).put(ReactionViewModel.class, reactionViewModelProvider).build();
        injectingViewModelFactoryProvider = InjectingViewModelFactoryFactory.create(viewModelMapProvider);
        // Scoped, so every fragment injected by this component shares one factory.
        viewModelFactoryProvider = DoubleCheck.provider(injectingViewModelFactoryProvider);
    }

    @Override
    public void inject(ReactionPresenter reactionPresenter) {
        injectScreen(reactionPresenter);
    }

    @Override
    public void inject(ReactionFragment reactionFragment) {
        injectDialog(reactionFragment);
    }

    /**
     * The presenter gets the interactor directly, not a view model factory.
     */
    public final ReactionPresenter injectScreen(ReactionPresenter reactionPresenter) {
        ReactionPresenterInjector.injectInteractor(reactionPresenter, this.reactionInteractorProvider.get());
        return reactionPresenter;
    }

    public final ReactionFragment injectDialog(ReactionFragment reactionFragment) {
        ViewModelFragmentInjector.injectViewModelFactory(reactionFragment, this.viewModelFactoryProvider.get());
        return reactionFragment;
    }

    /**
     * Exposes dependencies.fragmentProvider() as a provider, calling through on each get().
     */
    public static final class ToolbarProvider implements Provider5<FragmentProvider2> {
        public final ReactionDependencies dependencies;

        public ToolbarProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FragmentProvider2 get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.fragmentProvider());
        }
    }

    public static final class ScreenComponentProvider implements Provider5<ScreenComponent> {
        public final ReactionDependencies dependencies;

        public ScreenComponentProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.screenComponent());
        }
    }

    public static final class MiscNavigationApiProvider implements Provider5<MiscNavigationApi> {
        public final ReactionDependencies dependencies;

        public MiscNavigationApiProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public MiscNavigationApi get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.miscNavigationApi());
        }
    }

    public static final class NavigationApiProvider implements Provider5<DatabaseHelper> {
        public final ReactionDependencies dependencies;

        public NavigationApiProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.navigationApi());
        }
    }

    public static final class ContextProvider implements Provider5<Context> {
        public final ReactionDependencies dependencies;

        public ContextProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.context());
        }
    }

    public static final class ResourcesProvider implements Provider5<NetworkApi> {
        public final ReactionDependencies dependencies;

        public ResourcesProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.networkApi());
        }
    }

    /**
     * Builds a component with fresh module instances; null dependencies are rejected before
     * construction.
     */
    public static final class FactoryImpl implements ReactionComponent.Factory {
        public FactoryImpl() {
        }

        @Override
        public ReactionComponent create(ReactionDependencies dependencies) {
            Preconditions5.checkNotNull(dependencies);
            return new ScreenComponentImpl(new ServiceModule2(), new PreferencesModule(), new RouterModule(), new RemoteConfigModule(), dependencies);
        }
    }

    /**
     * Each get() wraps the delegate's value in Optional.of, so a null value throws
     * NullPointerException.
     */
    public static final class OptionalProvider<T> implements Provider5<Optional<T>> {
        public final Provider5<T> delegate;

        public OptionalProvider(Provider5<T> provider) {
            this.delegate = Preconditions5.checkNotNull(provider);
        }

        public static Provider5 create(Provider5 provider) {
            return of(provider);
        }

        public static <T> Provider5<Optional<T>> of(Provider5<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(this.delegate.get());
        }
    }
}
