package unnamed;

import android.content.Context;

import com.evtevex.rider.common.businesslayer.models.AppealDelayBasedModel;
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel;

import java.util.Map;
import java.util.Optional;

/**
 * Wires the appeal screens. Fields wrapped in DoubleCheck.provider hand out one shared instance
 * per component. Bare factories build a new object on every get().
 */
public final class AppealComponentImpl implements AppealComponent {
    public Provider5<androidx.lifecycle.n.b> viewModelFactoryProvider;
    public Provider5<NetworkApi> networkApiProvider;
    public Provider5<AppealApi> appealApiProvider;
    public Provider5<FeatureCheck> featureCheckProvider;
    public Provider5<AppealRepoImpl> appealRepoImplProvider;
    public Provider5<AppealRepository> appealRepositoryProvider;
    public Provider5<Context> contextProvider;
    public Provider5<ScreenComponent> screenComponentProvider;
    public Provider5<RemoteConfig2> remoteConfig2Provider;
    public Provider5<PhotoManager> photoManagerProvider;
    public Provider5<StateManager> stateManagerProvider;
    public Provider5<TrackManager> trackManagerProvider;
    public Provider5<RemoteConfig> remoteConfigProvider;
    public Provider5<AppealFeatureModel> appealFeatureModelProvider;
    public Provider5<AppealInteractor2> appealInteractor2Provider;
    public Provider5<AppealInteractor> appealInteractorProvider;
    public Provider5<ErrorCallback2> errorCallbackProvider;
    public Provider5<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
    public Provider5<AppealViewModel> appealViewModelProvider;
    public Provider5<AppealDelayBasedModel> appealDelayBasedModelProvider;
    public Provider5<AppealDelayInteractorImpl> appealDelayInteractorImplProvider;
    public Provider5<AppealDelayInteractor> appealDelayInteractorProvider;
    public Provider5<AppealDelayViewModel> appealDelayViewModelProvider;
    public Provider5<Map<Class<? extends LifecycleViewModel>, Provider5<LifecycleViewModel>>> viewModelMapProvider;
    public Provider5<InjectingViewModelFactory> injectingViewModelFactoryProvider;
    public final AppealComponentImpl self = this;
    public final AppealDependencies dependencies;

    public static AppealComponent.Factory factory() {
        return new FactoryImpl();
    }

    /**
     * Keeps dependencies before initialize runs, because injectScreen reads fragmentDependency
     * from it directly rather than through a provider.
     */
    public AppealComponentImpl(CommonsNetworkModule commonsNetworkModule, CustomFontModule customFontModule, AppealFactorsModule appealFactorsModule, AppealDependencies dependencies) {
        this.dependencies = dependencies;
        initialize(commonsNetworkModule, customFontModule, appealFactorsModule, dependencies);
    }

    // Builds the provider graph in dependency order.
    public final void initialize(CommonsNetworkModule commonsNetworkModule, CustomFontModule customFontModule, AppealFactorsModule appealFactorsModule, AppealDependencies dependencies) {
        // Providers that read from dependencies call it again on every get(), and
        // checkNotNullFromComponent throws if it returns null.
        networkApiProvider = new ConfigProvider(dependencies);
        // The api, feature check and error callback all take the network api provider, so they
        // must be assigned after it.
        appealApiProvider = DoubleCheck.provider(CommonsNetworkModuleAppealApiFactory.create(commonsNetworkModule, networkApiProvider));
        featureCheckProvider = DoubleCheck.provider(CommonsNetworkModuleFeatureCheckFactory.create(commonsNetworkModule, networkApiProvider));
        appealRepoImplProvider = AppealRepoImplFactory.create(appealApiProvider, featureCheckProvider);
        // The repository is scoped, so every interactor built below shares one repository.
        appealRepositoryProvider = DoubleCheck.provider(appealRepoImplProvider);
        contextProvider = new ContextProvider(dependencies);
        screenComponentProvider = new FontProvider(dependencies);
        remoteConfig2Provider = ProviderCache.wrap(CustomFontModuleRemoteConfigFactory.create(customFontModule, screenComponentProvider));
        photoManagerProvider = PhotoManagerFactory.create(contextProvider, remoteConfig2Provider);
        stateManagerProvider = DoubleCheck.provider(CustomFontModuleStateManagerFactory.create(customFontModule, contextProvider));
        trackManagerProvider = new MetricsProvider(dependencies);
        remoteConfigProvider = DoubleCheck.provider(AppealFactorsModuleRemoteConfigFactory.create(appealFactorsModule));
        appealFeatureModelProvider = DoubleCheck.provider(AppealFactorsModuleFeatureModelFactory.create(appealFactorsModule, remoteConfigProvider));
        // Each input must be assigned before this call, because create receives the field's
        // current value and a still-unassigned field is passed as null.
        appealInteractor2Provider = AppealInteractorFactory.create(appealRepositoryProvider, photoManagerProvider, stateManagerProvider, trackManagerProvider, appealFeatureModelProvider);
        appealInteractorProvider = DoubleCheck.provider(appealInteractor2Provider);
        errorCallbackProvider = DoubleCheck.provider(CommonsNetworkModuleErrorCallbackFactory.create(commonsNetworkModule, networkApiProvider));
        // Optional.of rejects null, so this optional is always present and a null callback throws
        // instead of yielding an empty value.
        optionalErrorCallbackProvider = OptionalProvider.create(errorCallbackProvider);
        // View model providers are unscoped: each request builds a new view model over the shared,
        // scoped interactor.
        appealViewModelProvider = AppealViewModelFactory.create(appealInteractorProvider, optionalErrorCallbackProvider);
        appealDelayBasedModelProvider = DoubleCheck.provider(AppealFactorsModuleDelayBasedModelFactory.create(appealFactorsModule, remoteConfigProvider));
        appealDelayInteractorImplProvider = AppealDelayInteractorImplFactory.create(appealDelayBasedModelProvider);
        appealDelayInteractorProvider = DoubleCheck.provider(appealDelayInteractorImplProvider);
        appealDelayViewModelProvider = AppealDelayViewModelFactory.create(appealDelayInteractorProvider, optionalErrorCallbackProvider);
        // The builder is sized for the two view model entries that follow.
        viewModelMapProvider = MapProviderFactory.builder(2).put(AppealViewModel.class, appealViewModelProvider).put(AppealDelayViewModel.class, appealDelayViewModelProvider).build();
        injectingViewModelFactoryProvider = InjectingViewModelFactoryFactory.create(viewModelMapProvider);
        // Scoped, so every fragment injected by this component receives the same factory instance.
        viewModelFactoryProvider = DoubleCheck.provider(injectingViewModelFactoryProvider);
    }

    /**
     * Injects the view model factory, then the fragment dependency. A null fragmentDependency
     * throws here, at injection time.
     */
    public final ProblemsDialogFragment injectScreen(ProblemsDialogFragment problemsDialogFragment) {
        ViewModelFragmentInjector.injectViewModelFactory(problemsDialogFragment, this.viewModelFactoryProvider.get());
        ProblemsDialogFragmentInjector.injectFragmentDependency(problemsDialogFragment, Preconditions5.checkNotNullFromComponent(this.dependencies.fragmentDependency()));
        return problemsDialogFragment;
    }

    /**
     * Only the view model factory is injected for this fragment type.
     */
    public final AppealFragment injectDialog(AppealFragment appealFragment) {
        ViewModelDialogInjector.injectViewModelFactory(appealFragment, this.viewModelFactoryProvider.get());
        return appealFragment;
    }

    @Override
    public void inject(ProblemsDialogFragment problemsDialogFragment) {
        injectScreen(problemsDialogFragment);
    }

    @Override
    public void injectDialogOverride(AppealFragment appealFragment) {
        injectDialog(appealFragment);
    }

    /**
     * Exposes dependencies.trackManager() as a provider, calling through again on each get().
     */
    public static final class MetricsProvider implements Provider5<TrackManager> {
        public final AppealDependencies dependencies;

        public MetricsProvider(AppealDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TrackManager get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.trackManager());
        }
    }

    public static final class FontProvider implements Provider5<ScreenComponent> {
        public final AppealDependencies dependencies;

        public FontProvider(AppealDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.screenComponent());
        }
    }

    public static final class ContextProvider implements Provider5<Context> {
        public final AppealDependencies dependencies;

        public ContextProvider(AppealDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.context());
        }
    }

    public static final class ConfigProvider implements Provider5<NetworkApi> {
        public final AppealDependencies dependencies;

        public ConfigProvider(AppealDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.networkApi());
        }
    }

    /**
     * Builds a component with fresh module instances. A null dependencies argument is rejected
     * before construction.
     */
    public static final class FactoryImpl implements AppealComponent.Factory {
        public FactoryImpl() {
        }

        @Override
        public AppealComponent create(AppealDependencies dependencies) {
            Preconditions5.checkNotNull(dependencies);
            return new AppealComponentImpl(new CommonsNetworkModule(), new CustomFontModule(), new AppealFactorsModule(), dependencies);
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

        /**
         * Raw-typed entry point used when wiring the graph; it delegates to of.
         */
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
