package unnamed;

import com.evtevex.rider.vkPayNewImpl.data.dto.UpdateVkIdRequest;
import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity;

import java.util.Map;
import java.util.Optional;

public final class VkPayComponent implements VkPayComponentDefinition {
    public Provider5<AuthorizationProviderImpl> authorizationProvider;
    public Provider5<FeatureCheck> authorizationProviderProvider;
    public Provider5<NetworkApi> apiClientProvider;
    public Provider5<AuthorisationManager> authManagerProvider;
    public Provider5<AuthManagerFactory> authManagerFactory;
    public Provider5<AuthorizationProviderFactory> authorizationProviderFactory;
    public Provider5<LoginMediator> loginMediatorProvider;
    public Provider5<LoginMediatorFactory> loginMediatorFactory;
    public Provider5<Map<Class<? extends LifecycleViewModel>, Provider5<LifecycleViewModel>>> viewModelFactoriesProvider;
    public Provider5<MapViewModelFactory2> viewModelFactoryProvider;
    public Provider5<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryLazy;
    public Provider5<Mapper3<String, UpdateVkIdRequest>> trackManagerProvider;
    public Provider5<TrackManager> trackManagerFactory;
    public Provider5<ErrorCallback2> retrofitProvider;
    public Provider5<Optional<ErrorCallback2>> optionalRetrofitProvider;
    public Provider5<VkPayLinkedViewModel> activityInjectorProvider;
    public Provider5<VkPayUnlinkedViewModel> nxInjectorProvider;
    public final VkPayComponent self = this;

    public VkPayComponent(AuthModule authModule, ContextModule contextModule, VkPayDependencies vkPayDependencies) {
        initialize(authModule, contextModule, vkPayDependencies);
    }

    public static VkPayComponentDefinition.Builder builder() {
        return new Builder();
    }

    public final void initialize(AuthModule authModule, ContextModule contextModule, VkPayDependencies vkPayDependencies) {
        this.authManagerProvider = DoubleCheck.provider(ProviderFactory10.create(contextModule));
        this.apiClientProvider = new ApiClientProvider(vkPayDependencies);
        this.authManagerFactory = DoubleCheck.provider(AuthManagerModule.create(authModule, this.apiClientProvider));
        this.trackManagerProvider = DoubleCheck.provider(MapperProvider.create());
        Provider5<FeatureCheck> featureCheckProvider = DoubleCheck.provider(AuthorizationProviderModule.create(authModule, this.apiClientProvider));
        this.authorizationProviderProvider = featureCheckProvider;
        this.authorizationProvider = AuthorizationProviderImplModule.create(this.authManagerFactory, this.trackManagerProvider, featureCheckProvider);
        this.authorizationProviderFactory = DoubleCheck.provider(this.authorizationProvider);
        this.trackManagerFactory = new TrackManagerProvider(vkPayDependencies);
        this.loginMediatorProvider = LoginMediatorModule.create(this.authorizationProviderFactory, this.authManagerProvider, this.trackManagerFactory);
        this.loginMediatorFactory = DoubleCheck.provider(this.loginMediatorProvider);
        this.retrofitProvider = DoubleCheck.provider(RetrofitModule.create(authModule, this.apiClientProvider));
        Provider5<ErrorCallback2> errorCallbackProvider = this.retrofitProvider;
        this.optionalRetrofitProvider = OptionalProvider.of(errorCallbackProvider);
        this.activityInjectorProvider = VkPayLinkedViewModelFactory.create(this.loginMediatorFactory, this.optionalRetrofitProvider);
        this.nxInjectorProvider = VkPayUnlinkedViewModelFactory.create(this.loginMediatorFactory, this.optionalRetrofitProvider);
        this.viewModelFactoriesProvider = ViewModelMapBuilder.builder(2).put(VkPayLinkedViewModel.class, this.activityInjectorProvider).put(VkPayUnlinkedViewModel.class, this.nxInjectorProvider).build();
        this.viewModelFactoryProvider = ViewModelFactoryModule.create(this.viewModelFactoriesProvider);
        this.viewModelFactoryLazy = DoubleCheck.provider(this.viewModelFactoryProvider);
    }

    public final SettingsFragment injectLy(SettingsFragment settingsFragment) {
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

        @Override
        public VkPayComponentDefinition build(VkPayDependencies vkPayDependencies) {
            Preconditions5.checkNotNull(vkPayDependencies);
            return new VkPayComponent(new AuthModule(), new ContextModule(), vkPayDependencies);
        }
    }

    public static final class TrackManagerProvider implements Provider5<TrackManager> {
        public final VkPayDependencies dependencies;

        public TrackManagerProvider(VkPayDependencies vkPayDependencies) {
            this.dependencies = vkPayDependencies;
        }

        @Override // unnamed.Provider5
        public TrackManager get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.trackManager());
        }
    }

    public static final class ApiClientProvider implements Provider5<NetworkApi> {
        public final VkPayDependencies dependencies;

        public ApiClientProvider(VkPayDependencies vkPayDependencies) {
            this.dependencies = vkPayDependencies;
        }

        @Override // unnamed.Provider5
        public NetworkApi get() {
            return Preconditions5.checkNotNullFromComponent(this.dependencies.networkApi());
        }
    }

    public static final class OptionalProvider<T> implements Provider5<Optional<T>> {
        public final Provider5<T> provider;

        public OptionalProvider(Provider5<T> provider) {
            this.provider = Preconditions5.checkNotNull(provider);
        }

        public static <T> Provider5<Optional<T>> create(Provider5<T> provider) {
            return new OptionalProvider<>(provider);
        }

        public static Provider5 of(Provider5 provider) {
            return create(provider);
        }

        @Override // unnamed.Provider5
        public Optional<T> get() {
            return Optional.of(this.provider.get());
        }
    }
}
