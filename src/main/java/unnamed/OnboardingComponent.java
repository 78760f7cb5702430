/*
 * Wires the dependency graph for the referral onboarding screens and injects it into a controller,
 * a bottom sheet and a region dialog. The constructor calls initialize, which assigns every
 * provider field, reading parent-component objects through small adapter providers and wrapping
 * many bindings in DoubleCheck so each is created once and then shared. The bottom sheet and
 * dialog receive a ViewModel factory built from a map of two ViewModel providers keyed by class.
 * Builder is the entry point: it requires a non-null parent component and creates fresh module
 * instances for each component.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse;
import com.evtevex.rider.onboarding.data.dto.CityResponse;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class OnboardingComponent implements ReferralComponentHolder {
    public final OnboardingComponent self = this;

    public Provider<CourierScreen> courierSessionProvider;
    public Provider<DatabaseHelper> cityServiceProvider;
    public Provider<Context> contextProvider;
    public Provider<GlobalRouter> cityRepositoryProvider;
    public Provider<OnboardingApi> profileServiceProvider;
    public Provider<LocalRouter> localRouterProvider;
    public Provider<DocumentsNavigator> documentsNavigatorProvider;
    public Provider<Converter<CityResponse, CityModel>> cityMapperProvider;
    public Provider<Converter<CitizenshipResponse, CitizenshipModel>> citizenMapperProvider;
    public Provider<NetworkApi> networkApiProvider;
    public Provider<FeatureCheck> gatewayProvider;
    public Provider<ReferralRepoImpl> referralStoreProvider;
    public Provider<ReferralRepository> referralRepositoryProvider;
    public Provider<ReferralInteractorImpl> referralUserCaseProvider;
    public Provider<RemoteConfig2> accountsManagerProvider;
    public Provider<Preferences> manProvider;
    public Provider<ReferralInteractor> referralUseCaseProvider;
    public Provider<ScreenComponent> facadeProvider;
    public Provider<ErrorCallback2> rulesProvider;
    public Provider<Optional<ErrorCallback2>> optionalRulesProvider;
    public Provider<ReferralViewModel> presenterProvider;
    public Provider<SecondaryViewModel> interactorProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> vmsProvider;
    public Provider<MapViewModelFactory2> storeProvider;
    public Provider<ViewModelProvider.Factory> factoryProvider;
    public Provider<NavigatorHolder> cicerone;

    public OnboardingComponent(NetworkApiModule appModule, CiceroneHolder holder, ServiceModule module, ParentComponent component) {
        initialize(appModule, holder, module, component);
    }

    public final void initialize(final NetworkApiModule appModule, final CiceroneHolder holder, ServiceModule module, ParentComponent component) {
        // networkApiProvider is assigned first because the onboarding API, gatewayProvider and
        // rulesProvider below read it; it must be set before those lines run.
        this.networkApiProvider = new ApiProvider(component);
        // The lambda reads the field when first called, not now; DoubleCheck then keeps that one
        // onboarding service for this component's life.
        this.profileServiceProvider = DoubleCheck.provider(() -> this.networkApiProvider.get().createOnboardingService(OnboardingApi.class));
        this.gatewayProvider = DoubleCheck.provider(GatewayFactory3.create(appModule, this.networkApiProvider));
        // The assignment inside the cast stores the unscoped lambda in referralStoreProvider,
        // whose get builds a new repository each time, while referralRepositoryProvider hands out
        // one shared instance.
        this.referralRepositoryProvider = DoubleCheck.provider((Provider) (this.referralStoreProvider = () -> new ReferralRepoImpl(this.profileServiceProvider.get(), this.gatewayProvider.get())));
        // Parent-backed adapters are not cached; each get asks the parent component again.
        this.courierSessionProvider = new SessionProvider(component);
        this.contextProvider = new ContextProvider(component);
        this.manProvider = DoubleCheck.provider(ProvidePreferencesFactory.create(module, this.contextProvider));
        this.facadeProvider = new DataSourceProvider(component);
        // The experiments config is built on first get from whatever ScreenComponent the parent
        // returns at that time.
        this.accountsManagerProvider = DoubleCheck.provider(() -> module.provideExperimentsConfig(this.facadeProvider.get()));
        // Same pattern as the repository: referralUserCaseProvider builds a new interactor with a
        // fresh CityTypeMapper on each get, while referralUseCaseProvider, used by
        // injectScreenMembers, caches the first.
        this.referralUseCaseProvider = DoubleCheck.provider((Provider) (this.referralUserCaseProvider = () -> new ReferralInteractorImpl(this.referralRepositoryProvider.get(), this.courierSessionProvider.get(), this.manProvider.get(), this.accountsManagerProvider.get(), new CityTypeMapper())));
        this.cityServiceProvider = new RepositoryProvider(component);
        // Passes the field's current value, so cityServiceProvider must be assigned on the line
        // above first.
        this.cityRepositoryProvider = DoubleCheck.provider(HttpClientProvider.create(holder, this.cityServiceProvider));
        this.cityMapperProvider = DoubleCheck.provider((Provider) CityMapperFactory.getInstance());
        this.citizenMapperProvider = DoubleCheck.provider(CitizenshipMapper2::new);
        this.localRouterProvider = DoubleCheck.provider(ValueFactory.create(holder));
        this.documentsNavigatorProvider = new VmProvider(component);
        // Reads networkApiProvider now, hence its early assignment; optionalRulesProvider below
        // wraps this scoped provider and so must follow it.
        this.rulesProvider = DoubleCheck.provider(ServiceModuleErrorCallbackFactory.create(appModule, this.networkApiProvider));
        // create returns a raw Provider, which this typed field accepts unchecked.
        this.optionalRulesProvider = OptionalProvider.create(this.rulesProvider);
        // CityTypeMapper::new acts as a provider that builds a new mapper on each get, unlike the
        // scoped mappers before it.
        this.presenterProvider = OnboardingViewModelFactory.create(this.referralUseCaseProvider, this.cityRepositoryProvider, this.cityMapperProvider, this.citizenMapperProvider, this.localRouterProvider, this.documentsNavigatorProvider, CityTypeMapper::new, this.optionalRulesProvider);
        // Not scoped: each get builds a new SecondaryViewModel around the shared router and passes
        // it, with the Optional rules, through Injector.withErrorHandler.
        this.interactorProvider = () -> Injector.withErrorHandler(new SecondaryViewModel(this.cityRepositoryProvider.get()), this.optionalRulesProvider.get());
        // Map values are providers rather than instances, so view models are built only when
        // requested.
        this.vmsProvider = ViewModelMapBuilder.builder(2).put(ReferralViewModel.class, this.presenterProvider).put(SecondaryViewModel.class, this.interactorProvider).build();
        this.storeProvider = ViewModelFactoryModule.create(this.vmsProvider);
        // Scoped, so the sheet and the dialog injected below receive the same
        // ViewModelProvider.Factory instance.
        this.factoryProvider = DoubleCheck.provider((Provider) this.storeProvider);
        this.cicerone = DoubleCheck.provider(NetworkModuleFactory.create(holder));
    }

    /**
     * Sets the field directly and returns the same controller; the interactor is the
     * component-wide shared instance.
     */
    public final ReferralController injectScreenMembers(ReferralController referralController) {
        referralController.interactor = this.referralUseCaseProvider.get();
        return referralController;
    }

    public final BaseBottomSheetFragment<?> injectSheetMembers(BaseBottomSheetFragment<?> bottomSheet) {
        bottomSheet.viewModelFactory = this.factoryProvider.get();
        return bottomSheet;
    }

    public final ReferralRegionFragment injectDialogMembers(ReferralRegionFragment referralRegionFragment) {
        referralRegionFragment.viewModelFactory = this.factoryProvider.get();
        // The dialog also gets the shared NavigatorHolder, created once from holder.
        referralRegionFragment.navigatorHolder = this.cicerone.get();
        return referralRegionFragment;
    }

    @Override
    public void injectScreen(ReferralController referralController) {
        injectScreenMembers(referralController);
    }

    @Override
    public void injectSheet(BaseBottomSheetFragment<?> bottomSheet) {
        injectSheetMembers(bottomSheet);
    }

    @Override
    public void injectDialog(ReferralRegionFragment referralRegionFragment) {
        injectDialogMembers(referralRegionFragment);
    }

    /**
     * Each parent adapter forwards to the parent on every get and throws if the parent returns
     * null.
     */
    public static final class DataSourceProvider implements Provider<ScreenComponent> {
        public final ParentComponent parentComponent;

        public DataSourceProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getScreenComponent());
        }
    }

    public static final class ApiProvider implements Provider<NetworkApi> {
        public final ParentComponent parentComponent;

        public ApiProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getNetworkApi());
        }
    }

    public static final class RepositoryProvider implements Provider<DatabaseHelper> {
        public final ParentComponent parentComponent;

        public RepositoryProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getDatabaseHelper());
        }
    }

    public static final class ContextProvider implements Provider<Context> {
        public final ParentComponent parentComponent;

        public ContextProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getContext());
        }
    }

    public static final class VmProvider implements Provider<DocumentsNavigator> {
        public final ParentComponent parentComponent;

        public VmProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public DocumentsNavigator get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getDocumentsNavigator());
        }
    }

    public static final class SessionProvider implements Provider<CourierScreen> {
        public final ParentComponent parentComponent;

        public SessionProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public CourierScreen get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getCourierScreen());
        }
    }

    /**
     * Wraps a provider so injection sites asking for Optional<T> receive a present value.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;

        public OptionalProvider(Provider<T> provider) {
            // A null provider is rejected at construction rather than on first get.
            this.provider = Preconditions.checkNotNull(provider);
        }

        /**
         * Untyped alias of wrap; callers get a raw Provider.
         */
        public static Provider create(Provider provider) {
            return OptionalProvider.wrap(provider);
        }

        public static <T> Provider<Optional<T>> wrap(Provider<T> provider) {
            return new OptionalProvider<T>(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws on null, so the result is never empty and the wrapped provider
            // must not return null.
            return Optional.of(this.provider.get());
        }
    }

    public static final class Builder implements ReferralComponentHolder.Factory {
        public Builder() {
        }

        @Override
        public ReferralComponentHolder build(ParentComponent parentComponent) {
            Preconditions.checkNotNull(parentComponent);
            return new OnboardingComponent(new NetworkApiModule(), new CiceroneHolder(), new ServiceModule(), parentComponent);
        }
    }

    public static ReferralComponentHolder.Factory builder() {
        return new Builder();
    }

}
