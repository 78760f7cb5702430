/*
 * Wires the appeal feature's object graph using Dagger's provider helpers. The constructor runs
 * initialize, which turns AppealDependencies and three module instances into a chain of providers,
 * most memoized with DoubleCheck so each is built once per component. One chain runs from the
 * network API through the appeal API and repository to an interactor. Another runs from remote
 * config to the feature and delay models. Both end in two view model providers, kept in a
 * class-keyed map behind one cached ViewModelProvider.Factory, which the inject overloads hand to
 * fragments.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.common.businesslayer.models.AppealDelayBasedModel;
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

public final class AppealComponentImpl implements AppealComponent {
    /**
     * Assigned last in initialize and read by both inject paths; DoubleCheck makes every fragment
     * injected by this component receive the same factory instance.
     */
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public Provider<NetworkApi> networkApiProvider;
    public Provider<AppealApi> appealApiProvider;
    public Provider<FeatureCheck> featureCheckProvider;
    public Provider<AppealRepoImpl> appealRepoImplProvider;
    public Provider<AppealRepository> appealRepositoryProvider;
    public Provider<Context> contextProvider;
    public Provider<ScreenComponent> screenComponentProvider;
    public Provider<RemoteConfig2> remoteConfig2Provider;
    public Provider<PhotoManager> photoManagerProvider;
    public Provider<StateManager> stateManagerProvider;
    public Provider<TrackManager> trackManagerProvider;
    public Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public Provider<AppealFeatureModel> appealFeatureModelProvider;
    public Provider<AppealInteractor2> appealInteractor2Provider;
    public Provider<AppealInteractor> appealInteractorProvider;
    public Provider<ErrorCallback2> errorCallbackProvider;
    public Provider<Optional<ErrorCallback2>> optionalErrorCallbackProvider;
    public Provider<AppealViewModel> appealViewModelProvider;
    public Provider<AppealDelayBasedModel> appealDelayBasedModelProvider;
    public Provider<AppealDelayInteractor> appealDelayInteractorImplProvider;
    public Provider<AppealDelayInteractor> appealDelayInteractorProvider;
    public Provider<ProblemsDialogViewModel> appealDelayViewModelProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<MapViewModelFactory2> injectingViewModelFactoryProvider;
    public final AppealComponentImpl self = this;
    /**
     * Kept as a field because injectScreen calls fragmentDependency() on it directly at each
     * injection instead of going through a provider.
     */
    public final AppealDependencies dependencies;

    public static AppealComponent.Factory factory() {
        return new FactoryImpl();
    }

    public AppealComponentImpl(NetworkApiModule commonsNetworkModule, ExperimentsModule customFontModule, AppealModule appealFactorsModule, AppealDependencies dependencies) {
        this.dependencies = dependencies;
        // initialize must finish before any inject call, because the inject methods read
        // viewModelFactoryProvider, which stays null until initialize's last step.
        initialize(commonsNetworkModule, customFontModule, appealFactorsModule, dependencies);
    }

    // Builds the provider graph in dependency order.
    public final void initialize(NetworkApiModule commonsNetworkModule, ExperimentsModule customFontModule, AppealModule appealFactorsModule, AppealDependencies dependencies) {
        // Not memoized: each get calls dependencies.networkApi() again and throws
        // NullPointerException if it returns null.
        networkApiProvider = new ConfigProvider(dependencies);
        // The lambda reads the networkApiProvider field only on first get, and DoubleCheck keeps
        // the created service, so createService runs once per component.
        appealApiProvider = DoubleCheck.provider(() -> networkApiProvider.get().createService(AppealApi.class));
        // Here the provider object itself is passed, not a lambda, so networkApiProvider must
        // already be assigned; moving this line above it would hand the factory null.
        featureCheckProvider = DoubleCheck.provider(GatewayFactory3.create(commonsNetworkModule, networkApiProvider));
        // Builds a new repository on every get; the feature check object must also be an
        // AuthorizationRepository, or the cast throws ClassCastException at that moment.
        appealRepoImplProvider = () -> new AppealRepoImpl(appealApiProvider.get(), (AuthorizationRepository) featureCheckProvider.get());
        // The raw cast lets the implementation provider stand in for the interface type, and
        // DoubleCheck turns the per-call repository into one shared instance.
        appealRepositoryProvider = DoubleCheck.provider((Provider) appealRepoImplProvider);
        contextProvider = new ContextProvider(dependencies);
        screenComponentProvider = new FontProvider(dependencies);
        // SingleCheck memoizes without locking, so two threads racing on the first get may each
        // create a RemoteConfig2.
        remoteConfig2Provider = SingleCheck.provider(ServiceFactory7.create(customFontModule, screenComponentProvider));
        // Unscoped, but in this graph it is reached only through the interactor provider, which
        // the DoubleCheck around it calls once.
        photoManagerProvider = () -> new PhotoManager(contextProvider.get(), remoteConfig2Provider.get());
        stateManagerProvider = DoubleCheck.provider(StateManagerFactory.getInstance());
        trackManagerProvider = new MetricsProvider(dependencies);
        remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(appealFactorsModule));
        // Remote config and the feature model derived from it are each memoized, so
        // provideAppealFeatureModel runs once against the same FirebaseRemoteConfig.
        appealFeatureModelProvider = DoubleCheck.provider(() -> appealFactorsModule.provideAppealFeatureModel(remoteConfigProvider.get()));
        appealInteractor2Provider = () -> new AppealInteractor2(appealRepositoryProvider.get(), photoManagerProvider.get(), stateManagerProvider.get(), trackManagerProvider.get(), appealFeatureModelProvider.get());
        // Cached, so every AppealViewModel made by this component shares one interactor, and the
        // unscoped providers behind it are called once.
        appealInteractorProvider = DoubleCheck.provider((Provider) appealInteractor2Provider);
        errorCallbackProvider = DoubleCheck.provider(ServiceModuleErrorCallbackFactory.create(commonsNetworkModule, networkApiProvider));
        optionalErrorCallbackProvider = OptionalProvider.create(errorCallbackProvider);
        // Not memoized: each get makes a new AppealViewModel around the shared interactor and
        // returns whatever Injector.withErrorHandler gives back for it and the present Optional.
        appealViewModelProvider = () -> Injector.withErrorHandler(new AppealViewModel(appealInteractorProvider.get()), optionalErrorCallbackProvider.get());
        appealDelayBasedModelProvider = DoubleCheck.provider(() -> appealFactorsModule.provideAppealDelayModel(remoteConfigProvider.get()));
        appealDelayInteractorImplProvider = AppealDelayModelFactory.create(appealDelayBasedModelProvider);
        appealDelayInteractorProvider = DoubleCheck.provider(appealDelayInteractorImplProvider);
        // The delay interactor is cached, so every ProblemsDialogViewModel is built from the same
        // model's lateness and appeal values, read at creation.
        appealDelayViewModelProvider = () -> {
            AppealDelayBasedModel model = appealDelayInteractorProvider.get().getModel();
            return Injector.withErrorHandler(new ProblemsDialogViewModel(model.getAboutLateness(), model.getAboutAppeal()), optionalErrorCallbackProvider.get());
        };
        // The map holds two entries keyed by class; a view model class not put here has no
        // provider in it.
        viewModelMapProvider = ViewModelMapBuilder.builder(2).put(AppealViewModel.class, appealViewModelProvider).put(ProblemsDialogViewModel.class, appealDelayViewModelProvider).build();
        injectingViewModelFactoryProvider = ViewModelFactoryModule.create(viewModelMapProvider);
        // The factory is created once, while the view model providers it holds stay unscoped.
        viewModelFactoryProvider = DoubleCheck.provider((Provider) injectingViewModelFactoryProvider);
    }

    /**
     * Sets the view model factory first, then problemsApi from fragmentDependency(), which throws
     * NullPointerException on a null result; returns the same fragment.
     */
    public final ProblemsDialogFragment injectScreen(ProblemsDialogFragment problemsDialogFragment) {
        ViewModelFragmentInjector.injectViewModelFactory(problemsDialogFragment, this.viewModelFactoryProvider.get());
        problemsDialogFragment.problemsApi = Preconditions.checkNotNullFromComponent(this.dependencies.fragmentDependency());
        return problemsDialogFragment;
    }

    public final AppealFragment injectDialog(AppealFragment appealFragment) {
        MembersInjectors.injectMembers(appealFragment, this.viewModelFactoryProvider.get());
        return appealFragment;
    }

    /**
     * The overload is picked by the argument's static type, and each one delegates to the matching
     * helper.
     */
    @Override
    public void inject(ProblemsDialogFragment problemsDialogFragment) {
        injectScreen(problemsDialogFragment);
    }

    @Override
    public void inject(AppealFragment appealFragment) {
        injectDialog(appealFragment);
    }

    /**
     * Each nested provider like this one forwards to a single AppealDependencies getter on every
     * get, caching nothing and throwing NullPointerException when the getter returns null.
     */
    public static final class MetricsProvider implements Provider<TrackManager> {
        public final AppealDependencies dependencies;

        public MetricsProvider(AppealDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TrackManager get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.trackManager());
        }
    }

    public static final class FontProvider implements Provider<ScreenComponent> {
        public final AppealDependencies dependencies;

        public FontProvider(AppealDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.screenComponent());
        }
    }

    public static final class ContextProvider implements Provider<Context> {
        public final AppealDependencies dependencies;

        public ContextProvider(AppealDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.context());
        }
    }

    public static final class ConfigProvider implements Provider<NetworkApi> {
        public final AppealDependencies dependencies;

        public ConfigProvider(AppealDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.networkApi());
        }
    }

    public static final class FactoryImpl implements AppealComponent.Factory {
        public FactoryImpl() {
        }

        @Override
        public AppealComponent create(AppealDependencies dependencies) {
            // Rejects null dependencies here, before any provider is built, rather than on a later
            // get.
            Preconditions.checkNotNull(dependencies);
            return new AppealComponentImpl(new NetworkApiModule(), new ExperimentsModule(), new AppealModule(), dependencies);
        }
    }

    /**
     * Fetches the delegate again on every get and always returns a present Optional; Optional.of
     * throws if the delegate gives null.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider) {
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
