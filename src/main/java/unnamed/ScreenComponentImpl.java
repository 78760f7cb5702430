/*
 * Builds the reaction feature's dependency graph with Dagger's provider helpers. initialize turns
 * ReactionDependencies and four module instances into providers, memoizing services, repository,
 * interactor, router, remote config, error callback and view model factory with DoubleCheck. Two
 * paths leave the graph: ReactionPresenter gets the shared interactor, and ReactionSheetFragment
 * gets a ViewModelProvider.Factory whose one-entry map supplies ReactionViewModel. The component
 * itself does not store the dependencies; the nested providers keep them and re-read a getter on
 * each get.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ScreenComponentImpl implements ReactionComponent {
    public Provider<NetworkApi> networkApiProvider;
    public Provider<ProblemsApi> reactionApiProvider;
    public Provider<FeatureCheck> featureCheckProvider;
    public Provider<ReactionRepoImpl> reactionRepoImplProvider;
    public Provider<ReactionRepository> reactionRepositoryProvider;
    public Provider<Context> contextProvider;
    public Provider<Preferences> preferencesProvider;
    public Provider<ReactionInteractorImpl> reactionInteractor2Provider;
    public Provider<ReactionInteractor> reactionInteractorProvider;
    public Provider<DatabaseHelper> navigationApiProvider;
    public Provider<GlobalRouter> routerProvider;
    public Provider<MiscNavigationApi> miscNavigationApiProvider;
    public Provider<ScreenComponent> screenComponentProvider;
    public Provider<RemoteConfig2> remoteConfig2Provider;
    public Provider<FragmentProvider2> fragmentProvider2Provider;
    public Provider<ErrorCallback2> errorCallbackProvider;
    public Provider<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
    public Provider<ReactionViewModel> reactionViewModelProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<MapViewModelFactory2> injectingViewModelFactoryProvider;
    public Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;
    public final ScreenComponentImpl self = this;

    public static ReactionComponent.Factory factory() {
        return new FactoryImpl();
    }

    public ScreenComponentImpl(NetworkApiModule serviceModule, PreferencesModule preferencesModule, RouterModule routerModule, ExperimentsModule remoteConfigModule, ReactionDependencies dependencies) {
        // initialize must run before any inject call, because both inject paths read providers
        // that stay null until it assigns them.
        initialize(serviceModule, preferencesModule, routerModule, remoteConfigModule, dependencies);
    }

    // Builds the provider graph in dependency order.
    public final void initialize(NetworkApiModule serviceModule, PreferencesModule preferencesModule, RouterModule routerModule, ExperimentsModule remoteConfigModule, ReactionDependencies dependencies) {
        // Assigned first because the three factories below receive this provider object, not a
        // lambda that reads the field later; moving them above it would pass null.
        networkApiProvider = new ResourcesProvider(dependencies);
        reactionApiProvider = DoubleCheck.provider(ServiceModuleReactionApiFactory.create(serviceModule, networkApiProvider));
        // The reaction API and the feature check share the same NetworkApi source but are cached
        // separately.
        featureCheckProvider = DoubleCheck.provider(GatewayFactory3.create(serviceModule, networkApiProvider));
        reactionRepoImplProvider = ReactionRepoImplFactory.create(reactionApiProvider, featureCheckProvider);
        // Wraps the implementation provider so the repository interface resolves to one shared
        // instance; the raw cast bridges the two provider types.
        reactionRepositoryProvider = DoubleCheck.provider((Provider) reactionRepoImplProvider);
        contextProvider = new ContextProvider(dependencies);
        // Preferences are created once from the context, through the module.
        preferencesProvider = DoubleCheck.provider(PreferencesProviderFactory.create(preferencesModule, contextProvider));
        reactionInteractor2Provider = ReactionInteractorFactory.create(reactionRepositoryProvider, preferencesProvider);
        // The interactor is shared by the presenter and by every ReactionViewModel this component
        // creates.
        reactionInteractorProvider = DoubleCheck.provider((Provider) reactionInteractor2Provider);
        navigationApiProvider = new NavigationApiProvider(dependencies);
        // The router is built once from the navigation API supplied by the dependencies.
        routerProvider = DoubleCheck.provider(RouterProvider.create(routerModule, navigationApiProvider));
        miscNavigationApiProvider = new MiscNavigationApiProvider(dependencies);
        screenComponentProvider = new ScreenComponentProvider(dependencies);
        remoteConfig2Provider = DoubleCheck.provider(ServiceFactory7.create(remoteConfigModule, screenComponentProvider));
        // Not cached: each get reads fragmentProvider() from the dependencies again.
        fragmentProvider2Provider = new ToolbarProvider(dependencies);
        errorCallbackProvider = DoubleCheck.provider(ServiceModuleErrorCallbackFactory.create(serviceModule, networkApiProvider));
        // Makes an always-present Optional over the cached error callback; a null callback throws
        // when the Optional is built.
        optionalErrorCallbackProvider = OptionalProvider.create(errorCallbackProvider);
        // All six providers are passed as objects, so each must already be assigned above.
        reactionViewModelProvider = ReactionViewModelFactory.create(reactionInteractorProvider, routerProvider, miscNavigationApiProvider, remoteConfig2Provider, fragmentProvider2Provider, optionalErrorCallbackProvider);
        // The map has one entry; a view model class not put here has no provider in it.
        viewModelMapProvider = ViewModelMapBuilder.builder(1).put(ReactionViewModel.class, reactionViewModelProvider).build();
        injectingViewModelFactoryProvider = ViewModelFactoryModule.create(viewModelMapProvider);
        // The factory is built once and shared by every ReactionSheetFragment this component
        // injects.
        viewModelFactoryProvider = DoubleCheck.provider((Provider) injectingViewModelFactoryProvider);
    }

    /**
     * Each overload is picked by the argument's static type and delegates to the helper that
     * returns the same object.
     */
    @Override
    public void inject(ReactionPresenter reactionPresenter) {
        injectScreen(reactionPresenter);
    }

    @Override
    public void inject(ReactionSheetFragment reactionFragment) {
        injectDialog(reactionFragment);
    }

    /**
     * Sets only the interactor, the same instance the view model providers use.
     */
    public final ReactionPresenter injectScreen(ReactionPresenter reactionPresenter) {
        ReactionPresenterInjector.injectInteractor(reactionPresenter, this.reactionInteractorProvider.get());
        return reactionPresenter;
    }

    public final ReactionSheetFragment injectDialog(ReactionSheetFragment reactionFragment) {
        // Only the shared view model factory goes into the fragment.
        ViewModelFragmentInjector.injectViewModelFactory(reactionFragment, this.viewModelFactoryProvider.get());
        return reactionFragment;
    }

    /**
     * Each nested provider here forwards to one ReactionDependencies getter on every get, caching
     * nothing and throwing NullPointerException when the getter returns null.
     */
    public static final class ToolbarProvider implements Provider<FragmentProvider2> {
        public final ReactionDependencies dependencies;

        public ToolbarProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FragmentProvider2 get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.fragmentProvider());
        }
    }

    public static final class ScreenComponentProvider implements Provider<ScreenComponent> {
        public final ReactionDependencies dependencies;

        public ScreenComponentProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.screenComponent());
        }
    }

    public static final class MiscNavigationApiProvider implements Provider<MiscNavigationApi> {
        public final ReactionDependencies dependencies;

        public MiscNavigationApiProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public MiscNavigationApi get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.miscNavigationApi());
        }
    }

    public static final class NavigationApiProvider implements Provider<DatabaseHelper> {
        public final ReactionDependencies dependencies;

        public NavigationApiProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.navigationApi());
        }
    }

    public static final class ContextProvider implements Provider<Context> {
        public final ReactionDependencies dependencies;

        public ContextProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.context());
        }
    }

    /**
     * Supplies the NetworkApi that the reaction API, feature check and error callback factories
     * all receive.
     */
    public static final class ResourcesProvider implements Provider<NetworkApi> {
        public final ReactionDependencies dependencies;

        public ResourcesProvider(ReactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.networkApi());
        }
    }

    public static final class FactoryImpl implements ReactionComponent.Factory {
        public FactoryImpl() {
        }

        @Override
        public ReactionComponent create(ReactionDependencies dependencies) {
            // A null dependencies object fails here, before any provider is built.
            Preconditions.checkNotNull(dependencies);
            return new ScreenComponentImpl(new NetworkApiModule(), new PreferencesModule(), new RouterModule(), new ExperimentsModule(), dependencies);
        }
    }

    /**
     * Fetches the delegate again on every get and always returns a present Optional; Optional.of
     * throws if the delegate gives null.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider) {
            // A null delegate is rejected at construction rather than at the first get.
            this.delegate = Preconditions.checkNotNull(provider);
        }

        public static Provider create(Provider provider) {
            return of(provider);
        }

        public static <T> Provider<Optional<T>> of(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(this.delegate.get());
        }
    }
}
