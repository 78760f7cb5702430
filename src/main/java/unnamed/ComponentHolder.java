/*
 * Resolves a requested Kotlin class to an implementation. resolve looks the class up in
 * apiRegistry and runs its zero-argument provider. Each provider is an inner class that forwards
 * to the holder, either through a static provide method or straight to a create or get method.
 * Most of those methods build through a fresh factory on every call and keep nothing. Nine getters
 * store their first result in a nullable field and return it afterwards, so those services are
 * shared per holder. Several builders pass anonymous sources that call back into the holder for
 * its context, authorization or cached ScreenComponent. Building one service can therefore create
 * another.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.evtevex.rider.R;
import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Implements ComponentResolver through resolve and navigator. Each instance owns its own registry
 * and its own set of cached fields, so two holders never share a cached service through these
 * fields.
 */
public final class ComponentHolder implements ComponentResolver {
    /**
     * Set once by the constructor and read through getAuthorization. The ApiSource in createApi
     * passes it on each time a NetworkApi is built, so every NetworkApi carries the provider given
     * here.
     */
    public final AuthorizationProvider authorization;
    // Each API class maps to a provider that creates or returns its implementation
    public final Map<Object, Function0<Object>> apiRegistry = MapsKt.mapOf(
            TuplesKt.to(Reflection.getOrCreateKotlinClass(NetworkApi.class), new ApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(AppComponent9.class), new AppComponentProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(SessionApi.class), new SessionApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ShiftApi.class), new ShiftApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(GeneralApi.class), new GeneralApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(OperationsApi.class), new OperationsProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ProfileScreenContract.class), new ProfileScreenProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(DocumentsNavigator.class), new DocumentsProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TabDelegate.class), new TabDelegateProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentHost.class), new FragmentHostProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TabFactory.class), new TabFactoryProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentProvider2.class), new FragmentProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TipsFeatureApi.class), new TipsApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TabSource.class), new TabSourceProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ActivenessApi2.class), new ActivenessProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(CameraFragmentFactory.class), new CameraFactoryProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentFactory.class), new FragmentFactoryProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TabItem.class), new TabItemProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ProfileApi.class), new ProfileApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), new DatabaseProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(WorkPreferencesApi.class), new WorkPreferencesProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ScreenComponent.class), new ScreenComponentProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TimeProvider.class), new TimeProviderProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(IdentityStore.class), new IdentityProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(StatusStore.class), new StatusProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(RideDataSource.class), new RideDataProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(KeyProvider.class), new KeyProviderProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(SessionProvider.class), new SessionProviderProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ImageLoader.class), new ImageLoaderProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ResourceFactory.class), new ResourceProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(MiscNavigationApi.class), new NetworkClientProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(AddCardRequestApi.class), new AddCardProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentKeyFactory.class), new FragmentKeyProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(CacheStore.class), new CacheStoreProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(MapApi.class), new MapApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ShiftSource.class), new ShiftSourceProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ViewFactory.class), new ViewFactoryProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(OfflineViewFactory.class), new ViewFactoryProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(StoreApi.class), new StoreApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ProfileRepository.class), new ProfileRepositoryProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(HistoryApi.class), new HistoryApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(DualProvider.class), new DualProviderProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), new AnalyticsProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ReportApi.class), new ReportProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ScreenProvider.class), new ScreenProviderProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ResourceStore.class), new ResourceStoreProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(DeviceInfoSource.class), new DeviceInfoProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(SearchApi.class), new SearchProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(MetricsApi.class), new MetricsProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentDialogController.class), new DialogControllerProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(MediaApi.class), new MediaProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentDialogController.class), new DialogControllerProvider2()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(CourierApi.class), new CourierProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(LocationApi.class), new LocationApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(PhoneApi.class), new PhoneProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(GeocoderSource.class), new GeocoderProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(MapSource.class), new MapProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(OrderRepository.class), new OrderRepositoryProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(OrderListApi.class), new OrderListProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(GoalSource.class), new GoalProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(PermissionsSource.class), new PermissionsProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentProviderContract.class), new FragmentProviderContractProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ApplicationLifecycleRelay.class), new LifecycleProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentProviderContract.class), new FragmentProviderContractProvider2()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FragmentScreen.class), new FragmentScreenProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ReceiptApi.class), new ReceiptProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FileUploadApi.class), new FileUploadProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(NavigatorProvider2.class), new NavigatorProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ApplicationLifecycleRelay.class), new LifecycleProvider2()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ActivityInjector.class), new ActivityInjectorProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ClosedOrderApi.class), new ClosedOrderProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(NetworkClient.class), new DeeplinkNavigatorProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(MainScreenEntryPoint.class), new MainScreenProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FreeSlotsApi.class), new FreeSlotsProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ScheduleApi.class), new ScheduleApiProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(PushOrdersApi.class), new PushOrdersProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(VehicleTypeDialog.class), new VehicleTypeProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(CovidDataNavigator.class), new CovidDataProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(OnboardingNavigator.class), new OnboardingProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(Gateway.class), new GatewayProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(OrdersDetailsPresenter.class), new OrdersDetailsProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(RetryDialogFactory.class), new RetryDialogProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ConfirmationSheetLauncher.class), new ConfirmationSheetProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(AppealNavigator.class), new AppealProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TakePhotoApi.class), new TakePhotoProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ReactionFeature.class), new ReactionProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(LocationStatusApi.class), new LocationStatusProvider()),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(CheckInternetManager.class), new CheckInternetProvider())
    );
    /**
     * The constructor's Context, passed to most factories and returned by the anonymous sources'
     * getContext. apiRegistry is initialized before the constructor body assigns this field. That
     * is harmless because no provider runs until resolve is called.
     */
    public final Context appContext;
    /**
     * Cache for getNetworkClient. It is null until the first call, then holds the
     * MiscNavigationApi returned for every later lookup of that key.
     */
    public MiscNavigationApi networkClient;
    /**
     * Cache for getSdkConfig, holding the DatabaseHelper built on first use through
     * DatabaseFactory.
     */
    public DatabaseHelper sdkConfig;
    /**
     * Cache for getImageCache. It holds the OrderRepository that both provideOrderRepository and
     * the OrderRepository registry key return.
     */
    public OrderRepository imageCache;
    /**
     * Cache for getLocationProvider, holding the NavigatorProvider2 that the NavigatorProvider2
     * key resolves to.
     */
    public NavigatorProvider2 locationProvider;
    /**
     * Cache for getPreferences. createApi's experiments, getSdkConfig's settings source and
     * createCheckInternetManager all read this ScreenComponent, so they share one instance.
     */
    public ScreenComponent preferences;
    /**
     * Cache for getCacheStore, filled from CacheStoreFactory on the first call.
     */
    public CacheStore cacheStore;
    /**
     * Cache for getResourceProvider. It holds the TimeProvider that both the TimeProvider key and
     * the push orders graph receive.
     */
    public TimeProvider resourceProvider;
    /**
     * Cache for getLogger, holding the ApplicationLifecycleRelay. Both registry entries for that
     * class end up returning it.
     */
    public ApplicationLifecycleRelay logger;
    /**
     * Cache for getAnalyticsTracker, filled from AnalyticsTrackerFactory with appContext on first
     * use.
     */
    public AnalyticsTracker analyticsTracker;

    /**
     * Only stores the two arguments. No provider runs here, and each service is built later, when
     * resolve or a getter first asks for it.
     */
    public ComponentHolder(Context context, AuthorizationProvider authorizationProvider) {
        super();
        // Both checks run before any field is set, so a holder never exists with a null context or
        // authorization.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authorizationProvider, "authorizationProvider");
        this.appContext = context;
        this.authorization = authorizationProvider;
    }

    /**
     * The static provide methods take the holder as an explicit argument, and the registry's
     * providers pass ComponentHolder.this. This one gives a new NetworkApi on every call, because
     * createApi caches nothing.
     */
    public static final NetworkApi provideApi(ComponentHolder $this) {
        return $this.createApi();
    }

    /**
     * Gives whatever Provider4.Companion returns for the application. It fails unless appContext
     * is an Application.
     */
    public static final AppComponent9 provideAppComponent(ComponentHolder $this) {
        return $this.createAppComponent();
    }

    /**
     * A new SessionApiFactory is created per call, and this holder keeps no SessionApi.
     */
    public static final SessionApi provideSessionApi(ComponentHolder $this) {
        return $this.createSessionApi();
    }

    public static final ShiftApi provideShiftApi(ComponentHolder $this) {
        return $this.createShiftApi();
    }

    public static final GeneralApi provideGeneralApi(ComponentHolder $this) {
        return $this.createGeneralApi();
    }

    public static final OperationsApi provideOperationsApi(ComponentHolder $this) {
        return $this.createOperationsApi();
    }

    /**
     * Goes through a new TransitionHolder each call, and the holder stores nothing for this key.
     */
    public static final ProfileScreenContract provideProfileScreenContract(ComponentHolder $this) {
        return $this.createProfileScreenContract();
    }

    public static final DocumentsNavigator provideDocumentsNavigator(ComponentHolder $this) {
        return $this.createDocumentsNavigator();
    }

    public static final TabDelegate provideTabDelegate(ComponentHolder $this) {
        return $this.createTabDelegate();
    }

    public static final FragmentHost provideFragmentHost(ComponentHolder $this) {
        return $this.createFragmentHost();
    }

    public static final TabFactory provideTabFactory(ComponentHolder $this) {
        return $this.createTabFactory();
    }

    /**
     * The FragmentProvider2 comes from a new RepositoryProvider on every call.
     */
    public static final FragmentProvider2 provideFragmentProvider(ComponentHolder $this) {
        return $this.createFragmentProvider();
    }

    public static final TipsFeatureApi provideTipsApi(ComponentHolder $this) {
        return $this.createTipsApi();
    }

    public static final TabSource provideTabSource(ComponentHolder $this) {
        return $this.createTabSource();
    }

    public static final ActivenessApi2 provideActivenessApi(ComponentHolder $this) {
        return $this.createActivenessApi();
    }

    /**
     * CameraFragmentFactoryImpl is created anew and its create result is returned on each call.
     */
    public static final CameraFragmentFactory provideCameraFragmentFactory(ComponentHolder $this) {
        return $this.createCameraFragmentFactory();
    }

    public static final FragmentFactory provideFragmentFactory(ComponentHolder $this) {
        return $this.createFragmentFactory();
    }

    public static final TabItem provideTabItem(ComponentHolder $this) {
        return $this.createTabItem();
    }

    public static final ProfileApi provideProfileApi(ComponentHolder $this) {
        return $this.createProfileApi();
    }

    /**
     * Returns the cached DatabaseHelper. The first call also builds DatabaseFactory, whose
     * settings source leads to the cached ScreenComponent.
     */
    public static final DatabaseHelper provideSdkConfig(ComponentHolder $this) {
        return $this.getSdkConfig();
    }

    /**
     * Forwards to getSessionStore, which builds a new ServiceHolder each call and caches nothing.
     */
    public static final WorkPreferencesApi provideWorkPreferencesApi(ComponentHolder $this) {
        return $this.getSessionStore();
    }

    /**
     * Returns the single cached ScreenComponent. The ApiSource, the SettingsSource and
     * createCheckInternetManager all call this method, so they read the same instance.
     */
    public static final ScreenComponent provideScreenComponent(ComponentHolder $this) {
        return $this.getPreferences();
    }

    /**
     * Returns the cached TimeProvider, the same object createPushOrdersApi hands to the push
     * orders graph.
     */
    public static final TimeProvider provideTimeProvider(ComponentHolder $this) {
        return $this.getResourceProvider();
    }

    public static final IdentityStore provideIdentityStore(ComponentHolder $this) {
        return $this.createIdentityStore();
    }

    public static final StatusStore provideStatusStore(ComponentHolder $this) {
        return $this.createStatusStore();
    }

    public static final RideDataSource provideRideDataSource(ComponentHolder $this) {
        return $this.createRideDataSource();
    }

    public static final KeyProvider provideKeyProvider(ComponentHolder $this) {
        return $this.createKeyProvider();
    }

    public static final SessionProvider provideSessionProvider(ComponentHolder $this) {
        return $this.createSessionProvider();
    }

    /**
     * ImageLoader comes from a new ServiceHolder3 each call, with no caching here.
     */
    public static final ImageLoader provideImageLoader(ComponentHolder $this) {
        return $this.createImageLoader();
    }

    public static final ResourceFactory provideResourceFactory(ComponentHolder $this) {
        return $this.createResourceFactory();
    }

    /**
     * Returns the MiscNavigationApi cached by getNetworkClient. The registry reaches it through
     * NetworkClientProvider.
     */
    public static final MiscNavigationApi provideNetworkClient(ComponentHolder $this) {
        return $this.getNetworkClient();
    }

    /**
     * Declared with the concrete AddCardRequestFactory type. The registry files it under
     * AddCardRequestApi, which that class implements.
     */
    public static final AddCardRequestFactory provideAddCardFactory(ComponentHolder $this) {
        return $this.createAddCardRequestFactory();
    }

    public static final FragmentKeyFactory provideFragmentKeyFactory(ComponentHolder $this) {
        return $this.createFragmentKeyFactory();
    }

    /**
     * Returns the CacheStore kept in cacheStore, building it only on the first call.
     */
    public static final CacheStore provideCacheStore(ComponentHolder $this) {
        return $this.getCacheStore();
    }

    /**
     * Forwards to getMapApi, which builds a new MapHolder each time.
     */
    public static final MapApi provideMapApi(ComponentHolder $this) {
        return $this.getMapApi();
    }

    /**
     * Forwards to getShiftSource, which keeps no instance.
     */
    public static final ShiftSource provideShiftSource(ComponentHolder $this) {
        return $this.getShiftSource();
    }

    public static final ViewFactory provideViewFactory(ComponentHolder $this) {
        return $this.createViewFactory();
    }

    public static final StoreApi provideStoreApi(ComponentHolder $this) {
        return $this.createStoreApi();
    }

    public static final ProfileRepository provideProfileRepository(ComponentHolder $this) {
        return $this.createProfileRepository();
    }

    public static final HistoryApi provideHistoryApi(ComponentHolder $this) {
        return $this.createHistoryApi();
    }

    public static final DualProvider provideDualProvider(ComponentHolder $this) {
        return $this.createDualProvider();
    }

    /**
     * Returns the one AnalyticsTracker this holder creates.
     */
    public static final AnalyticsTracker provideAnalyticsTracker(ComponentHolder $this) {
        return $this.getAnalyticsTracker();
    }

    public static final ReportApi provideReportApi(ComponentHolder $this) {
        return $this.createReportApi();
    }

    public static final ScreenProvider provideScreenProvider(ComponentHolder $this) {
        return $this.createScreenProvider();
    }

    public static final ResourceStore provideResourceStore(ComponentHolder $this) {
        return $this.createResourceStore();
    }

    public static final DeviceInfoSource provideDeviceInfoSource(ComponentHolder $this) {
        return $this.createDeviceInfoSource();
    }

    public static final SearchApi provideSearchApi(ComponentHolder $this) {
        return $this.createSearchApi();
    }

    public static final MetricsApi provideMetricsApi(ComponentHolder $this) {
        return $this.createMetricsApi();
    }

    /**
     * Both registry entries for FragmentDialogController reach this method. Whichever entry the
     * map keeps, the result comes from a new FragmentDialogControllerFactory.
     */
    public static final FragmentDialogController provideFragmentDialogController(ComponentHolder $this) {
        return $this.createFragmentDialogController();
    }

    public static final MediaApi provideMediaApi(ComponentHolder $this) {
        return $this.createMediaApi();
    }

    /**
     * Each call builds a CourierApi on top of a new NetworkApi from createApi.
     */
    public static final CourierApi provideCourierApi(ComponentHolder $this) {
        return $this.createCourierApi();
    }

    public static final LocationApi provideLocationApi(ComponentHolder $this) {
        return $this.createLocationApi();
    }

    public static final PhoneApi providePhoneApi(ComponentHolder $this) {
        return $this.createPhoneApi();
    }

    public static final GeocoderSource provideGeocoderSource(ComponentHolder $this) {
        return $this.createGeocoderSource();
    }

    public static final MapSource provideMapSource(ComponentHolder $this) {
        return $this.createMapSource();
    }

    /**
     * Returns the OrderRepository cached in imageCache. The first call builds it from
     * OrderRepositoryFactory with appContext.
     */
    public static final OrderRepository provideOrderRepository(ComponentHolder $this) {
        return $this.getImageCache();
    }

    public static final GoalSource provideGoalSource(ComponentHolder $this) {
        return $this.createGoalSource();
    }

    public static final PermissionsSource providePermissionsSource(ComponentHolder $this) {
        return $this.createPermissionsSource();
    }

    /**
     * Reached from two registry entries for FragmentProviderContract, both of which call this same
     * method.
     */
    public static final FragmentProviderContract provideFragmentProviderContract(ComponentHolder $this) {
        return $this.createFragmentProviderContract();
    }

    /**
     * Returns the cached relay kept in logger. LifecycleProvider and LifecycleProvider2 both end
     * here.
     */
    public static final ApplicationLifecycleRelay provideLifecycleRelay(ComponentHolder $this) {
        return $this.getLogger();
    }

    public static final FragmentScreen provideFragmentScreen(ComponentHolder $this) {
        return $this.createFragmentScreen();
    }

    public static final ReceiptApi provideReceiptApi(ComponentHolder $this) {
        return $this.createReceiptApi();
    }

    public static final FileUploadApi provideFileUploadApi(ComponentHolder $this) {
        return $this.createFileUploadApi();
    }

    /**
     * Returns the NavigatorProvider2 cached in locationProvider.
     */
    public static final NavigatorProvider2 provideNavigatorProvider(ComponentHolder $this) {
        return $this.getLocationProvider();
    }

    /**
     * Builds a new ServiceHolder on every call and keeps nothing. Unlike the cached getters, each
     * WorkPreferencesApi lookup goes back to ServiceHolder.
     */
    public final WorkPreferencesApi getSessionStore() {
        return (new ServiceHolder()).getService();
    }

    /**
     * The GoalSource is the provider of a LocationSourceHolder built with appContext, and nothing
     * is stored here.
     */
    public final GoalSource createGoalSource() {
        return (new LocationSourceHolder(this.appContext)).getProvider();
    }

    /**
     * A new ControllerHolder supplies the TabFactory on each call.
     */
    public final TabFactory createTabFactory() {
        return (new ControllerHolder()).getController();
    }

    /**
     * Builds a new PermissionsSourceFactory with appContext each time and returns its create
     * result.
     */
    public final PermissionsSource createPermissionsSource() {
        return (new PermissionsSourceFactory(this.appContext)).create();
    }

    /** The dashboard's graph, new on each call (DependencyGraph keeps it while the dashboard lives). */
    public final ActivityInjector createActivityInjector() {
        // ComponentModule receives this holder itself alongside appContext. The graph goes back to
        // ActivityInjectorProvider and is not stored in any field here.
        return DashboardComponent.builder().build(new ComponentModule(this.appContext, this));
    }

    public final ClosedOrderApi createClosedOrderApi() {
        // A new ServiceHolder4 per call. The ClosedOrderApi it returns is not cached in this
        // holder.
        return (new ServiceHolder4()).getService();
    }

    public final NetworkClient createNetworkClient() {
        // A static factory call that takes no context. The registry files its result under
        // NetworkClient through DeeplinkNavigatorProvider.
        return DeeplinkNavigatorFactory.create();
    }

    /** The free slots screen, which the shift screen opens while the new free slots are on. */
    public final FreeSlotsApi createFreeSlotsApi() {
        // Plain construction with no arguments, so each resolve of FreeSlotsApi gets a distinct
        // object and the holder keeps no reference.
        return new FreeSlotsFeature();
    }

    /** The schedule's start page, which the dashboard's schedule entry opens. */
    public final ScheduleApi createScheduleApi() {
        // A distinct ScheduleBaseFeature on every call.
        return new ScheduleBaseFeature();
    }

    /** The vehicle type sheet, which the shift screen shows while the new vehicle type flag is on. */
    public final VehicleTypeDialog createVehicleTypeDialog() {
        // A distinct VehicleTypeFeature on every call, which needs nothing from the holder.
        return new VehicleTypeFeature();
    }

    /** The order details, which MiscActivity opens for an order of the list (OrderDetailsFragment). */
    public final OrdersDetailsPresenter createOrdersDetailsPresenter() {
        // A new OrdersDetailsFeature per call.
        return new OrdersDetailsFeature();
    }

    /** The order details' delay-based information: the problems sheet (ProblemsDialogFragment). */
    public final RetryDialogFactory createRetryDialogFactory() {
        // Returns a new ProblemsDialogFactory, which the RetryDialogFactory key resolves to.
        return new ProblemsDialogFactory();
    }

    /** An order's confirmation (the order details' next status): the code sheet or screen. */
    public final ConfirmationSheetLauncher createConfirmationSheetLauncher() {
        // The factory gets the holder's appContext, and a new one is built for each lookup.
        return new ConfirmationSheetFactory(this.appContext);
    }

    /** The dashboard's orders tab: the order list's navigator (OrderListFragment). */
    public final OrderListApi createOrderListApi() {
        // The order list's API comes from a new OrderListApiFactory on each call.
        return (new OrderListApiFactory()).create();
    }

    /**
     * A new MainScreenEntryPointImpl per call, with no arguments.
     */
    public final MainScreenEntryPoint createMainScreenEntryPoint() {
        return new MainScreenEntryPointImpl();
    }

    /**
     * The pushed orders BackgroundService polls: PushOrdersScreen with the interactor its graph,
     * PushOrdersComponent, injects (on the registry's NetworkApi, the app's clock and context).
     */
    public final PushOrdersApi createPushOrdersApi() {
        // The screen is created first and passed to inject, so its injected members are filled
        // before the method returns it.
        PushOrdersScreen screen = new PushOrdersScreen();
        // The dependencies object is anonymous and reads from the holder whenever the component
        // asks, rather than capturing values at this point.
        PushOrdersComponent.factory().create(new PushOrdersDependencies() {
            @Override
            public NetworkApi getNetworkApi() {
                // Each call goes through resolve and the NetworkApi key's provider, which builds a
                // new NetworkApi via createApi rather than returning a cached one.
                return (NetworkApi) ComponentHolder.this.resolve(Reflection.getOrCreateKotlinClass(NetworkApi.class));
            }

            @Override
            public Context getContext() {
                // Reads appContext through the static accessor, because this anonymous class has
                // no direct field of its own.
                return ComponentHolder.getAppContext(ComponentHolder.this);
            }

            @Override
            public TimeProvider getTimeProvider() {
                // Uses getResourceProvider, so the push orders graph shares the holder's single
                // cached TimeProvider.
                return ComponentHolder.this.getResourceProvider();
            }
        }).inject(screen);
        return screen;
    }

    /** The covid data screen, which the more-menu opens in MiscActivity. */
    public final CovidDataNavigator createCovidDataNavigator() {
        // A distinct CovidDataFeature per lookup.
        return new CovidDataFeature();
    }

    /** A new courier's onboarding, which the login opens in MiscActivity. */
    public final OnboardingNavigator createOnboardingNavigator() {
        // A distinct OnboardingFeature per lookup.
        return new OnboardingFeature();
    }

    /**
     * The app's navigation entry (the screens other features open in MiscActivity and
     * BottomSheetActivity): NavigationImpl, which holds no state.
     */
    public final Gateway createGateway() {
        // A new NavigationImpl each time the Gateway key is resolved.
        return new NavigationImpl();
    }

    /** The appeal of a penalty, which the history opens in MiscActivity. */
    public final AppealNavigator createAppealNavigator() {
        // A new AppealFeature per lookup, with no context passed.
        return new AppealFeature();
    }

    /** An order's support sheet (the order details' problems row): the reactions to report. */
    public final ReactionFeature createReactionFeature() {
        // ReactionPresenter is built with appContext, and a new one comes with each resolve.
        return new ReactionPresenter(this.appContext);
    }

    /** The shift's photos (selfie, bag) the order list asks for: the take-photo dialog. */
    public final TakePhotoApi createTakePhotoApi() {
        // A new TakePhotoFeature per lookup.
        return new TakePhotoFeature();
    }

    /** The location status screen, which the dashboard opens and MiscActivity shows. */
    public final LocationStatusApi createLocationStatusApi() {
        // A new AppComponentsHolder with appContext per call. Its store is what the
        // LocationStatusApi key resolves to.
        return new AppComponentsHolder(this.appContext).getStore();
    }

    /**
     * The connection state the dashboard shows: the remote config's internet check, its probe
     * pointed by the app's settings at this machine (the config names a fixed outside server).
     */
    public final CheckInternetManager createCheckInternetManager() {
        // Reads the feature settings from the cached ScreenComponent's screen flow. Below, only
        // host and port are replaced, and every other value is copied unchanged.
        CheckInternetFeatureModel config = provideScreenComponent(this).getScreenFlow().getCheckInternetFeature();
        // Host and port come from appContext's resources. A missing resource makes getString or
        // getInteger throw Resources.NotFoundException.
        Resources resources = this.appContext.getResources();
        // The constructor order matters. Toggle, interval flag, ok and fail intervals, stop
        // timeout, replay expiration and sample interval come from the config. Host and port come
        // from resources, and the config's check timeout comes last.
        CheckInternetFeatureModel model = new CheckInternetFeatureModel(config.getToggle(), config.getUseInterval(),
                config.getOkCheckIntervalMillis(), config.getFailCheckIntervalMillis(), config.getStopTimeoutMillis(),
                config.getReplayExpirationMillis(), config.getSampleIntervalMillis(),
                resources.getString(R.string.check_internet_host), resources.getInteger(R.integer.check_internet_port),
                config.getCheckTimeoutMillis());
        // The same model goes to both CheckInternetProviderFactory and the manager, so the two
        // read identical settings. Each call returns a new CheckInternetManagerImpl.
        return new CheckInternetManagerImpl(CheckInternetProviderFactory.provideInstance(model), model, this.appContext);
    }

    /**
     * TabSource comes from a new TabSourceFactory each call.
     */
    public final TabSource createTabSource() {
        return (new TabSourceFactory()).create();
    }

    /**
     * A new ReceiptApiFactory per call, with nothing cached.
     */
    public final ReceiptApi createReceiptApi() {
        return (new ReceiptApiFactory()).create();
    }

    /**
     * A new HistoryApiFactory per call.
     */
    public final HistoryApi createHistoryApi() {
        return (new HistoryApiFactory()).create();
    }

    /**
     * A new ScreenProviderFactory per call.
     */
    public final ScreenProvider createScreenProvider() {
        return (new ScreenProviderFactory()).create();
    }

    /**
     * LocationApiFactory is built with appContext on each call.
     */
    public final LocationApi createLocationApi() {
        return (new LocationApiFactory(this.appContext)).create();
    }

    /**
     * new MediaApi() {} compiles only because MediaApi has no abstract methods. Each call returns
     * a distinct object that adds no behavior of its own.
     */
    public final MediaApi createMediaApi() {
        return new MediaApi() {};
    }

    /**
     * Built from a new GeocoderSourceFactory with appContext each time.
     */
    public final GeocoderSource createGeocoderSource() {
        return (new GeocoderSourceFactory(this.appContext)).create();
    }

    /**
     * Built from a new TabDelegateFactory with appContext each time.
     */
    public final TabDelegate createTabDelegate() {
        return (new TabDelegateFactory(this.appContext)).create();
    }

    public final MiscNavigationApi getNetworkClient() {
        // Lazy cache. The first call builds through MiscNavigationApiFactory and stores the
        // result, and later calls skip the factory and return the stored object.
        MiscNavigationApi result = this.networkClient;
        if (result == null) {
            result = (new MiscNavigationApiFactory()).create();
            this.networkClient = result;
        }
        return result;
    }

    /**
     * DocumentsNavigatorFactory is built with appContext on each call, and nothing is stored.
     */
    public final DocumentsNavigator createDocumentsNavigator() {
        return (new DocumentsNavigatorFactory(this.appContext)).create();
    }

    /**
     * GeneralApiFactory is built with appContext on each call.
     */
    public final GeneralApi createGeneralApi() {
        return (new GeneralApiFactory(this.appContext)).create();
    }

    /**
     * Like createMediaApi, an empty anonymous implementation that compiles only because
     * OperationsApi has no abstract methods. A new one comes per call.
     */
    public final OperationsApi createOperationsApi() {
        return new OperationsApi() {};
    }

    /**
     * MapSourceFactory is built with appContext on each call.
     */
    public final MapSource createMapSource() {
        return (new MapSourceFactory(this.appContext)).create();
    }

    public final ImageLoader createImageLoader() {
        return (new ServiceHolder3()).getService();
    }

    /**
     * FragmentFactoryImpl is created and its create result is returned, a fresh factory per call.
     */
    public final FragmentFactory createFragmentFactory() {
        return (new FragmentFactoryImpl()).create();
    }

    public final FragmentProvider2 createFragmentProvider() {
        return (new RepositoryProvider()).getRepository();
    }

    public final ProfileScreenContract createProfileScreenContract() {
        return (new TransitionHolder()).getTransition();
    }

    /**
     * Returns a new HostRequestFactory directly, without a factory wrapper. It is what the
     * ResourceFactory key resolves to.
     */
    public final ResourceFactory createResourceFactory() {
        return (new HostRequestFactory());
    }

    /**
     * PhoneApiFactory gets appContext and is rebuilt on each call.
     */
    public final PhoneApi createPhoneApi() {
        return (new PhoneApiFactory(this.appContext)).create();
    }

    public final ReportApi createReportApi() {
        return (new ReportApiFactory()).create();
    }

    /**
     * An empty anonymous ProfileRepository. It compiles only because the interface declares no
     * abstract methods.
     */
    public final ProfileRepository createProfileRepository() {
        return new ProfileRepository() {};
    }

    /**
     * DualProviderFactory gets appContext and is rebuilt per call.
     */
    public final DualProvider createDualProvider() {
        return (new DualProviderFactory(this.appContext)).create();
    }

    public final SessionApi createSessionApi() {
        return (new SessionApiFactory()).create();
    }

    /**
     * Builds an AppStore with appContext each call and takes its view factory. Both the
     * ViewFactory and OfflineViewFactory keys reach this method through ViewFactoryProvider.
     */
    public final ViewFactory createViewFactory() {
        return (new AppStore(this.appContext)).getViewFactory();
    }

    public final KeyProvider createKeyProvider() {
        return (new KeyProviderFactory()).create();
    }

    public final SessionProvider createSessionProvider() {
        // Returns a new SessionFactory as the SessionProvider.
        return (new SessionFactory());
    }

    public final TabItem createTabItem() {
        // TabItem is the store of a new StoreHolder, so a new holder is used per call.
        return (new StoreHolder()).getStore();
    }

    public final ShiftApi createShiftApi() {
        return (new ShiftApiFactory()).create();
    }

    public final StoreApi createStoreApi() {
        return (new StoreApiFactory()).create();
    }

    /**
     * A new ServiceHolder2 per call supplies the RideDataSource.
     */
    public final RideDataSource createRideDataSource() {
        return (new ServiceHolder2()).getService();
    }

    /**
     * ActivenessFactory gets appContext and is rebuilt per call.
     */
    public final ActivenessApi2 createActivenessApi() {
        return (new ActivenessFactory(this.appContext)).create();
    }

    public final ProfileApi createProfileApi() {
        return (new ProfileApiFactory()).create();
    }

    /**
     * Casts appContext to Application, so a holder built with any other kind of Context throws
     * ClassCastException here. Provider4.Companion builds the component once and reuses it.
     */
    public final AppComponent9 createAppComponent() {
        return Provider4.Companion.getInstance((Application) this.appContext);
    }

    public final FragmentKeyFactory createFragmentKeyFactory() {
        return (new FragmentKeyFactoryImpl()).create();
    }

    /**
     * The FragmentHost is the router of a new RouterHolder2.
     */
    public final FragmentHost createFragmentHost() {
        return (new RouterHolder2()).getRouter();
    }

    public final IdentityStore createIdentityStore() {
        return (new IdentityStoreFactory()).create();
    }

    public final ResourceStore createResourceStore() {
        return (new ResourceStoreFactory()).create();
    }

    public final CourierApi createCourierApi() {
        // Calls createApi directly instead of resolve. Each CourierApi therefore gets its own new
        // NetworkApi, built through the same ApiSource wiring as the registry entry.
        return (new CourierApiFactory(this.createApi())).create();
    }

    public final SearchApi createSearchApi() {
        return (new SearchApiFactory()).create();
    }

    public final FragmentDialogController createFragmentDialogController() {
        // FragmentDialogControllerFactory gets appContext and is rebuilt on each call.
        return (new FragmentDialogControllerFactory(this.appContext)).create();
    }

    public final AddCardRequestFactory createAddCardRequestFactory() {
        // A plain new AddCardRequestFactory, which holds no state.
        return (new AddCardRequestFactory());
    }

    public final CameraFragmentFactory createCameraFragmentFactory() {
        return (new CameraFragmentFactoryImpl()).create();
    }

    public final TipsFeatureApi createTipsApi() {
        return (new TipsApiFactory()).create();
    }

    public final DeviceInfoSource createDeviceInfoSource() {
        return (new DeviceInfoSourceFactory()).create();
    }

    public final FragmentScreen createFragmentScreen() {
        // A new PreferencesHolder with appContext per call. Its store is what the FragmentScreen
        // key resolves to.
        return (new PreferencesHolder(this.appContext)).getStore();
    }

    public final FragmentProviderContract createFragmentProviderContract() {
        // ProviderHolder is rebuilt per call and its provider returned.
        return (new ProviderHolder()).getProvider();
    }

    public final FileUploadApi createFileUploadApi() {
        return (new FileUploadApiFactory()).create();
    }

    public final MetricsApi createMetricsApi() {
        return (new MetricsApiFactory()).create();
    }

    public final StatusStore createStatusStore() {
        // An empty anonymous StatusStore, new on each call. It compiles only because StatusStore
        // has no abstract methods.
        return new StatusStore() {};
    }

    /**
     * Static accessor for appContext that the anonymous sources call with ComponentHolder.this. It
     * returns the field unchanged.
     */
    public static final Context getAppContext(ComponentHolder $this) {
        return $this.appContext;
    }

    /**
     * Read by the ApiSource each time a NetworkApi is built.
     */
    public final AuthorizationProvider getAuthorization() {
        return this.authorization;
    }

    public final OrderRepository getImageCache() {
        // Same lazy pattern as getNetworkClient. The OrderRepository is built from
        // OrderRepositoryFactory on the first call and reused afterwards.
        OrderRepository imageCacheInstance = this.imageCache;
        if (imageCacheInstance == null) {
            imageCacheInstance = (new OrderRepositoryFactory(this.appContext)).create();
            this.imageCache = imageCacheInstance;
        }
        return imageCacheInstance;
    }

    public final NavigatorProvider2 getLocationProvider() {
        // Builds NavigatorProviderFactory with appContext only while locationProvider is null,
        // then returns the stored instance.
        NavigatorProvider2 instance = this.locationProvider;
        if (instance == null) {
            instance = (new NavigatorProviderFactory(this.appContext)).create();
            this.locationProvider = instance;
        }
        return instance;
    }

    public final ScreenComponent getPreferences() {
        // The cached settings root. On the first call it builds SettingsFactory with a
        // ContextSource that reads appContext when asked, not when it is constructed.
        ScreenComponent instance = this.preferences;
        if (instance == null) {
            instance = (new SettingsFactory(new ContextSource() {
                @Override
                public Context getContext() {
                    return ComponentHolder.getAppContext(ComponentHolder.this);
                }
            })).create();
            this.preferences = instance;
        }
        return instance;
    }

    public final CacheStore getCacheStore() {
        // Only the first call builds CacheStoreFactory. Later calls return the stored instance.
        CacheStore instance = this.cacheStore;
        if (instance == null) {
            instance = (new CacheStoreFactory(this.appContext)).create();
            this.cacheStore = instance;
        }
        return instance;
    }

    /**
     * Not cached despite the get prefix. A new MapHolder is created on every call.
     */
    public final MapApi getMapApi() {
        return (new MapHolder()).create();
    }

    /**
     * Not cached. A new ShiftSourceFactory is created on every call.
     */
    public final ShiftSource getShiftSource() {
        return (new ShiftSourceFactory()).create();
    }

    public final DatabaseHelper getSdkConfig() {
        // Cached like the others. Its SettingsSource calls provideScreenComponent on each request,
        // which returns the single ScreenComponent from getPreferences and builds it first if it
        // does not exist yet.
        DatabaseHelper instance = this.sdkConfig;
        if (instance == null) {
            instance = (new DatabaseFactory(new SettingsSource() {
                @Override
                public ScreenComponent getSettings() {
                    return ComponentHolder.provideScreenComponent(ComponentHolder.this);
                }
            })).create();
            this.sdkConfig = instance;
        }
        return instance;
    }

    /**
     * Every call creates a new ApiFactory and a new anonymous ApiSource and returns the factory's
     * result. Nothing is cached, so resolve of NetworkApi, createCourierApi and the push orders
     * dependencies each get their own.
     */
    public final NetworkApi createApi() {
        return (new ApiFactory(new ApiSource() {
            @Override
            public Context getContext() {
                return ComponentHolder.getAppContext(ComponentHolder.this);
            }

            @Override
            public AuthorizationProvider getAuthorization() {
                return ComponentHolder.this.getAuthorization();
            }

            @Override
            public ExperimentsConfig getExperiments() {
                // Experiments come from getScreenRouter on the cached ScreenComponent. If
                // ApiFactory asks for them before the settings exist, this call builds the
                // settings through getPreferences.
                return ComponentHolder.provideScreenComponent(ComponentHolder.this).getScreenRouter();
            }

            // The app's TrackManager, as the app registers it in ServiceLocator2.
            @Override
            public TrackManager getTrackManager() {
                return ServiceLocator2.get(TrackManager.class);
            }

            @Override
            public IntentLauncher createIntentLauncher() {
                // A new IntentLauncherImpl for each request.
                return new IntentLauncherImpl();
            }
        })).create();
    }

    public final ApplicationLifecycleRelay getLogger() {
        // The relay is built from ApplicationLifecycleRelayFactory only while logger is null, then
        // returned from the field.
        ApplicationLifecycleRelay instance = this.logger;
        if (instance == null) {
            instance = (new ApplicationLifecycleRelayFactory()).create();
            this.logger = instance;
        }
        return instance;
    }

    public final TimeProvider getResourceProvider() {
        // Cached TimeProvider. Its TimeSource reads appContext on demand through the static
        // accessor.
        TimeProvider instance = this.resourceProvider;
        if (instance == null) {
            instance = (new TimeProviderFactory(new TimeSource() {
                @Override
                public Context getContext() {
                    return ComponentHolder.getAppContext(ComponentHolder.this);
                }
            })).create();
            this.resourceProvider = instance;
        }
        return instance;
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        // Built with appContext only on the first call, then returned from analyticsTracker.
        AnalyticsTracker instance = this.analyticsTracker;
        if (instance == null) {
            instance = (new AnalyticsTrackerFactory(this.appContext)).create();
            this.analyticsTracker = instance;
        }
        return instance;
    }

    /**
     * The login screen's launcher, new on each call, as the ApiSource hands it out.
     */
    @Override
    public IntentLauncher navigator() {
        return new IntentLauncherImpl();
    }

    /**
     * Looks up the class and runs its provider on every call. Whether the caller gets a shared or
     * a new object depends only on the method the provider reaches, not on resolve.
     */
    @Override
    public <T> T resolve(KClass<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // The lookup matches a key only when clazz equals the KClass registered for that type.
        Object obj = this.apiRegistry.get(clazz);
        Object impl = null;
        // A class with no entry leaves obj null here, which is the same outcome as a provider that
        // returns null.
        if (obj == null) {
            obj = null;
        } else {
            // The provider runs now. For a cached service this may build it on the first resolve;
            // for the others it builds through a new factory every time.
            obj = ((Function0) obj).invoke();
        }
        if (obj != null) {
            impl = obj;
        }
        // The cast to T is unchecked because of erasure, so only the registry's pairing of key and
        // provider decides what the caller actually receives.
        if (impl != null) {
            return (T) impl;
        }
        // For example, resolving a class absent from apiRegistry ends here, with that class named
        // in the message.
        throw new IllegalArgumentException("Wrong api class " + clazz + " for component map");
    }

    /**
     * Each provider below is a non-static inner class created once while apiRegistry is
     * initialized. super(0) gives Kotlin's Lambda an arity of zero to match Function0, and invoke
     * forwards to the holder, here through provideAppComponent.
     */
    private final class AppComponentProvider extends Lambda<Object> implements Function0<Object> {
        AppComponentProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideAppComponent(ComponentHolder.this);
        }
    }

    private final class ActivenessProvider extends Lambda<Object> implements Function0<Object> {
        ActivenessProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideActivenessApi(ComponentHolder.this);
        }
    }

    /**
     * Returns the concrete factory from provideAddCardFactory. resolve hands it back under the
     * AddCardRequestApi key.
     */
    private final class AddCardProvider extends Lambda<Object> implements Function0<Object> {
        AddCardProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideAddCardFactory(ComponentHolder.this);
        }
    }

    /**
     * Yields the same cached tracker on every invoke for this holder.
     */
    private final class AnalyticsProvider extends Lambda<Object> implements Function0<Object> {
        AnalyticsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideAnalyticsTracker(ComponentHolder.this);
        }
    }

    /**
     * This provider and the others up to MainScreenProvider call the create methods directly
     * instead of a static provide method. Nothing is cached between invokes.
     */
    private final class ActivityInjectorProvider extends Lambda<Object> implements Function0<Object> {
        ActivityInjectorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createActivityInjector();
        }
    }

    private final class ClosedOrderProvider extends Lambda<Object> implements Function0<Object> {
        ClosedOrderProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createClosedOrderApi();
        }
    }

    /**
     * Supplies the NetworkClient key through createNetworkClient and DeeplinkNavigatorFactory.
     */
    private final class DeeplinkNavigatorProvider extends Lambda<Object> implements Function0<Object> {
        DeeplinkNavigatorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createNetworkClient();
        }
    }

    private final class VehicleTypeProvider extends Lambda<Object> implements Function0<Object> {
        VehicleTypeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createVehicleTypeDialog();
        }
    }

    private final class ScheduleApiProvider extends Lambda<Object> implements Function0<Object> {
        ScheduleApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createScheduleApi();
        }
    }

    private final class FreeSlotsProvider extends Lambda<Object> implements Function0<Object> {
        FreeSlotsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createFreeSlotsApi();
        }
    }

    private final class GatewayProvider extends Lambda<Object> implements Function0<Object> {
        GatewayProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createGateway();
        }
    }

    private final class ReactionProvider extends Lambda<Object> implements Function0<Object> {
        ReactionProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createReactionFeature();
        }
    }

    private final class TakePhotoProvider extends Lambda<Object> implements Function0<Object> {
        TakePhotoProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createTakePhotoApi();
        }
    }

    /**
     * Each invoke rebuilds the manager, rereading the feature settings and resources, so a second
     * resolve gets a new CheckInternetManagerImpl.
     */
    private final class CheckInternetProvider extends Lambda<Object> implements Function0<Object> {
        CheckInternetProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createCheckInternetManager();
        }
    }

    private final class LocationStatusProvider extends Lambda<Object> implements Function0<Object> {
        LocationStatusProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createLocationStatusApi();
        }
    }

    private final class AppealProvider extends Lambda<Object> implements Function0<Object> {
        AppealProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createAppealNavigator();
        }
    }

    private final class OnboardingProvider extends Lambda<Object> implements Function0<Object> {
        OnboardingProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createOnboardingNavigator();
        }
    }

    private final class CovidDataProvider extends Lambda<Object> implements Function0<Object> {
        CovidDataProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createCovidDataNavigator();
        }
    }

    private final class OrdersDetailsProvider extends Lambda<Object> implements Function0<Object> {
        OrdersDetailsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createOrdersDetailsPresenter();
        }
    }

    private final class RetryDialogProvider extends Lambda<Object> implements Function0<Object> {
        RetryDialogProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createRetryDialogFactory();
        }
    }

    private final class ConfirmationSheetProvider extends Lambda<Object> implements Function0<Object> {
        ConfirmationSheetProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createConfirmationSheetLauncher();
        }
    }

    private final class OrderListProvider extends Lambda<Object> implements Function0<Object> {
        OrderListProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createOrderListApi();
        }
    }

    private final class MainScreenProvider extends Lambda<Object> implements Function0<Object> {
        MainScreenProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createMainScreenEntryPoint();
        }
    }

    /**
     * Backs the NetworkApi key. It is also what createPushOrdersApi's getNetworkApi reaches
     * through resolve.
     */
    private final class ApiProvider extends Lambda<Object> implements Function0<Object> {
        ApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideApi(ComponentHolder.this);
        }
    }

    /**
     * Returns the cached CacheStore, the same object on every invoke.
     */
    private final class CacheStoreProvider extends Lambda<Object> implements Function0<Object> {
        CacheStoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideCacheStore(ComponentHolder.this);
        }
    }

    private final class CameraFactoryProvider extends Lambda<Object> implements Function0<Object> {
        CameraFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideCameraFragmentFactory(ComponentHolder.this);
        }
    }

    /**
     * Each invoke builds a CourierApi on a new NetworkApi from createApi.
     */
    private final class CourierProvider extends Lambda<Object> implements Function0<Object> {
        CourierProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideCourierApi(ComponentHolder.this);
        }
    }

    /**
     * Supplies DatabaseHelper through provideSdkConfig, which returns the cached instance.
     */
    private final class DatabaseProvider extends Lambda<Object> implements Function0<Object> {
        DatabaseProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideSdkConfig(ComponentHolder.this);
        }
    }

    /**
     * Registered under FragmentDialogController, as is DialogControllerProvider2.
     */
    private final class DialogControllerProvider extends Lambda<Object> implements Function0<Object> {
        DialogControllerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentDialogController(ComponentHolder.this);
        }
    }

    /**
     * Does the same as DialogControllerProvider. Both forward to provideFragmentDialogController,
     * so resolve gives a controller built the same way whichever entry the map keeps.
     */
    private final class DialogControllerProvider2 extends Lambda<Object> implements Function0<Object> {
        DialogControllerProvider2() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentDialogController(ComponentHolder.this);
        }
    }

    private final class DocumentsProvider extends Lambda<Object> implements Function0<Object> {
        DocumentsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideDocumentsNavigator(ComponentHolder.this);
        }
    }

    private final class DualProviderProvider extends Lambda<Object> implements Function0<Object> {
        DualProviderProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideDualProvider(ComponentHolder.this);
        }
    }

    private final class DeviceInfoProvider extends Lambda<Object> implements Function0<Object> {
        DeviceInfoProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideDeviceInfoSource(ComponentHolder.this);
        }
    }

    private final class FileUploadProvider extends Lambda<Object> implements Function0<Object> {
        FileUploadProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFileUploadApi(ComponentHolder.this);
        }
    }

    private final class FragmentFactoryProvider extends Lambda<Object> implements Function0<Object> {
        FragmentFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentFactory(ComponentHolder.this);
        }
    }

    private final class FragmentHostProvider extends Lambda<Object> implements Function0<Object> {
        FragmentHostProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentHost(ComponentHolder.this);
        }
    }

    private final class FragmentKeyProvider extends Lambda<Object> implements Function0<Object> {
        FragmentKeyProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentKeyFactory(ComponentHolder.this);
        }
    }

    private final class FragmentProvider extends Lambda<Object> implements Function0<Object> {
        FragmentProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentProvider(ComponentHolder.this);
        }
    }

    /**
     * One of two providers registered under FragmentProviderContract.
     */
    private final class FragmentProviderContractProvider extends Lambda<Object> implements Function0<Object> {
        FragmentProviderContractProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentProviderContract(ComponentHolder.this);
        }
    }

    /**
     * Same body as FragmentProviderContractProvider, so either registry entry yields a result of
     * createFragmentProviderContract.
     */
    private final class FragmentProviderContractProvider2 extends Lambda<Object> implements Function0<Object> {
        FragmentProviderContractProvider2() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentProviderContract(ComponentHolder.this);
        }
    }

    private final class FragmentScreenProvider extends Lambda<Object> implements Function0<Object> {
        FragmentScreenProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideFragmentScreen(ComponentHolder.this);
        }
    }

    private final class GeneralApiProvider extends Lambda<Object> implements Function0<Object> {
        GeneralApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideGeneralApi(ComponentHolder.this);
        }
    }

    private final class GeocoderProvider extends Lambda<Object> implements Function0<Object> {
        GeocoderProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideGeocoderSource(ComponentHolder.this);
        }
    }

    private final class GoalProvider extends Lambda<Object> implements Function0<Object> {
        GoalProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideGoalSource(ComponentHolder.this);
        }
    }

    private final class HistoryApiProvider extends Lambda<Object> implements Function0<Object> {
        HistoryApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideHistoryApi(ComponentHolder.this);
        }
    }

    private final class ImageLoaderProvider extends Lambda<Object> implements Function0<Object> {
        ImageLoaderProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideImageLoader(ComponentHolder.this);
        }
    }

    private final class IdentityProvider extends Lambda<Object> implements Function0<Object> {
        IdentityProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideIdentityStore(ComponentHolder.this);
        }
    }

    private final class KeyProviderProvider extends Lambda<Object> implements Function0<Object> {
        KeyProviderProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideKeyProvider(ComponentHolder.this);
        }
    }

    /**
     * One of two providers registered under ApplicationLifecycleRelay. It returns the cached
     * relay.
     */
    private final class LifecycleProvider extends Lambda<Object> implements Function0<Object> {
        LifecycleProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideLifecycleRelay(ComponentHolder.this);
        }
    }

    /**
     * Same body as LifecycleProvider. Both return the single relay cached in logger.
     */
    private final class LifecycleProvider2 extends Lambda<Object> implements Function0<Object> {
        LifecycleProvider2() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideLifecycleRelay(ComponentHolder.this);
        }
    }

    private final class LocationApiProvider extends Lambda<Object> implements Function0<Object> {
        LocationApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideLocationApi(ComponentHolder.this);
        }
    }

    /**
     * Each invoke gives a MapApi from a new MapHolder, since getMapApi does not cache.
     */
    private final class MapApiProvider extends Lambda<Object> implements Function0<Object> {
        MapApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideMapApi(ComponentHolder.this);
        }
    }

    private final class MapProvider extends Lambda<Object> implements Function0<Object> {
        MapProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideMapSource(ComponentHolder.this);
        }
    }

    private final class MediaProvider extends Lambda<Object> implements Function0<Object> {
        MediaProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideMediaApi(ComponentHolder.this);
        }
    }

    private final class MetricsProvider extends Lambda<Object> implements Function0<Object> {
        MetricsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideMetricsApi(ComponentHolder.this);
        }
    }

    private final class NavigatorProvider extends Lambda<Object> implements Function0<Object> {
        NavigatorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideNavigatorProvider(ComponentHolder.this);
        }
    }

    /**
     * Supplies the MiscNavigationApi key, not NetworkClient. It returns the instance cached by
     * getNetworkClient.
     */
    private final class NetworkClientProvider extends Lambda<Object> implements Function0<Object> {
        NetworkClientProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideNetworkClient(ComponentHolder.this);
        }
    }

    private final class OperationsProvider extends Lambda<Object> implements Function0<Object> {
        OperationsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideOperationsApi(ComponentHolder.this);
        }
    }

    /**
     * Returns the OrderRepository cached in imageCache.
     */
    private final class OrderRepositoryProvider extends Lambda<Object> implements Function0<Object> {
        OrderRepositoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideOrderRepository(ComponentHolder.this);
        }
    }

    private final class SessionApiProvider extends Lambda<Object> implements Function0<Object> {
        SessionApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideSessionApi(ComponentHolder.this);
        }
    }

    private final class PermissionsProvider extends Lambda<Object> implements Function0<Object> {
        PermissionsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.providePermissionsSource(ComponentHolder.this);
        }
    }

    private final class PhoneProvider extends Lambda<Object> implements Function0<Object> {
        PhoneProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.providePhoneApi(ComponentHolder.this);
        }
    }

    private final class ProfileApiProvider extends Lambda<Object> implements Function0<Object> {
        ProfileApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideProfileApi(ComponentHolder.this);
        }
    }

    private final class ProfileRepositoryProvider extends Lambda<Object> implements Function0<Object> {
        ProfileRepositoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideProfileRepository(ComponentHolder.this);
        }
    }

    private final class ProfileScreenProvider extends Lambda<Object> implements Function0<Object> {
        ProfileScreenProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideProfileScreenContract(ComponentHolder.this);
        }
    }

    private final class ReceiptProvider extends Lambda<Object> implements Function0<Object> {
        ReceiptProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideReceiptApi(ComponentHolder.this);
        }
    }

    private final class ResourceProvider extends Lambda<Object> implements Function0<Object> {
        ResourceProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideResourceFactory(ComponentHolder.this);
        }
    }

    private final class RideDataProvider extends Lambda<Object> implements Function0<Object> {
        RideDataProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideRideDataSource(ComponentHolder.this);
        }
    }

    private final class ReportProvider extends Lambda<Object> implements Function0<Object> {
        ReportProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideReportApi(ComponentHolder.this);
        }
    }

    private final class ResourceStoreProvider extends Lambda<Object> implements Function0<Object> {
        ResourceStoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideResourceStore(ComponentHolder.this);
        }
    }

    private final class SearchProvider extends Lambda<Object> implements Function0<Object> {
        SearchProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideSearchApi(ComponentHolder.this);
        }
    }

    /**
     * Returns the shared settings root, the same ScreenComponent that the ApiSource and
     * SettingsSource read.
     */
    private final class ScreenComponentProvider extends Lambda<Object> implements Function0<Object> {
        ScreenComponentProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideScreenComponent(ComponentHolder.this);
        }
    }

    private final class ScreenProviderProvider extends Lambda<Object> implements Function0<Object> {
        ScreenProviderProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideScreenProvider(ComponentHolder.this);
        }
    }

    private final class SessionProviderProvider extends Lambda<Object> implements Function0<Object> {
        SessionProviderProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideSessionProvider(ComponentHolder.this);
        }
    }

    private final class ShiftApiProvider extends Lambda<Object> implements Function0<Object> {
        ShiftApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideShiftApi(ComponentHolder.this);
        }
    }

    private final class ShiftSourceProvider extends Lambda<Object> implements Function0<Object> {
        ShiftSourceProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideShiftSource(ComponentHolder.this);
        }
    }

    private final class StoreApiProvider extends Lambda<Object> implements Function0<Object> {
        StoreApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideStoreApi(ComponentHolder.this);
        }
    }

    /**
     * Each invoke gives a new empty StatusStore from createStatusStore.
     */
    private final class StatusProvider extends Lambda<Object> implements Function0<Object> {
        StatusProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideStatusStore(ComponentHolder.this);
        }
    }

    private final class TabDelegateProvider extends Lambda<Object> implements Function0<Object> {
        TabDelegateProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideTabDelegate(ComponentHolder.this);
        }
    }

    private final class TabFactoryProvider extends Lambda<Object> implements Function0<Object> {
        TabFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideTabFactory(ComponentHolder.this);
        }
    }

    private final class TabItemProvider extends Lambda<Object> implements Function0<Object> {
        TabItemProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideTabItem(ComponentHolder.this);
        }
    }

    private final class TabSourceProvider extends Lambda<Object> implements Function0<Object> {
        TabSourceProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideTabSource(ComponentHolder.this);
        }
    }

    /**
     * Each invoke creates and injects a new PushOrdersScreen.
     */
    private final class PushOrdersProvider extends Lambda<Object> implements Function0<Object> {
        PushOrdersProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.this.createPushOrdersApi();
        }
    }

    /**
     * Returns the cached TimeProvider, shared with the push orders graph.
     */
    private final class TimeProviderProvider extends Lambda<Object> implements Function0<Object> {
        TimeProviderProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideTimeProvider(ComponentHolder.this);
        }
    }

    private final class TipsApiProvider extends Lambda<Object> implements Function0<Object> {
        TipsApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideTipsApi(ComponentHolder.this);
        }
    }

    /**
     * apiRegistry creates two separate ViewFactoryProvider objects, one for ViewFactory and one
     * for OfflineViewFactory. Both return what createViewFactory builds.
     */
    private final class ViewFactoryProvider extends Lambda<Object> implements Function0<Object> {
        ViewFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideViewFactory(ComponentHolder.this);
        }
    }

    /**
     * Goes through getSessionStore, so each invoke uses a new ServiceHolder.
     */
    private final class WorkPreferencesProvider extends Lambda<Object> implements Function0<Object> {
        WorkPreferencesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ComponentHolder.provideWorkPreferencesApi(ComponentHolder.this);
        }
    }
}
