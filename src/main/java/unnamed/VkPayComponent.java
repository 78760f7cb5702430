/*
 * Dependency graph for one feature. The constructor wires all providers once from two modules and
 * an external dependencies object. The inject methods then give an activity the authorisation
 * manager, and give two fragments a view-model factory. Data flows from the network API and track
 * manager in the dependencies, through API, repository and interactor providers, into the linked
 * and unlinked view models, which a class-keyed map hands to the factory. Providers wrapped with
 * DoubleCheck create their value once per component and reuse it; the others create a new value on
 * each get.
 */
package unnamed;

import com.evtevex.rider.vkPayNewImpl.data.dto.UpdateVkIdRequest;
import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class VkPayComponent implements VkPayComponentDefinition {
    public Provider<VkPayRepository> authorizationProvider;
    public Provider<FeatureCheck> authorizationProviderProvider;
    public Provider<NetworkApi> apiClientProvider;
    public Provider<AuthorisationManager> authManagerProvider;
    public Provider<VkIdApi> authManagerFactory;
    public Provider<VkPayRepository> authorizationProviderFactory;
    public Provider<VkPayInteractor> loginMediatorProvider;
    public Provider<VkPayInteractor> loginMediatorFactory;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider;
    public Provider<MapViewModelFactory2> viewModelFactoryProvider;
    public Provider<MapViewModelFactory2> viewModelFactoryLazy;
    public Provider<Mapper3<String, UpdateVkIdRequest>> trackManagerProvider;
    public Provider<TrackManager> trackManagerFactory;
    public Provider<ErrorCallback2> retrofitProvider;
    public Provider<Optional<ErrorCallback2>> optionalRetrofitProvider;
    public Provider<VkPayLinkedViewModel> activityInjectorProvider;
    public Provider<VkPayUnlinkedViewModel> nxInjectorProvider;
    public final VkPayComponent self = this;

    public VkPayComponent(AuthModule authModule, DataModule contextModule, VkPayDependencies vkPayDependencies) {
        initialize(authModule, contextModule, vkPayDependencies);
    }

    public static VkPayComponentDefinition.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider is built from fields assigned above it; moving a line
     * above its inputs would pass a still-null provider into a factory.
     */
    public final void initialize(AuthModule authModule, DataModule contextModule, VkPayDependencies vkPayDependencies) {
        // Cached per component, so every activity injected by this component gets the same
        // authorisation manager instance.
        this.authManagerProvider = DoubleCheck.provider(ProviderFactory10.create(contextModule));
        // Not cached: each get asks the dependencies again, and a null network API fails in
        // checkNotNullFromComponent.
        this.apiClientProvider = new ApiClientProvider(vkPayDependencies);
        this.authManagerFactory = DoubleCheck.provider(AuthManagerModule.create(authModule, this.apiClientProvider));
        this.trackManagerProvider = DoubleCheck.provider(MapperProvider.create());
        Provider<FeatureCheck> featureCheckProvider = DoubleCheck.provider(AuthorizationProviderModule.create(authModule, this.apiClientProvider));
        this.authorizationProviderProvider = featureCheckProvider;
        // The unwrapped repository provider is kept in a field, but the interactor below is built
        // from the DoubleCheck-wrapped copy, so a single repository is shared.
        this.authorizationProvider = AuthorizationProviderImplModule.create(this.authManagerFactory, this.trackManagerProvider, featureCheckProvider);
        this.authorizationProviderFactory = DoubleCheck.provider(this.authorizationProvider);
        this.trackManagerFactory = new TrackManagerProvider(vkPayDependencies);
        this.loginMediatorProvider = LoginMediatorModule.create(this.authorizationProviderFactory, this.authManagerProvider, this.trackManagerFactory);
        this.loginMediatorFactory = DoubleCheck.provider(this.loginMediatorProvider);
        // The error callback is cached once, then exposed through an Optional provider, so both
        // view models receive a present Optional holding that same callback.
        this.retrofitProvider = DoubleCheck.provider(RetrofitModule.create(authModule, this.apiClientProvider));
        Provider<ErrorCallback2> errorCallbackProvider = this.retrofitProvider;
        this.optionalRetrofitProvider = OptionalProvider.of(errorCallbackProvider);
        // These two view-model providers are not cached, so each get creates a new view model that
        // still shares the cached interactor and error callback.
        this.activityInjectorProvider = VkPayLinkedViewModelFactory.create(this.loginMediatorFactory, this.optionalRetrofitProvider);
        this.nxInjectorProvider = VkPayUnlinkedViewModelFactory.create(this.loginMediatorFactory, this.optionalRetrofitProvider);
        // Two entries, keyed by view-model class, each mapping to the provider for that class;
        // this map is the only input to the factory provider below.
        this.viewModelFactoriesProvider = ViewModelMapBuilder.builder(2).put(VkPayLinkedViewModel.class, this.activityInjectorProvider).put(VkPayUnlinkedViewModel.class, this.nxInjectorProvider).build();
        this.viewModelFactoryProvider = ViewModelFactoryModule.create(this.viewModelFactoriesProvider);
        // Cached, so the settings fragment and the unlink fragment receive the same factory
        // instance within this component.
        this.viewModelFactoryLazy = DoubleCheck.provider(this.viewModelFactoryProvider);
    }

    public final SettingsFragment injectLy(SettingsFragment settingsFragment) {
        // Hands the cached factory to the fragment; injectNx below does the same for the unlink
        // fragment.
        MembersInjectors.injectMembers(settingsFragment, this.viewModelFactoryLazy.get());
        return settingsFragment;
    }

    public final VkPayNewActivity injectVkPayActivity(VkPayNewActivity vkPayNewActivity) {
        VkPayNewActivityMembersInjector.injectAuthorisationManager(vkPayNewActivity, this.authManagerProvider.get());
        return vkPayNewActivity;
    }

    public final VkPayUnlinkFragment injectNx(VkPayUnlinkFragment vkPayUnlinkFragment) {
        MembersInjectors.injectMembers(vkPayUnlinkFragment, this.viewModelFactoryLazy.get());
        return vkPayUnlinkFragment;
    }

    @Override
    public void injectActivity(VkPayNewActivity vkPayNewActivity) {
        injectVkPayActivity(vkPayNewActivity);
    }

    @Override
    public void injectLyFragment(SettingsFragment settingsFragment) {
        injectLy(settingsFragment);
    }

    @Override
    public void injectNxFragment(VkPayUnlinkFragment vkPayUnlinkFragment) {
        injectNx(vkPayUnlinkFragment);
    }

    public static final class Builder implements VkPayComponentDefinition.Builder {
        public Builder() {
        }

        /**
         * Only the dependencies object comes from the caller. Both modules are created fresh here,
         * and a null argument fails before the component is constructed.
         */
        @Override
        public VkPayComponentDefinition build(VkPayDependencies vkPayDependencies) {
            Preconditions.checkNotNull(vkPayDependencies);
            return new VkPayComponent(new AuthModule(), new DataModule(), vkPayDependencies);
        }
    }

    public static final class TrackManagerProvider implements Provider<TrackManager> {
        public final VkPayDependencies dependencies;

        public TrackManagerProvider(VkPayDependencies vkPayDependencies) {
            this.dependencies = vkPayDependencies;
        }

        @Override
        public TrackManager get() {
            // Read from the dependencies on every get with no caching; a null track manager fails
            // here rather than later in a consumer.
            return Preconditions.checkNotNullFromComponent(this.dependencies.trackManager());
        }
    }

    public static final class ApiClientProvider implements Provider<NetworkApi> {
        public final VkPayDependencies dependencies;

        public ApiClientProvider(VkPayDependencies vkPayDependencies) {
            this.dependencies = vkPayDependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.networkApi());
        }
    }

    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;

        public OptionalProvider(Provider<T> provider) {
            // A null provider is rejected at construction, not on the first get.
            this.provider = Preconditions.checkNotNull(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        /**
         * Untyped form of create, used above to wrap the error-callback provider.
         */
        public static Provider of(Provider provider) {
            return create(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of rejects null, so a null from the wrapped provider throws a
            // NullPointerException here instead of giving an empty Optional.
            return Optional.of(this.provider.get());
        }
    }
}
