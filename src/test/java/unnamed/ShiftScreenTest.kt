/*
 * Opens the shift screen as the app's registry provides it, inside a Robolectric host activity,
 * against a local Backend, and checks what it shows in two situations. setUp points the
 * RegistryApp's network at the backend, answers the remote config with fixed defaults, replaces
 * registry entries the screen must not touch with proxies that fail on any call, supplies a fixed
 * location and clock, and registers the managers the screen looks up through ServiceLocator2.
 * Because the screen loads asynchronously, tests poll with await, idling the main looper between
 * checks until a view reaches the expected state or ten seconds pass. Each test seeds the store
 * before opening the screen so its first load sees the data.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import backend.Backend
import backend.TimetablePaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.businesslayer.models.LocationTimeoutModel
import com.evtevex.rider.common.businesslayer.models.PrivilegedListModel
import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel
import com.evtevex.rider.common.businesslayer.models.VisionFeatureModel
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.commonModels.status.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import java.lang.reflect.Proxy
import java.time.OffsetDateTime

/**
 * The shift screen (the registry's ShiftApi, ShiftApiFactory: ShiftFragment): with the device's
 * location off the start asks for it; with no slot ahead the list says so (ShiftJobsTest starts a
 * shift from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ShiftScreenTest {

    /**
     * A bus of its own rather than EventBus.getDefault(), so events posted by these tests reach
     * only the presenters registered below.
     */
    private val bus = EventBus.builder().build()
    lateinit var backend: Backend
    private lateinit var api: RiderApi
    lateinit var app: RegistryApp
    lateinit var courier: backend.Store.Courier

    /** The registry entry [type] answering nothing the shift screen does not call. */
    private fun <T> unused(type: Class<T>, answer: (String) -> Any? = { error("the shift screen calls no $it") }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    /** The screen's remote config with [flag] on (its default is off), over the one [setUp] gives. */
    fun turnOn(flag: String) {
        // The current component is captured before it is replaced, so every method other than flag
        // is forwarded to the earlier config and the proxy never calls itself. Any method named
        // flag answers true whatever its arguments.
        val screens = app.apis[ScreenComponent::class] as ScreenComponent
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, args ->
            if (method.name == flag) true else method.invoke(screens.getScreenFlow(), *(args ?: emptyArray()))
        } as RemoteConfig2
        // Objects that read the config before this call keep the earlier one; PhotoManager, for
        // one, takes it during setUp, so turnOn does not reach it.
        app.apis[ScreenComponent::class] = object : ScreenComponent {
            override fun getScreenFlow() = config
            override fun getScreenRouter(): ExperimentsConfig? = null
        }
    }

    @Before
    fun setUp() {
        // Aligns Robolectric's SystemClock with wall time, so code reading it sees times close to
        // the OffsetDateTime.now() used to seed slots.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        app = RuntimeEnvironment.getApplication() as RegistryApp
        // The error callback ignores every network error, so failures show only through the
        // assertions.
        val network = app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        // The same tokens feed the AuthorisationManager registered at the end of setUp.
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        api = UrbanNinjaApiRepositoryImpl(network.createService(CourierApi::class.java), network.featureCheck)
        // One Preferences instance is shared by ShiftManager, StateManager, TrackManager,
        // LocationManager2 and AuthorisationManager.
        val preferences = Preferences(app)
        // Exceptions passed to this handler are dropped.
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        // The config answers by method name: the listed feature models come back
        // default-constructed, the two location intervals come back as 60, any other boolean
        // getter answers false and everything else null.
        val config = app.useConfig { method ->
            when (method.name) {
                "getReadMeFeature" -> ReadMeFeatureModel()
                "getVisionFeature" -> VisionFeatureModel()
                "getLocationTimeout" -> LocationTimeoutModel()
                "getPrivilegedList" -> PrivilegedListModel()
                "getLocationThresholdSeconds", "getLocationUpdateIntervalSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        // Only clearOrders is allowed here and returns Unit; any other call fails with the
        // method's name as the message.
        app.apis[OrderRepository::class] = unused(OrderRepository::class.java) { if (it == "clearOrders") Unit else error(it) }
        // These entries fail on their first call with a message naming the method, so a test
        // breaks at once if the screen uses one.
        app.apis[DocumentsNavigator::class] = unused(DocumentsNavigator::class.java)
        app.apis[ActivenessApi2::class] = unused(ActivenessApi2::class.java)
        app.apis[WorkPreferencesApi::class] = unused(WorkPreferencesApi::class.java)
        app.apis[TabDelegate::class] = unused(TabDelegate::class.java)
        // One TimeManager is created and handed out on every getTimeManager call.
        val clock = TimeManager()
        app.apis[TimeProvider::class] = object : TimeProvider {
            override fun getTimeManager() = clock
        }
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        // developer options on: a mocked location would not block the start
        app.apis[GoalSource::class] = object : GoalSource {
            override fun isAvailable() = true
            override fun getTitle() = ""
            override fun getSubtitle() = ""
        }
        // the courier stands at the slot's starting point
        app.apis[LocationApi::class] = object : LocationApi {
            // Each call returns a fresh GPS Location at the same point, whatever the timeout; the
            // update stream is empty and the last location is null, so only this call yields a
            // position.
            override suspend fun getCurrentLocation(timeout: Long) = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 55.75
                longitude = 37.62
            }
            override fun requestLocation(interval: Long, hardUpdates: Boolean): Flow<Location> = emptyFlow()
            override fun getLastLocation(receiveLastLocation: (Location?) -> Unit) = receiveLastLocation(null)
            override fun stopLocationUpdates() {}
            override fun release() {}
        }
        // Location is on by default; the first test turns it off after setUp.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Managers are registered before any screen opens, since the screen and the managers look
        // them up through ServiceLocator2 rather than receiving them.
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        ServiceLocator2.register(ToastNotifier::class.java, ToastNotifier(bus))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        ServiceLocator2.register(PhotoManager::class.java, PhotoManager(app, (app.apis[ScreenComponent::class] as ScreenComponent).getScreenFlow()))
        ServiceLocator2.register(SelfieManager::class.java, SelfieManager())
        ServiceLocator2.register(AlarmManager::class.java, AlarmManager())
        // An in-memory Room database is discarded with the test; allowing main-thread queries
        // keeps Room from throwing when a query runs on the main looper.
        val locations = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(locations), api, errorHandler))
        // The job-application provider does nothing, so no request is made for it.
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, tokens, preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
    }

    @After
    fun tearDown() {
        // Stopped after each test so no server outlives it.
        backend.stop()
    }

    /**
     * Polls up to 10 seconds: each round runs the work posted to the main looper, returns the
     * first non-null result, otherwise sleeps 20 ms so background network work can progress, and
     * fails with "timed out" once the deadline passes.
     */
    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /**
     * Only attached children are returned, so rows the RecyclerView has not laid out are not
     * included.
     */
    private fun rows(screen: View): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The shift screen as the registry's ShiftApi gives it, shown in a host activity. */
    private fun openScreen(): View {
        // setup() moves the host activity through its lifecycle to resumed before the fragment is
        // added.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ShiftApiFactory().create().getFragment()
        // commitNow makes the fragment create its view before returning, so requireView has a view
        // to return.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    private fun addSlotInTenMinutes() {
        // Ten minutes ahead the slot is upcoming, not under way; nanoseconds are cut so the time
        // is whole seconds.
        val start = OffsetDateTime.now().plusMinutes(10).withNano(0)
        TimetablePaths.addSlot(backend.store, courier, start, start.plusHours(4), "Main street 1")
    }

    @Test
    fun withLocationOffTheStartAsksForItAndOpensNoShift() {
        addSlotInTenMinutes()
        // Turned off after setUp enabled it and before the screen opens, so the screen sees it off
        // from the start.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val screen = openScreen()
        val start = screen.findViewById<TextView>(R.id.orders_button_clock_in)
        // The start button is usable only once the status has loaded, so the click waits for that.
        await { start.takeIf { it.visibility == View.VISIBLE && it.isEnabled } }

        start.performClick()

        // The dialog must be showing, not merely created, before its message is read.
        val prompt = await { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.location_settings_prompt), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Casting to Either.Right makes the test fail if the status request fails; READY_TO_START
        // shows that no shift was opened on the backend.
        assertEquals(Status.READY_TO_START, (runBlocking { api.getStatus() } as Either.Right).value.state)
    }

    @Test
    fun withNoSlotAheadTheListSaysSo() {
        // No slot is seeded, so the backend has nothing ahead for this courier.
        val screen = openScreen()

        // Waits for the first row whose title has text, since the list fills only after the load
        // finishes.
        val row = await { rows(screen).firstOrNull { it.findViewById<TextView>(R.id.title_view)?.text?.isNotEmpty() == true } }
        assertEquals(app.getString(R.string.shift_no_shifts_title), row.findViewById<TextView>(R.id.title_view).text.toString())
    }
}
