/*
 * Application base that answers system-service lookups from its own ServiceRegistry before the
 * platform's, builds the dependency injector in onCreate, and offers a CoreComponent view over
 * that injector. onInitialized then feeds activity lifecycle callbacks to the relay and registers
 * the app-wide managers in ServiceLocator2, which getCoreComponent's getCourierScreen later reads.
 * The injector is null until onCreate, so onInitialized and getCoreComponent's registry-backed
 * getters must run after it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BaseApplication extends Application {

    /**
     * Created by a field initializer during construction, before onCreate, so getSystemService can
     * reach it as soon as the object exists; a subclass override of createServiceContainer runs
     * before that subclass's own fields are initialized.
     */
    public final ServiceRegistry serviceContainer = createServiceContainer(this);

    /**
     * Assigned only in onCreate; until then it is null and getInjector returns null.
     */
    public AppInjector injector;

    public ServiceRegistry createServiceContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ServiceRegistry(context);
    }

    @Override
    public Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A non-null registry entry hides the platform service of the same name; only a null
        // result falls through to Application's own lookup.
        Object a = getServiceContainer().getService(name);
        return a != null ? a : super.getSystemService(name);
    }

    public ServiceRegistry getServiceContainer() {
        return this.serviceContainer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Turns on AppCompat's support for vector drawables loaded from resources, process-wide,
        // before any activity exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The auth storage given to ComponentHolder is backed by a CryptoManager built on this
        // application.
        this.injector = new AppInjector(new ComponentHolder(this, new AuthStorageImpl(new CryptoManager(this))));
    }

    public AppInjector getInjector() {
        return this.injector;
    }

    /** The core graph: the app's registry and TrackManager as the analytics. */
    public CoreComponent getCoreComponent() {
        // Each call returns a new anonymous object whose getters resolve at call time rather than
        // caching, so they see whatever the injector and ServiceLocator2 hold at that moment.
        return new CoreComponent() {
            @Override
            public ComponentResolver getRegistry() {
                return getInjector().getComponents();
            }

            @Override
            public CourierScreen getCourierScreen() {
                // Reads the TrackManager that onInitialized registers, so this depends on
                // onInitialized having run.
                return ServiceLocator2.get(TrackManager.class);
            }

            @Override
            public CheckInternetManager getScope() {
                // Resolved by Kotlin class key from the same registry; the cast assumes the
                // registry returns an instance of that class.
                return (CheckInternetManager) getRegistry().resolve(Reflection.getOrCreateKotlinClass(CheckInternetManager.class));
            }

            @Override
            public Gateway getGateway() {
                return (Gateway) getRegistry().resolve(Reflection.getOrCreateKotlinClass(Gateway.class));
            }

            @Override
            public Scheduler getScheduler() {
                // Constructs a new TooltipRepository over new Preferences on every call instead of
                // returning a shared one.
                return new TooltipRepository(new Preferences(BaseApplication.this));
            }
        };
    }

    /**
     * Runs once the graph and Sentry are up: feeds the graph's lifecycle relay with the activities'
     * callbacks, registers the managers that screens look up, and tells the managers when the app
     * comes to the foreground or goes to the background. The network component reads
     * AuthorisationManager, ShiftManager and TrackManager from ServiceLocator2 on its first
     * createService, so those three are registered before any manager asks it for a service;
     * AuthorisationManager's own RiderApi is therefore built on the authorised client directly.
     */
    public void onInitialized() {
        // The resolver is the ComponentHolder that onCreate installed; the cast exposes the typed
        // getters used below.
        ComponentHolder components = (ComponentHolder) getInjector().getComponents();
        ApplicationLifecycleRelay relay = (ApplicationLifecycleRelay) components.resolve(Reflection.getOrCreateKotlinClass(ApplicationLifecycleRelay.class));
        // From here on the relay receives every activity's lifecycle callbacks; activities started
        // before this call are not replayed.
        registerActivityLifecycleCallbacks(relay.getLifecycleHandler());
        ViewModelFactoryProvider.setFactory(new DefaultPresenterFactory());
        ServiceLocator2.register(BusPresenter.class, new BusPresenter(EventBus.getDefault()));
        ServiceLocator2.register(ToastNotifier.class, new ToastNotifier(EventBus.getDefault()));
        ServiceLocator2.register(MainProcessComponent.class, new MainProcessComponent());
        NotificationChannelManager notificationChannelManager = new NotificationChannelManager(this);
        ServiceLocator2.register(NotificationChannelManager.class, notificationChannelManager);
        // This one Preferences instance is shared by ShiftManager, the two trackers, the
        // job-application interactor, AuthorisationManager and the three managers built on
        // riderApi below.
        Preferences preferences = new Preferences(this);
        ServiceLocator2.register(ShiftManager.class, new ShiftManager(preferences));

        // The five trackers behind TrackManager, on the experiments of the app's remote config
        ExperimentsConfig experiments = components.getPreferences().getScreenRouter();
        TrackManager trackManager = new TrackManager(
                new CourierAnalytics(FirebaseAnalytics.getInstance(this)),
                experiments,
                components.getAnalyticsTracker(),
                new EventLogger(experiments, preferences),
                new SentryTracker(experiments, preferences));
        // The same TrackManager is registered under TrackManager and CourierScreen, so both
        // lookups return one object.
        ServiceLocator2.register(TrackManager.class, trackManager);
        ServiceLocator2.register(CourierScreen.class, trackManager);
        ServiceLocator2.register(RemoteConfig2.class, components.getPreferences().getScreenFlow());
        // The shift screen's graph reads these three from here (ServiceModule3)
        ServiceLocator2.register(PhotoManager.class, new PhotoManager(this, components.getPreferences().getScreenFlow()));
        ServiceLocator2.register(SelfieManager.class, new SelfieManager());
        ServiceLocator2.register(AlarmManager.class, new AlarmManager());

        AuthorizationProvider authorization = components.getAuthorization();
        // This client's services feed both the courier API and the authorization repository, and
        // that repository reports to the same trackManager.
        Retrofit client = new AuthorizedApiClientFactory(this, authorization, NetworkApiProvider.Companion.getInstance()).create();
        RiderApi authorisationApi = new UrbanNinjaApiRepositoryImpl(
                client.create(CourierApi.class),
                new AuthorizationRepositoryImpl(client.create(AuthApi.class), authorization, trackManager));
        NetworkApi network = (NetworkApi) components.resolve(Reflection.getOrCreateKotlinClass(NetworkApi.class));
        // The method reference binds network now but calls getErrorCallback only when the handler
        // asks for the callback.
        ErrorHandler errorHandler = new ErrorHandlerModule(network::getErrorCallback).provideErrorHandler(this);
        // Onboarding uses a second authorised client, built with the extra true argument, distinct
        // from the client above.
        JobApplicationStatusProvider jobApplicationStatus = new JobApplicationStatusInteractorImpl(
                new OnboardingRepoImpl(new AuthorizedApiClientFactory(this, authorization, NetworkApiProvider.Companion.getInstance(), true)
                        .create().create(OnboardingApi.class), new LocalStorageImpl()),
                preferences,
                new TicketMapperImpl(new CitizenshipMapper()),
                WorkManager.getInstance(this));
        // Verification keeps its data in a private SharedPreferences file named libverify; the
        // same manager object is registered as OtpContract and passed to AuthorisationManager.
        VerificationManagerImpl verificationManager = new VerificationManagerImpl(new VerifyController(this, getSharedPreferences("libverify", Context.MODE_PRIVATE)), authorization);
        ServiceLocator2.register(OtpContract.class, verificationManager);
        AuthorisationManager authorisationManager = new AuthorisationManager(
                authorisationApi,
                authorization,
                preferences,
                this,
                errorHandler,
                jobApplicationStatus,
                verificationManager,
                relay);
        ServiceLocator2.register(AuthorisationManager.class, authorisationManager);
        // Registered a second time under ProfileSettingsSource, so both keys return this manager.
        ServiceLocator2.register(ProfileSettingsSource.class, authorisationManager);

        // From here on the managers' RiderApi is the network component's
        RiderApi riderApi = new UrbanNinjaApiRepositoryImpl(network.createService(CourierApi.class), network.getFeatureCheck());
        // StateManager, LocationManager2 and ScheduleManager share riderApi and the errorHandler
        // built above; StateManager also gets a CryptoManager of its own, separate from the one
        // onCreate gave the auth storage.
        ServiceLocator2.register(StateManager.class, new StateManager(this, preferences, riderApi, errorHandler, new CryptoManager(this)));
        LocationRepository locationRepository = new LocationRepository(new DatabaseLocationProvider(this).getDatabaseLocation());
        ServiceLocator2.register(LocationManager2.class, new LocationManager2(this, preferences, locationRepository, riderApi, errorHandler));
        ServiceLocator2.register(ScheduleManager.class, new ScheduleManager(preferences, riderApi, errorHandler));
        UpdateManager updateManager = new UpdateManager(this, AppUpdateManagerFactory.create(this), relay);
        ServiceLocator2.register(UpdateManager.class, updateManager);

        // AuthorisationManager follows the relay itself
        List<BaseManager> visibilityListeners = Arrays.asList(notificationChannelManager, updateManager);
        // The listener list is fixed-size, so only those two managers hear visibility changes;
        // collection runs on a new scope over the main dispatcher that is not kept anywhere, so
        // nothing here can cancel it.
        FlowKt.launchIn(FlowKt.onEach(relay.applicationStates(), (state, continuation) -> {
            // Other relay states are ignored; a foreground event passes visible true and a
            // background one false to each listener in list order, with this application as
            // context.
            if (state instanceof AppLifecycleEvent.ApplicationOnForeground || state instanceof AppLifecycleEvent.ApplicationOnBackground) {
                boolean visible = state instanceof AppLifecycleEvent.ApplicationOnForeground;
                for (BaseManager manager : visibilityListeners) {
                    manager.onVisibilityChanged(this, visible);
                }
            }
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(CoroutineDispatchers2.getMainDispatcher()));
    }
}
