/*
 * Dependency graph for the rider screens: user agreement, offer info, privacy policy and file
 * info. Four adapter providers read the context, network API, screen and database helper from
 * RiderDependencies, rejecting null. initialize chains every other provider from those, wrapping
 * most in DoubleCheck so each keeps one instance per component. The view models meet in a
 * class-keyed map behind one ViewModelProvider.Factory. Every inject method passes that factory to
 * its target, and three of them also pass the permission utility.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager;

import java.util.Map;
import java.util.Optional;

public final class RiderComponent implements RiderInjector {
    public final RiderComponent self = this;

    public Provider<Context> contextProvider;
    public Provider<DocumentsDownloadManager> documentsDownloadManagerProvider;
    public Provider<DocumentsDownloadManager> downloadManagerProvider;
    public Provider<PermissionUtil> imageLoaderProvider;
    public Provider<YandexOfferInfoInteractorImpl> uploadViewModelProvider;
    public Provider<FileInfoFetcher> uploadRepoProvider;
    public Provider<UserAgreementViewModel> uploadDataProvider;
    public Provider<YandexOfferInfoViewModel> uploadUseCaseProvider;
    public Provider<PrivacyPolicyRepository> checkoutProvider;
    public Provider<PrivacyPolicyRepo> checkoutRepoProvider;
    public Provider<PrivacyPolicyInteractorImpl> cartProvider;
    public Provider<PrivacyPolicyInteractor> cartRepoProvider;
    public Provider<PrivacyPolicyViewModel> cartViewModelProvider;
    public Provider<UserAgreementInteractor> documentsStoreProvider;
    public Provider<MapViewModelFactory2> viewModelFactoryProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactory;
    public Provider<UserAgreementInteractorImpl> documentsInteractorProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider;
    public Provider<YandexOfferRepo> documentsRepoProvider;
    public Provider<YandexOfferRepoImpl> documentsViewModelProvider;
    public Provider<SiteApi> ordersDataSourceProvider;
    public Provider<FeatureCheck> gatewayProvider;
    public Provider<NetworkApi> sessionProvider;
    public Provider<UserAgreementRepoImpl> useCaseProvider;
    public Provider<UserAgreementRepo> ordersStoreProvider;
    public Provider<CourierScreen> prefsProvider;
    public Provider<UserAgreementInteractorImpl> orderMapperProvider;
    public Provider<UserAgreementInteractor> ordersCacheProvider;
    public Provider<UserAgreementInfoInteractorImpl> ordersApiProvider;
    public Provider<FileInfoInteractor> ordersUseCaseProvider;
    public Provider<FileActionApi> ordersRepositoryProvider;
    public Provider<Preferences> dispatcherProvider;
    public Provider<DatabaseHelper> sharedPrefsProvider;
    public Provider<GlobalRouter> retrofitProvider;
    public Provider<ErrorCallback2> analyticsProvider;
    public Provider<Optional<ErrorCallback2>> optionalAnalyticsProvider;
    public Provider<UserAgreementDocumentViewModel> viewModelBridgeProvider;
    public Provider<FileInfoMapper> responseCacheProvider;
    public Provider<FileInfoViewModel> filesViewModelProvider;

    public static final class ComponentBuilder implements RiderInjector.Factory {
        @Override
        public RiderInjector create(RiderDependencies dependencies) {
            // Modules are created fresh for each component; only the dependencies come from the
            // caller.
            Preconditions.checkNotNull(dependencies);
            return new RiderComponent(new NetworkApiModule(), new DocumentsModule(), new SessionModule(), dependencies);
        }

        public ComponentBuilder() {
        }

    }

    public RiderComponent(NetworkApiModule ordersMviModule, DocumentsModule preferencesModule, SessionModule providedDataModule, RiderDependencies dependencies) {

        initialize(ordersMviModule, preferencesModule, providedDataModule, dependencies);
    }

    /**
     * Each adapter asks the dependencies again on every get and fails fast on a null result; none
     * of them caches.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final RiderDependencies dependencies;

        public ContextProvider(RiderDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getContext());
        }
    }

    public static final class SchedulerProvider implements Provider<NetworkApi> {
        public final RiderDependencies dependencies;

        public SchedulerProvider(RiderDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NetworkApi get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getNetworkApi());
        }
    }

    public static final class PrefsProvider implements Provider<CourierScreen> {
        public final RiderDependencies dependencies;

        public PrefsProvider(RiderDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public CourierScreen get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getCourierScreen());
        }
    }

    public static final class SharedPrefsProvider implements Provider<DatabaseHelper> {
        public final RiderDependencies dependencies;

        public SharedPrefsProvider(RiderDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DatabaseHelper get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getDatabaseHelper());
        }
    }

    public static RiderInjector.Factory builder() {
        return new ComponentBuilder();
    }

    public final void initialize(NetworkApiModule ordersMviModule, DocumentsModule preferencesModule, SessionModule providedDataModule, RiderDependencies dependencies) {
        // Most later providers read this adapter's field, so it is set first. Eager lines read
        // fields already assigned above them, while lambdas read fields only when they run.
        this.sessionProvider = new SchedulerProvider(dependencies);

        // Both API services are created from the network API on the first get, then reused for
        // this component.
        this.ordersRepositoryProvider = DoubleCheck.provider(() -> sessionProvider.get().createService(FileActionApi.class));

        this.ordersDataSourceProvider = DoubleCheck.provider(() -> sessionProvider.get().createSiteService(SiteApi.class));

        this.gatewayProvider = DoubleCheck.provider(GatewayFactory3.create(ordersMviModule, sessionProvider));

        // useCaseProvider stays unscoped; the DoubleCheck on the next line makes the repository
        // one instance per component. The raw casts let an implementation provider stand in for
        // its interface type.
        this.useCaseProvider = LoyaltyRepositoryFactory.create(ordersRepositoryProvider, ordersDataSourceProvider, (Provider) gatewayProvider);

        this.ordersStoreProvider = DoubleCheck.provider((Provider) useCaseProvider);

        this.contextProvider = new ContextProvider(dependencies);

        // Preferences come from a fresh PreferencesModule rather than from one of the modules
        // passed in.
        this.dispatcherProvider = DoubleCheck.provider(PreferencesFactory.create(new PreferencesModule(), contextProvider));

        // This download manager and downloadManagerProvider are scoped separately, so the
        // component holds two instances.
        this.documentsDownloadManagerProvider = DoubleCheck.provider(DocumentsDownloadManagerFactory.create(preferencesModule, contextProvider, dispatcherProvider));

        this.prefsProvider = new PrefsProvider(dependencies);

        // documentsRepoProvider is read when the lambda runs, not here, which is why it can be
        // assigned further down.
        this.orderMapperProvider = () -> DocumentsViewModelFactory.newInstance(documentsRepoProvider.get(), documentsDownloadManagerProvider.get(), prefsProvider.get());

        this.ordersCacheProvider = DoubleCheck.provider((Provider) orderMapperProvider);

        // Built once, on the first get through ordersUseCaseProvider, from the cached repository,
        // screen and preferences.
        this.ordersApiProvider = () -> new UserAgreementInfoInteractorImpl(ordersStoreProvider.get(), prefsProvider.get(), dispatcherProvider.get());

        this.ordersUseCaseProvider = DoubleCheck.provider((Provider) ordersApiProvider);

        this.sharedPrefsProvider = new SharedPrefsProvider(dependencies);

        // The router is taken from the database helper once and shared by every view model below.
        this.retrofitProvider = DoubleCheck.provider(() -> sharedPrefsProvider.get().getRouter());

        this.analyticsProvider = DoubleCheck.provider(ServiceModuleErrorCallbackFactory.create(ordersMviModule, sessionProvider));

        // Wraps analytics with Optional.of, so the view models always receive a present Optional.
        this.optionalAnalyticsProvider = OptionalProvider.create(analyticsProvider);

        // Builds a new view model on every get. Its holder comes from a fresh EventHolderFactory
        // rather than from the cached responseCacheProvider set on the next line.
        this.viewModelBridgeProvider = () -> Injector.withErrorHandler(new UserAgreementDocumentViewModel(ordersCacheProvider.get(), ordersUseCaseProvider.get(), EventHolderFactory.create().get(), retrofitProvider.get()), optionalAnalyticsProvider.get());

        // Cached holder shared by the file-info and offer-info view models.
        this.responseCacheProvider = DoubleCheck.provider(EventHolderFactory.create());

        this.filesViewModelProvider = () -> Injector.withErrorHandler(new FileInfoViewModel(ordersUseCaseProvider.get(), retrofitProvider.get(), responseCacheProvider.get()), optionalAnalyticsProvider.get());

        // Each call builds a repository from the two API services and the gateway cast to
        // AuthorizationRepository; the DoubleCheck on the next line keeps only the first.
        this.documentsViewModelProvider = () -> new YandexOfferRepoImpl(ordersRepositoryProvider.get(), ordersDataSourceProvider.get(), (AuthorizationRepository) gatewayProvider.get());

        this.documentsRepoProvider = DoubleCheck.provider((Provider) documentsViewModelProvider);

        // Unlike orderMapperProvider, this asks preferencesModule directly for a download manager.
        // With the DoubleCheck on the next line, that happens once per component.
        this.documentsInteractorProvider = () -> DocumentsViewModelFactory.newInstance(documentsRepoProvider.get(), preferencesModule.provideDocumentsDownloadManager(contextProvider.get(), dispatcherProvider.get()), prefsProvider.get());

        this.documentsStoreProvider = DoubleCheck.provider((Provider) documentsInteractorProvider);

        // The offer-info interactor reads the cached repository, so it shares that repository with
        // the document providers.
        this.uploadViewModelProvider = () -> new YandexOfferInfoInteractorImpl(documentsRepoProvider.get());

        this.uploadRepoProvider = DoubleCheck.provider((Provider) uploadViewModelProvider);

        // Built by ServiceFactory2 from providers rather than values, and not wrapped in
        // DoubleCheck here.
        this.uploadDataProvider = ServiceFactory2.create(documentsStoreProvider, uploadRepoProvider, EventHolderFactory.create(), retrofitProvider, optionalAnalyticsProvider);

        // responseCacheProvider.get() runs inside the lambda, and the method reference binds map
        // to that cached holder.
        this.uploadUseCaseProvider = () -> Injector.withErrorHandler(new YandexOfferInfoViewModel(uploadRepoProvider.get(), retrofitProvider.get(), responseCacheProvider.get()::map), optionalAnalyticsProvider.get());

        // Privacy policy repository built from the site API and the gateway, cached on the next
        // line.
        this.checkoutProvider = ServiceFactory8.create(ordersDataSourceProvider, gatewayProvider);

        this.checkoutRepoProvider = DoubleCheck.provider((Provider) checkoutProvider);

        this.downloadManagerProvider = DoubleCheck.provider(DocumentsDownloadManagerFactory.create(preferencesModule, contextProvider, dispatcherProvider));

        // The privacy policy interactor pairs the cached privacy repository with the second
        // download manager, not with documentsDownloadManagerProvider.
        this.cartProvider = DocumentsDownloadFactory.create(checkoutRepoProvider, downloadManagerProvider);

        this.cartRepoProvider = DoubleCheck.provider((Provider) cartProvider);

        this.cartViewModelProvider = () -> Injector.withErrorHandler(new PrivacyPolicyViewModel(cartRepoProvider.get(), retrofitProvider.get(), EventHolderFactory.create().get()), optionalAnalyticsProvider.get());

        // Keys are the classes a ViewModelProvider factory is asked for; builder receives the
        // entry count, which is five here.
        this.viewModelFactoriesProvider = ViewModelMapBuilder.builder(5)
                .put(UserAgreementDocumentViewModel.class, viewModelBridgeProvider)
                .put(FileInfoViewModel.class, filesViewModelProvider)
                .put(UserAgreementViewModel.class, uploadDataProvider)
                .put(YandexOfferInfoViewModel.class, uploadUseCaseProvider)
                .put(PrivacyPolicyViewModel.class, cartViewModelProvider).build();

        this.viewModelFactoryProvider = ViewModelFactoryModule.create(viewModelFactoriesProvider);
        // One factory per component, shared by every screen injected below.
        this.viewModelFactory = DoubleCheck.provider((Provider) viewModelFactoryProvider);

        // Permission utility built from the SessionModule, once per component.
        this.imageLoaderProvider = DoubleCheck.provider(ProvidedValueFactory.create(providedDataModule));
    }

    /**
     * Sets the factory and the permission utility through the sheet's setters.
     */
    public final PrivacyPolicyBottomSheet injectBottomSheet(PrivacyPolicyBottomSheet instance) {
        instance.setViewModelFactory(viewModelFactory.get());
        instance.setPermissionUtil(imageLoaderProvider.get());
        return instance;
    }

    @Override
    public void inject(PrivacyPolicyBottomSheet target) {
        injectBottomSheet(target);
    }

    /**
     * Hands the factory to MembersInjectors and the permission utility to FieldSetter instead of
     * using setters.
     */
    public final UserAgreementFragment2 injectOrdersFragment(UserAgreementFragment2 instance) {
        MembersInjectors.injectMembers(instance, viewModelFactory.get());
        FieldSetter.assignGetter(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public void inject(UserAgreementFragment2 target) {
        injectOrdersFragment(target);
    }

    /**
     * The activity receives only the factory.
     */
    public final OrderActivity injectOrderActivity(OrderActivity instance) {
        instance.setViewModelFactory(viewModelFactory.get());
        return instance;
    }

    @Override
    public void inject(OrderActivity target) {
        injectOrderActivity(target);
    }

    /**
     * Only the factory, passed through MembersInjectors.
     */
    public final OfferInfoFragment injectUploadFragment(OfferInfoFragment instance) {
        MembersInjectors.injectMembers(instance, viewModelFactory.get());
        return instance;
    }

    @Override
    public void inject(OfferInfoFragment target) {
        injectUploadFragment(target);
    }

    public final UserAgreementFragment injectDocumentsActivity(UserAgreementFragment instance) {
        MembersInjectors.injectMembers(instance, viewModelFactory.get());
        instance.setPermissionUtil(imageLoaderProvider.get());
        return instance;
    }

    @Override
    public void inject(UserAgreementFragment target) {
        injectDocumentsActivity(target);
    }

    /**
     * Adapts a provider to one that yields Optional, rejecting a null delegate at construction.
     * Every get calls the delegate again, so any caching comes from the delegate.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        /**
         * Raw-typed entry point for callers holding an untyped provider.
         */
        public static Provider create(Provider delegate) {
            return of(delegate);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
