/*
 * Drives the shift screen's view model through a full shift start, with the rules feature switched
 * on, under Robolectric. setUp sets remote-config defaults, gives RegistryApp its screen
 * component, time provider and a network bound to this Backend and courier, registers the managers
 * in ServiceLocator2, and then builds the interactor, the location source and the model from them.
 * Interfaces the path is not expected to reach are dynamic proxies that throw when called. The
 * test clicks start, waits for the rules event, accepts the rules, feeds a GPS fix, and waits
 * until the registered ShiftManager holds an active shift, which it then compares with the
 * repository's status.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.room.Room
import backend.Backend
import backend.TimetablePaths
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.commonModels.status.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.OffsetDateTime

/**
 * The shift screen's view model over its interactor and the courier's location, against the
 * backend stand-in: with the rules feature on, the start steps open the rules first and, once they
 * are accepted, go on to the shift opened. (The screen's own tests start with the feature off.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ShiftViewModelTest {
    /**
     * Started anew for each test on port 0, so a free port is picked; stopped in tearDown.
     */
    private lateinit var backend: Backend
    /**
     * The slot added in the test and the network session from useBackend both belong to this
     * courier.
     */
    private lateinit var courier: backend.Store.Courier
    private lateinit var app: RegistryApp
    private lateinit var model: ShiftViewModel
    private lateinit var shifts: ShiftRepoImpl
    /**
     * The model's events in the order they arrive, appended by the observer set up at the end of
     * setUp; idleUntil prints them when it times out.
     */
    private val events = mutableListOf<ShiftEvent>()

    @Before
    fun setUp() {
        // The cast holds because @Config names RegistryApp as the application class.
        app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001166", "Vera")
        // These are defaults, not fetched values: the rules feature is on with its URL, which the
        // test later expects back as the event's agreement, and the location feature is on;
        // tearDown resets them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "readme_feature" to """{"url":"https://rules.example/shift","isEnabled":true}""",
            "use_android_location_feature_3_13_1" to true))
        val screen = SettingsFactory(object : ContextSource {
            override fun getContext(): Context = app
        }).create()
        // Registered in the app before anything below reads it; its screenFlow is also the config
        // given to the interactor, the photo manager and the location source.
        app.apis[ScreenComponent::class] = screen
        app.apis[TimeProvider::class] = object : TimeProvider {
            private val clock = TimeManager()
            override fun getTimeManager() = clock
        }
        // The returned network supplies the courier service and feature check for ShiftRepoImpl
        // below.
        val network = app.useBackend(backend, courier)
        val preferences = Preferences(app)
        val errorHandler = object : ErrorHandler {
            // Errors handed here are dropped, so a failure on the path shows up as a timeout in
            // idleUntil, not as an exception.
            override fun handle(exception: Exception) {}
        }
        // Any call on this RiderApi fails; it is still passed to the location, state and
        // authorisation managers, so the start path must reach the backend through CourierApi3.
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the shift screen calls its own courier API")
        } as RiderApi
        val config = screen.screenFlow
        val tracking = trackManagerOf(app, preferences)
        // The in-memory Room database allows main-thread queries, so Room does not throw when
        // queries run on Robolectric's main thread.
        val locations = LocationManager2(app, preferences,
            LocationRepository(Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()),
            api, errorHandler)
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        // This ShiftManager is the one the interactor gets through ServiceLocator2.get below and
        // the one the test reads the current shift from, so both see the same state; it has to be
        // registered before the interactor is built.
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(TrackManager::class.java, tracking)
        ServiceLocator2.register(LocationManager2::class.java, locations)
        val stateManager = StateManager(app, preferences, api, errorHandler, CryptoManager(app))
        // The authorisation and verification managers each get a Tokens holder with the same fixed
        // pair, not tokens issued by this backend.
        val authorisation = AuthorisationManager(api, ShiftsRepoTest.Tokens(arrayOf("jwt", "refresh")), preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)),
                ShiftsRepoTest.Tokens(arrayOf("jwt", "refresh"))),
            ApplicationLifecycleRelayFactory().create())
        ServiceLocator2.register(AuthorisationManager::class.java, authorisation)
        shifts = ShiftRepoImpl(network.createService(CourierApi3::class.java), network.getFeatureCheck())
        // Every OrderRepository call returns null.
        val orders = Proxy.newProxyInstance(OrderRepository::class.java.classLoader, arrayOf(OrderRepository::class.java)) { _, _, _ -> null } as OrderRepository
        val interactor = ShiftInteractorImpl(shifts, ServiceLocator2.get(ShiftManager::class.java), TimeManager(), locations,
            AlarmManager(), SelfieManager(), PhotoManager(app, config), tracking, app, preferences,
            unused(DocumentsNavigator::class.java), unused(ActivenessApi2::class.java), orders, config,
            unused(IndexedFlowSource::class.java))
        val locationSource = StartShiftLocationSource(app, config, CheckSettingsManager(), unused(GoalSource::class.java),
            LocationInteractorImpl(LocationUtils.getLocationManager(app), LocationUtils.getFusedLocationClient(app), config),
            authorisation)
        model = ShiftViewModel(interactor, locationSource, ShiftNavigationHelper(stateManager), LocalRouter(),
            unused(WorkPreferencesApi::class.java), unused(FreeSlotsApi::class.java), GlobalRouter(false),
            unused(TabDelegate::class.java), DataModule().provideRemoteConfig(screen), FileInfoMapper())
        // An empty Optional leaves the model without an error handler.
        model.errorHandler = java.util.Optional.empty()
        // observeForever needs no lifecycle owner, so events are collected even though no screen
        // observes the model.
        model.events.observeForever { events += it }
    }

    @After
    fun tearDown() {
        backend.stop()
        FirebaseRemoteConfig.getInstance().reset()
    }

    /** What the shift screen does not reach on these paths. */
    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        error("not on this path: ${method.name}")
    })

    /**
     * Polls condition, runs the main looper's queued work, then sleeps 10 ms so background threads
     * can progress; it gives up after 10 seconds of wall time with the events seen so far.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out; events: $events" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A getter, so every use asks the app for the system service again.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test
    fun theStartOpensTheRulesFirstAndAcceptedGoesOnToOpenTheShift() {
        val now = OffsetDateTime.now()
        // The slot runs from an hour ago to three hours ahead, so the current time falls inside it
        // when start is clicked.
        TimetablePaths.addSlot(backend.store, courier, now.minusHours(1), now.plusHours(3), "Main street 1")
        // The activity is created, started and resumed; the model's start and accept steps take it
        // as their activity.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()

        model.onStartShiftClicked(activity)
        idleUntil { events.any { it is ShiftEvent.OpenReadMeEvent } }
        // single() also checks that the rules were asked for only once.
        assertEquals("https://rules.example/shift", events.filterIsInstance<ShiftEvent.OpenReadMeEvent>().single().agreement)

        model.onReadmeOk(activity)
        // The accepted rules lead to a GPS location request; the fix is simulated only after a
        // request exists, so a listener is there to receive it.
        idleUntil { shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7601
            longitude = 37.6112
        })
        idleUntil { ServiceLocator2.get(ShiftManager::class.java).getCurrentShift().status == Status.ACTIVE }

        // Reads the status from the backend through the repository, so the check does not rest on
        // ShiftManager's local state alone.
        val opened = kotlinx.coroutines.runBlocking { shifts.getStatus() }
        assertEquals(Status.ACTIVE, opened.state)
        assertEquals(opened.workShift!!.id, ServiceLocator2.get(ShiftManager::class.java).getCurrentShift().id)
        // Once the shift is open, the screen state's progress flag is off again.
        assertEquals(false, model.shiftState.value!!.isProgress)
    }
}
