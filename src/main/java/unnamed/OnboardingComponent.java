package unnamed;

import android.content.Context;

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse;
import com.evtevex.rider.onboarding.data.dto.CityResponse;

import java.util.Map;
import java.util.Optional;

/**
 * All wiring happens once, in the constructor; the fields are not final because initialize assigns
 * them after construction.
 */
public final class OnboardingComponent implements ReferralComponentHolder {
    public final OnboardingComponent self = this;

    public Provider5<CourierScreen> courierSessionProvider;
    public Provider5<DatabaseHelper> cityServiceProvider;
    public Provider5<Context> contextProvider;
    public Provider5<GlobalRouter> cityRepositoryProvider;
    public Provider5<OnboardingApi> profileServiceProvider;
    public Provider5<LocalRouter> localRouterProvider;
    public Provider5<DocumentsNavigator> documentsNavigatorProvider;
    public Provider5<Mapper3<CityResponse, CityModel>> cityMapperProvider;
    public Provider5<Mapper3<CitizenshipResponse, CitizenshipModel>> citizenMapperProvider;
    public Provider5<NetworkApi> networkApiProvider;
    public Provider5<FeatureCheck> gatewayProvider;
    public Provider5<ReferralRepoImpl> referralStoreProvider;
    public Provider5<ReferralRepository> referralRepositoryProvider;
    public Provider5<ReferralInteractorImpl> referralUserCaseProvider;
    public Provider5<Preferences> accountsManagerProvider;
    public Provider5<RemoteConfig2> manProvider;
    public Provider5<ReferralInteractor> referralUseCaseProvider;
    public Provider5<ScreenComponent> facadeProvider;
    public Provider5<ErrorCallback2> rulesProvider;
    public Provider5<Optional<ErrorCallback2>> optionalRulesProvider;
    public Provider5<ReferralViewModel> presenterProvider;
    public Provider5<SecondaryViewModel> interactorProvider;
    public Provider5<Map<Class<? extends LifecycleViewModel>, Provider5<LifecycleViewModel>>> vmsProvider;
    public Provider5<MapViewModelFactory2> storeProvider;
    public Provider5<androidx.lifecycle.n.b> factoryProvider;
    public Provider5<NavigatorHolder> cicerone;

    public OnboardingComponent(AppModule appModule, CiceroneHolder holder, NavigationModule module, ParentComponent component) {
        initialize(appModule, holder, module, component);
    }

    public final void initialize(final AppModule appModule, final CiceroneHolder holder, NavigationModule module, ParentComponent component) {
        // networkApiProvider is assigned inside this call because gatewayProvider and
        // rulesProvider below read it too; it must be set before those lines run.
        this.profileServiceProvider = DoubleCheck.provider(ClientModule.create(appModule, this.networkApiProvider = new ApiProvider(component)));
        this.gatewayProvider = DoubleCheck.provider(HttpModule.create(appModule, this.networkApiProvider));
        // referralStoreProvider is kept unwrapped next to its wrapped form; both must exist before
        // the interactor on the referral use case line is built.
        this.referralRepositoryProvider = DoubleCheck.provider(this.referralStoreProvider = ReferralRepoImplFactory.create(this.profileServiceProvider, this.gatewayProvider));
        // Parent-backed providers are not wrapped in DoubleCheck, so each get() asks the parent
        // component again.
        this.courierSessionProvider = new SessionProvider(component);
        this.contextProvider = new ContextProvider(component);
        this.manProvider = DoubleCheck.provider(ContextModule.create(module, this.contextProvider));
        this.facadeProvider = new DataSourceProvider(component);
        this.accountsManagerProvider = DoubleCheck.provider(ScreenModule.create(module, this.facadeProvider));
        // Order matters here: the repository, session, remote config and preferences providers
        // must already be assigned, or null providers are passed in.
        this.referralUseCaseProvider = DoubleCheck.provider(this.referralUserCaseProvider = ReferralInteractorFactory.create(this.referralRepositoryProvider, this.courierSessionProvider, this.manProvider, this.accountsManagerProvider, DefaultRulesFactory.create()));
        this.cityServiceProvider = new RepositoryProvider(component);
        this.cityRepositoryProvider = DoubleCheck.provider(HttpClientProvider.create(holder, this.cityServiceProvider));
        // Both mappers are wrapped in DoubleCheck, like the routers, unlike the parent-backed
        // providers.
        this.cityMapperProvider = DoubleCheck.provider(CityMapperFactory.getInstance());
        this.citizenMapperProvider = DoubleCheck.provider(CitizenshipMapperFactory.create());
        this.localRouterProvider = DoubleCheck.provider(AdditionalModule.create(holder));
        this.documentsNavigatorProvider = new VmProvider(component);
        this.rulesProvider = DoubleCheck.provider(ServiceModule.create(appModule, this.networkApiProvider));
        // Both view model providers take the Optional form of the rules, never rulesProvider
        // directly.
        this.optionalRulesProvider = OptionalProvider.create(this.rulesProvider);
        // Left unwrapped, so this component does not hold on to whatever it yields.
        this.presenterProvider = OnboardingViewModelFactory.create(this.referralUseCaseProvider, this.cityRepositoryProvider, this.cityMapperProvider, this.citizenMapperProvider, this.localRouterProvider, this.documentsNavigatorProvider, RuleSetFactory.create(), this.optionalRulesProvider);
        this.interactorProvider = ProviderFactory5.create(this.cityRepositoryProvider, this.optionalRulesProvider);
        // Capacity 2 matches the two entries. Keep the count in step when a view model class is
        // added, and add its put here too.
        this.vmsProvider = MapFactoryBuilder.withCapacity(2).put(ReferralViewModel.class, this.presenterProvider).put(SecondaryViewModel.class, this.interactorProvider).build();
        this.storeProvider = ViewModelFactoryProvider.create(this.vmsProvider);
        // Both the sheet and dialog injection paths draw their factory from this one provider.
        this.factoryProvider = DoubleCheck.provider(this.storeProvider);
        this.cicerone = DoubleCheck.provider(ScreenNavigatorModule.create(holder));
    }

    /**
     * Returns the same controller it was given, so calls can be chained.
     */
    public final ReferralController injectScreenMembers(ReferralController referralController) {
        ScreenInjector.injectMembers(referralController, this.referralUseCaseProvider.get());
        return referralController;
    }

    public final BottomSheet injectSheetMembers(BottomSheet bottomSheet) {
        BaseFragmentInjector.injectMembers(bottomSheet, this.factoryProvider.get());
        return bottomSheet;
    }

    /**
     * The dialog takes both the view model factory and the navigator holder; the sheet takes only
     * the factory.
     */
    public final ReferralRegionFragment injectDialogMembers(ReferralRegionFragment referralRegionFragment) {
        BaseFragmentInjector.injectMembers(referralRegionFragment, this.factoryProvider.get());
        ReferralRegionInjector.injectNavigator(referralRegionFragment, this.cicerone.get());
        return referralRegionFragment;
    }

    @Override
    public void injectScreen(ReferralController referralController) {
        injectScreenMembers(referralController);
    }

    @Override
    public void injectSheet(BottomSheet bottomSheet) {
        injectSheetMembers(bottomSheet);
    }

    @Override
    public void injectDialog(ReferralRegionFragment referralRegionFragment) {
        injectDialogMembers(referralRegionFragment);
    }

    /**
     * Holds nothing but the parent; every get() goes back to the parent component.
     */
    public static final class DataSourceProvider implements Provider5<ScreenComponent> {
        public final ParentComponent parentComponent;

        public DataSourceProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions5.requireNonNull(this.parentComponent.getScreenComponent());
        }
    }

    public static final class ApiProvider implements Provider5<NetworkApi> {
        public final ParentComponent parentComponent;

        public ApiProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public NetworkApi get() {
            return Preconditions5.requireNonNull(this.parentComponent.getNetworkApi());
        }
    }

    public static final class RepositoryProvider implements Provider5<DatabaseHelper> {
        public final ParentComponent parentComponent;

        public RepositoryProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions5.requireNonNull(this.parentComponent.getDatabaseHelper());
        }
    }

    public static final class ContextProvider implements Provider5<Context> {
        public final ParentComponent parentComponent;

        public ContextProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public Context get() {
            return Preconditions5.requireNonNull(this.parentComponent.getContext());
        }
    }

    public static final class VmProvider implements Provider5<DocumentsNavigator> {
        public final ParentComponent parentComponent;

        public VmProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public DocumentsNavigator get() {
            return Preconditions5.requireNonNull(this.parentComponent.getDocumentsNavigator());
        }
    }

    public static final class SessionProvider implements Provider5<CourierScreen> {
        public final ParentComponent parentComponent;

        public SessionProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public CourierScreen get() {
            return Preconditions5.requireNonNull(this.parentComponent.getCourierScreen());
        }
    }

    /**
     * get() uses Optional.of, so the result is never empty; a null from the wrapped provider
     * throws NullPointerException instead.
     */
    public static final class OptionalProvider<T> implements Provider5<Optional<T>> {
        public final Provider5<T> provider;

        public OptionalProvider(Provider5<T> provider) {
            // A null provider is rejected at construction rather than on first get().
            this.provider = Preconditions5.checkNotNull(provider);
        }

        /**
         * Untyped alias of wrap; callers get a raw Provider5.
         */
        public static Provider5 create(Provider5 provider) {
            return OptionalProvider.wrap(provider);
        }

        public static <T> Provider5<Optional<T>> wrap(Provider5<T> provider) {
            return new OptionalProvider<T>(provider);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(this.provider.get());
        }
    }

    /**
     * Only the parent component comes from the caller; the modules and the Cicerone holder are
     * created fresh on every build.
     */
    public static final class Builder implements ReferralComponentHolder.Factory {
        public Builder() {
        }

        @Override
        public ReferralComponentHolder build(ParentComponent parentComponent) {
            // Rejects a null parent before any provider is wired.
            Preconditions5.checkNotNull(parentComponent);
            return new OnboardingComponent(new AppModule(), new CiceroneHolder(), new NavigationModule(), parentComponent);
        }
    }

    public static ReferralComponentHolder.Factory builder() {
        return new Builder();
    }

}
