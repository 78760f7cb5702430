/*
 * Drives LocationManager2 against a real API client, an in-memory Room queue and a running test
 * backend, then checks what reaches the backend's store and what is left queued. RegistryApp
 * answers the location code's lookups from a map keyed by class, and a dynamic proxy supplies the
 * remote-config values. setUp issues tokens for a new courier, fills the app's API map and the
 * global ServiceLocator2 entries, and only then builds the repository and the manager. Sending
 * runs off the test thread, so each test polls with waitFor instead of asserting at once.
 */
package unnamed

import android.app.Application
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.room.Room
import backend.Backend
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.common.di.AppWithFacade
import com.evtevex.rider.commonModels.status.Status
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * LocationManager2's job: a fix it is handed is queued in the location database, sent to the
 * courier API (the backend stand-in) and taken off the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LocationManagerTest.RegistryApp::class)
class LocationManagerTest {

    /** The application as the location code reaches the graph: the few APIs it looks up. */
    class RegistryApp : Application(), AppWithFacade, ComponentApplication {
        /**
         * resolve reads this map with getValue, so a class no test has put here throws
         * NoSuchElementException instead of answering null.
         */
        val apis = mutableMapOf<KClass<*>, Any>()

        /**
         * Each call builds a new resolver, but all of them read the same apis map; the navigator
         * never handles a result and launching does nothing.
         */
        override fun getFacade(): ComponentResolver = object : ComponentResolver {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any?> resolve(clazz: KClass<T & Any>): T = apis.getValue(clazz) as T
            override fun navigator(): IntentLauncher = object : IntentLauncher {
                override fun canHandle(result: AppSystem<*>?) = false
                override fun createIntent(context: Context) = Intent(context, RegistryApp::class.java)
                override fun launch(context: Context) {}
            }
        }

        override fun appComponent(): ComponentResolver = getFacade()

        /**
         * Apart from the registry, every getter throws IllegalStateException through error(), so
         * any path that reaches analytics, connectivity, the gateway or the scheduler fails the
         * test.
         */
        override fun getCoreComponent(): CoreComponent = object : CoreComponent {
            override fun getRegistry() = getFacade()
            override fun getCourierScreen(): CourierScreen = error("no analytics here")
            override fun getScope(): CheckInternetManager = error("no connectivity here")
            override fun getGateway(): Gateway = error("no gateway here")
            override fun getScheduler(): Scheduler = error("no hints here")
        }
    }

    private lateinit var backend: Backend
    private lateinit var database: DatabaseLocationRoom
    private lateinit var courier: backend.Store.Courier
    private lateinit var repository: LocationRepository
    private lateinit var manager: LocationManager2
    private lateinit var tokens: ShiftsRepoTest.Tokens
    private lateinit var api: RiderApi
    private lateinit var preferences: Preferences
    private lateinit var errorHandler: ErrorHandler
    /**
     * Filled by errorHandler; the first test asserts it stays empty, so a handled failure is
     * caught even when the send itself succeeds.
     */
    private val errors = mutableListOf<Exception>()

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // Tokens are issued for this courier, so every fix the client sends is filed under
        // courier.id in backend.store.locations.
        courier = backend.store.addCourier("+79990001133", "Oleg")
        tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        // The lambda reads backend.url() each time it is asked, so the client follows whatever
        // address the backend started on.
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        api = UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java),
            AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {}))
        // Methods not listed answer null; a method returning a primitive would then throw
        // NullPointerException on unboxing. Tracking is on, with a 60-second threshold and a
        // 1-second update interval.
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            when (method.name) {
                "isTrackingEnabled" -> true
                "getLocationThresholdSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                "isLocationManagerEnabled" -> true
                "getLocationUpdateIntervalSeconds" -> 1L
                "isPushOrdersEnabled" -> false
                "isBackgroundSendEnabled" -> false
                else -> null
            }
        } as RemoteConfig2
        app.apis[ScreenComponent::class] = object : ScreenComponent {
            override fun getScreenFlow() = config
            override fun getScreenRouter(): ExperimentsConfig? = null
        }
        app.apis[TimeProvider::class] = object : TimeProvider {
            private val clock = TimeManager()
            override fun getTimeManager() = clock
        }
        preferences = Preferences(app)
        errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {
                errors.add(exception)
            }
        }
        // These global entries share the same preferences object as the manager, so a shift saved
        // through ShiftManager is visible to the manager.
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(EventBus.getDefault()))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        // Main-thread queries are allowed so the test thread can insert and select directly; the
        // database is closed in stop.
        database = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        repository = LocationRepository(database)
        manager = LocationManager2(app, preferences, repository, api, errorHandler)
    }

    @After
    fun stop() {
        backend.stop()
        // Clears the WorkManager instance registerAuthorisationManager installs, so it does not
        // carry over into the next test.
        WorkManagerImpl.setDelegate(null)
        database.close()
    }

    @Test
    fun aFixIsQueuedSentAndTakenOffTheQueue() {
        manager.saveLocation(GeoPoint(55.7512, 37.6184, accuracy = 12f, time = System.currentTimeMillis(), provider = "gps"), false)

        // Both conditions are awaited: the backend having the point and the manager recording a
        // send time above zero.
        assertTrue(waitFor { backend.store.locations[courier.id].orEmpty().isNotEmpty() && manager.getLastSendTime() > 0 })
        val fix = backend.store.locations.getValue(courier.id).single()
        assertEquals("55.7512", fix.get("lat").asString)
        assertEquals("37.6184", fix.get("long").asString)
        assertEquals("gps", fix.get("provider").asString)
        assertEquals(emptyList<LocationModel>(), queued())
        assertEquals(55.7512, manager.getLastLocation().lat, 0.0)
        assertEquals(emptyList<Exception>(), errors)
    }

    /** A pass sends at most 15 recent points, oldest first; the rest, and points queued long ago, are dropped unsent. */
    @Test
    fun aPassSendsFifteenRecentPointsAndDropsTheRest() {
        val now = System.currentTimeMillis()
        // Queued three hours before now (now minus 10,800,000 ms), so the pass must drop it
        // unsent.
        val old = LocationModel(0, GeoPoint(1.0, 1.0, time = now), false, 50, now - TimeUnit.HOURS.toMillis(3), now)
        repository.query().insert(old).execute()
        // Twenty recent points with latitudes 51 to 70; the pass is expected to send 51.0 through
        // 65.0 in insertion order and drop 66.0 to 70.0.
        for (i in 1..20) {
            repository.query().insert(LocationModel(0, GeoPoint(50.0 + i, 30.0, time = now), false, 50, now, now)).execute()
        }

        manager.executeNext()

        assertTrue(waitFor { queued().orEmpty().isEmpty() && manager.getLastSendTime() > 0 })
        val sent = backend.store.locations.getValue(courier.id).map { it.get("lat").asString }
        assertEquals((1..15).map { (50.0 + it).toString() }, sent)
    }

    /** A new api token is another session: the points queued under the previous one are dropped. */
    @Test
    fun aNewApiTokenEmptiesTheQueue() {
        val now = System.currentTimeMillis()
        repository.query().insert(LocationModel(0, GeoPoint(55.0, 37.0, time = now), false, 50, now, now)).execute()

        // Only the stored preference changes; nothing calls the manager, so the queue must empty
        // from the manager's reaction to the new value.
        preferences.putString("api_token", "another session")

        assertTrue(waitFor { queued().orEmpty().isEmpty() })
        assertEquals(emptyList<Any>(), backend.store.locations[courier.id].orEmpty())
    }

    /** On shift, BackgroundService hands each fix Android's LocationManager gives to LocationManager2, which sends it. */
    @Test
    fun theServiceSendsTheFixesTheDeviceGives() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // The fine-location permission and an enabled GPS provider let the service receive fixes
        // from the shadow LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        ServiceLocator2.register(LocationManager2::class.java, manager)
        registerAuthorisationManager(app)
        // The service's lookups go through the facade's map, so these two entries must be present
        // before the service is created.
        app.apis[LocationApi::class] = LocationApiFactory(app).create()
        app.apis[PushOrdersApi::class] = object : PushOrdersApi {
            override suspend fun fetchOrders() {}
        }
        val device = app.getSystemService(LocationManager::class.java)
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        Robolectric.buildService(BackgroundService::class.java).create()

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9386
            longitude = 30.3141
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        // The fix is sent again on each poll and the main looper idled, because the service may
        // only register for updates some time after create.
        assertTrue(waitFor {
            shadowOf(device).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            backend.store.locations[courier.id].orEmpty().isNotEmpty()
        })
        val sent = backend.store.locations.getValue(courier.id).first()
        assertEquals("59.9386", sent.get("lat").asString)
        assertEquals("30.3141", sent.get("long").asString)
    }

    /** Logged in and on shift, checkAndStartTracking starts the location service as a foreground service. */
    @Test
    fun trackingStartsTheServiceOnlyOnShift() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        registerAuthorisationManager(app)

        // No shift is saved yet, so nothing is started even though the argument is true.
        manager.checkAndStartTracking(true)
        assertNull(shadowOf(app).nextStartedService)

        // Saving an ACTIVE shift is the only change between the two calls; the second one starts
        // BackgroundService with its force extra set to true.
        ServiceLocator2.get(ShiftManager::class.java).saveShiftInfo("7", null, null, Status.ACTIVE, false, null)
        manager.checkAndStartTracking(true)
        val started = shadowOf(app).nextStartedService
        assertEquals(BackgroundService::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("com.evtevex.riderextra_force", false))
    }

    private fun registerAuthorisationManager(app: RegistryApp) {
        val work = Configuration.Builder().build()
        // Installs this WorkManagerImpl as the process-wide instance, so code asking for
        // WorkManager gets it without app initialisation.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, tokens, preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
    }

    /**
     * Selects every queued row; the result's value may be null, which is why callers use orEmpty.
     */
    private fun queued() = repository.query().select(QueryDispatcher.QueryMode.ALL).execute().value()

    /**
     * Checks the condition every 50 ms for up to 10 seconds, about 200 checks, and returns false
     * on timeout so the caller's assertTrue fails instead of hanging.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }
}
