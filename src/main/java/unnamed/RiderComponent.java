package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager;
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;

import java.util.Map;
import java.util.Optional;

/**
 * Builds the view models and injects the rider screens. Every external value comes from
 * RiderDependencies through the small providers below. Each of those reads the value again on
 * every get and throws if it is null.
 */
public final class RiderComponent implements RiderInjector {
    public final RiderComponent self = this;

    public Provider<Context> contextProvider;
    public Provider<DocumentsDownloadManager> documentsDownloadManagerProvider;
    public Provider<DocumentsDownloadManager> downloadManagerProvider;
    public Provider<PermissionUtil> imageLoaderProvider;
    public Provider<OfferInfoInteractorImpl> uploadViewModelProvider;
    public Provider<FileInfoFetcher> uploadRepoProvider;
    public Provider<OfferInfoViewModel> uploadDataProvider;
    public Provider<UserAgreementViewModel2> uploadUseCaseProvider;
    public Provider<PrivacyPolicyRepository> checkoutProvider;
    public Provider<PrivacyPolicyRepo> checkoutRepoProvider;
    public Provider<PrivacyPolicyInteractorImpl> cartProvider;
    public Provider<PrivacyPolicyInteractor> cartRepoProvider;
    public Provider<PrivacyPolicyViewModel> cartViewModelProvider;
    public Provider<OfferInteractor> documentsStoreProvider;
    public Provider<MapViewModelFactory2> viewModelFactoryProvider;
    public Provider<androidx.lifecycle.n.b> viewModelFactory;
    public Provider<OfferInteractorImpl> documentsInteractorProvider;
    public Provider<Map<Class<? extends LifecycleViewModel>, Provider<LifecycleViewModel>>> viewModelFactoriesProvider;
    public Provider<OfferRepo> documentsRepoProvider;
    public Provider<OfferRepoImpl> documentsViewModelProvider;
    public Provider<OrdersDataSource> ordersDataSourceProvider;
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
    public Provider<UserAgreementViewModel> viewModelBridgeProvider;
    public Provider<Mapper3<FileInfoResponse, OfferModel>> responseCacheProvider;
    public Provider<FileInfoViewModel> filesViewModelProvider;

    public static final class ComponentBuilder implements RiderInjector.Factory {
        @Override
        public RiderInjector create(RiderDependencies dependencies) {
            Preconditions.checkNotNull(dependencies);
            // New modules are created for each component. Scoped instances therefore belong to one
            // component and are not shared with another.
            return new RiderComponent(new OrdersMviModule(), new NavigationMvpModule(), new PreferencesModule(), new ProvidedDataModule(), dependencies);
        }

        public ComponentBuilder() {
        }

    }

    public RiderComponent(OrdersMviModule ordersMviModule, NavigationMvpModule navigationMvpModule, PreferencesModule preferencesModule, ProvidedDataModule providedDataModule, RiderDependencies dependencies) {

        initialize(ordersMviModule, navigationMvpModule, preferencesModule, providedDataModule, dependencies);
    }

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

    /**
     * Order matters. Each provider must be assigned before any factory that captures it, because
     * factories keep the reference passed at creation, which would still be null. For example,
     * sessionProvider comes first since four factories use it.
     */
    public final void initialize(OrdersMviModule ordersMviModule, NavigationMvpModule navigationMvpModule, PreferencesModule preferencesModule, ProvidedDataModule providedDataModule, RiderDependencies dependencies) {
        this.sessionProvider = new SchedulerProvider(dependencies);

        this.ordersRepositoryProvider = DoubleCheck.provider(FileActionApiFactory.create(ordersMviModule, sessionProvider));

        this.ordersDataSourceProvider = DoubleCheck.provider(DependencyFactory.create(ordersMviModule, sessionProvider));

        this.gatewayProvider = DoubleCheck.provider(FeatureCheckFactory.create(ordersMviModule, sessionProvider));

        // This factory is unscoped. Its DoubleCheck wrapper on the next line is the one passed on,
        // so every consumer shares a single instance. The same pairing is repeated below for the
        // other interactors and repos.
        this.useCaseProvider = LoyaltyRepositoryFactory.create(ordersRepositoryProvider, ordersDataSourceProvider, gatewayProvider);

        this.ordersStoreProvider = DoubleCheck.provider(useCaseProvider);

        this.contextProvider = new ContextProvider(dependencies);

        this.dispatcherProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModule, contextProvider));

        // This download manager and downloadManagerProvider come from different factories and are
        // scoped separately, so the component holds two instances.
        this.documentsDownloadManagerProvider = DoubleCheck.provider(DocumentsDownloadManagerFactory.create(preferencesModule, contextProvider, dispatcherProvider));

        this.prefsProvider = new PrefsProvider(dependencies);

        this.orderMapperProvider = DocumentsViewModelFactory.create(ordersStoreProvider, documentsDownloadManagerProvider, prefsProvider);

        this.ordersCacheProvider = DoubleCheck.provider(orderMapperProvider);

        this.ordersApiProvider = UserAgreementInfoInteractorFactory.create(ordersStoreProvider, prefsProvider, dispatcherProvider);

        this.ordersUseCaseProvider = DoubleCheck.provider(ordersApiProvider);

        this.sharedPrefsProvider = new SharedPrefsProvider(dependencies);

        this.retrofitProvider = DoubleCheck.provider(GlobalRouterFactory.create(navigationMvpModule, sharedPrefsProvider));

        this.analyticsProvider = DoubleCheck.provider(ErrorCallbackFactory.create(ordersMviModule, sessionProvider));

        // Wraps the analytics callback in Optional. Optional.of throws if the delegate yields
        // null.
        this.optionalAnalyticsProvider = OptionalProvider.create(analyticsProvider);

        // The EventHolderFactory provider is passed in directly here, not through the scoped
        // responseCacheProvider.
        this.viewModelBridgeProvider = UserAgreementViewModelFactory.create(ordersCacheProvider, ordersUseCaseProvider, EventHolderFactory.getInstance(), retrofitProvider, optionalAnalyticsProvider);

        this.responseCacheProvider = DoubleCheck.provider(EventHolderFactory.getInstance());

        this.filesViewModelProvider = FileInfoViewModelFactory.create(ordersUseCaseProvider, retrofitProvider, responseCacheProvider, optionalAnalyticsProvider);

        this.documentsViewModelProvider = OfferRepoFactory.create(ordersRepositoryProvider, ordersDataSourceProvider, gatewayProvider);

        this.documentsRepoProvider = DoubleCheck.provider(documentsViewModelProvider);

        this.documentsInteractorProvider = OfferInteractorFactory.create(documentsRepoProvider, contextProvider, dispatcherProvider, prefsProvider);

        this.documentsStoreProvider = DoubleCheck.provider(documentsInteractorProvider);

        this.uploadViewModelProvider = OfferInfoInteractorFactory.create(documentsRepoProvider);

        this.uploadRepoProvider = DoubleCheck.provider(uploadViewModelProvider);

        this.uploadDataProvider = ServiceFactory2.create(documentsStoreProvider, uploadRepoProvider, EventHolderFactory.getInstance(), retrofitProvider, optionalAnalyticsProvider);

        this.uploadUseCaseProvider = UserAgreementViewModel2Factory.create(uploadRepoProvider, retrofitProvider, responseCacheProvider, optionalAnalyticsProvider);

        this.checkoutProvider = ServiceFactory8.create(ordersDataSourceProvider, gatewayProvider);

        this.checkoutRepoProvider = DoubleCheck.provider(checkoutProvider);

        this.downloadManagerProvider = DoubleCheck.provider(DocumentsDownloadManagerFactory2.create(preferencesModule, contextProvider, dispatcherProvider));

        this.cartProvider = DocumentsDownloadFactory.create(checkoutRepoProvider, downloadManagerProvider);

        this.cartRepoProvider = DoubleCheck.provider(cartProvider);

        this.cartViewModelProvider = PrivacyPolicyViewModelFactory.create(cartRepoProvider, retrofitProvider, EventHolderFactory.getInstance(), optionalAnalyticsProvider);

        // One entry for each view model class; the builder's capacity of 5 matches the five put
        // calls. Adding a view model means adding an entry here and raising the count.
        this.viewModelFactoriesProvider = ProviderMapBuilder.builder(5)
                .put(UserAgreementViewModel.class, viewModelBridgeProvider)
                .put(FileInfoViewModel.class, filesViewModelProvider)
                .put(OfferInfoViewModel.class, uploadDataProvider)
                .put(UserAgreementViewModel2.class, uploadUseCaseProvider)
                .put(PrivacyPolicyViewModel.class, cartViewModelProvider).build();

        this.viewModelFactoryProvider = ViewModelFactoryCreator.create(viewModelFactoriesProvider);
        // Scoped, so every injected screen receives the same view model factory.
        this.viewModelFactory = DoubleCheck.provider(viewModelFactoryProvider);

        // Scoped, so all screens that receive this value share one instance.
        this.imageLoaderProvider = DoubleCheck.provider(ProvidedValueFactory.create(providedDataModule));
    }

    public final PrivacyPolicyBottomSheet injectBottomSheet(PrivacyPolicyBottomSheet instance) {
        // The view model factory is injected first, then the PermissionUtil value.
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        PrivacyPolicyBottomSheetInjector.injectPermissionUtil(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public void inject(PrivacyPolicyBottomSheet target) {
        injectBottomSheet(target);
    }

    public final UserAgreementFragment2 injectOrdersFragment(UserAgreementFragment2 instance) {
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        FieldSetter.assignGetter(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public void inject(UserAgreementFragment2 target) {
        injectOrdersFragment(target);
    }

    /**
     * OrderActivity, like OfferInfoFragment, receives only the view model factory.
     */
    public final OrderActivity injectOrderActivity(OrderActivity instance) {
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
    }

    @Override
    public void inject(OrderActivity target) {
        injectOrderActivity(target);
    }

    public final OfferInfoFragment injectUploadFragment(OfferInfoFragment instance) {
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
    }

    @Override
    public void inject(OfferInfoFragment target) {
        injectUploadFragment(target);
    }

    public final UserAgreementFragment injectDocumentsActivity(UserAgreementFragment instance) {
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        UserAgreementFragmentInjector.injectPermissionUtil(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public void inject(UserAgreementFragment target) {
        injectDocumentsActivity(target);
    }

    /**
     * Wraps a delegate's value in Optional. Both the delegate and its result must be non-null: the
     * first is checked here, and Optional.of rejects the second.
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
         * Raw-typed entry point for callers that hold an unparameterized provider.
         */
        public static Provider5 create(Provider5 delegate) {
            return of(delegate);
        }

        @Override
        public Optional<T> get() {
            // Calls the delegate on every get. Any scoping belongs to the delegate.
            return Optional.of(delegate.get());
        }
    }
}
