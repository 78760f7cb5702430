/*
 * Opens the dashboard, its history list, the location status screen, the messages tab and the
 * schedule manager against a local backend under Robolectric. GraphApp answers every component
 * lookup from one registry: it returns real screens where the tests inspect them and inert objects
 * elsewhere. registerManagers builds a retrofit client that carries the courier's issued tokens
 * and registers each manager in ServiceLocator2 before any activity starts. Tests seed the backend
 * store, open a screen, and then poll the main looper, because the backend answers on another
 * thread; stop shuts the backend and the in-memory database after each test.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import backend.Backend
import backend.MessagePaths
import backend.ReportPaths
import backend.TimetablePaths
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import com.evtevex.rider.common.businesslayer.models.NotificationsFeatureModel
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import com.evtevex.rider.common.businesslayer.models.SelfEmployedFeatureModel
import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.common.di.AppWithFacade
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.provider.Settings
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * The dashboard's screens as the app opens them, over the managers the app registers and the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = DashboardTest.GraphApp::class)
class DashboardTest {

    /** The application with the lookups the screens and managers make in the app's graph. */
    class GraphApp : Application(), AppWithFacade, ComponentApplication {
        /**
         * Returned for every DatabaseHelper lookup, so all screens share this one GlobalRouter.
         */
        val navigation = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        /**
         * Set in registerManagers. A NetworkApi lookup made before that throws
         * UninitializedPropertyAccessException from the when branch below.
         */
        lateinit var network: NetworkApi
        /**
         * Built once from a TimeSource whose context is this application; every TimeProvider
         * lookup returns this same instance.
         */
        val time: TimeProvider = TimeProviderFactory(object : TimeSource {
            override val context get() = this@GraphApp
        }).create()

        /**
         * resolve matches the exact KClass. Any class not listed throws with the class in the
         * message, so a screen that needs a new lookup fails the test at that point. Branches that
         * construct objects inline give a new instance per lookup; only navigation, network and
         * time are shared.
         */
        private val registry = object : ComponentResolver {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> resolve(clazz: KClass<T>): T = when (clazz) {
                DatabaseHelper::class -> navigation
                // Each lookup builds a new DashboardComponent over this application and this
                // registry.
                ActivityInjector::class -> DashboardComponent.builder().build(ComponentModule(this@GraphApp, this))
                NetworkApi::class -> network
                TimeProvider::class -> time
                // The status is always true, so the dashboard never sees the connection as lost
                // here.
                CheckInternetManager::class -> object : CheckInternetManager {
                    override val networkStatus = MutableStateFlow(true)
                }
                FragmentDialogController::class -> object : FragmentDialogController {
                    override fun showDialog(fragmentManager: FragmentManager, containerId: Int, autoStart: Boolean) {}
                    override suspend fun awaitConfirmation() {}
                    override suspend fun getBreakInfo(): BreakInfo? = null
                }
                // dismissFragment always reports false and createScreen throws, so a test that
                // reaches the order list fails instead of showing it.
                OrderListApi::class -> object : OrderListApi {
                    override fun dismissFragment(manager: FragmentManager, byHiding: Boolean) = false
                    override fun createScreen() = error("not opened")
                }
                SessionApi::class -> object : SessionApi {}
                // The real location status screen; theLocationButtonOpensTheLocationStatus checks
                // what it renders.
                LocationStatusApi::class -> LocationStatusScreen(this@GraphApp)
                ClosedOrderApi::class -> ClosedOrderApi { error("the router's closed order screen is off") }
                ScreenComponent::class -> object : ScreenComponent {
                    // A dynamic proxy answers each RemoteConfig2 method by its return type: for
                    // example, a primitive long getter gets 60 and a boolean getter gets false.
                    // The listed model types get default instances or FORBIDDEN, and any other
                    // return type gets null.
                    override fun getScreenFlow() = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader,
                        arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
                            when (method.returnType) {
                                java.lang.Long.TYPE -> 60L
                                java.lang.Boolean.TYPE -> false
                                RiderSecModel::class.java -> RiderSecModel()
                                TypeManualStopModel::class.java -> TypeManualStopModel.FORBIDDEN
                                NotificationsFeatureModel::class.java -> NotificationsFeatureModel()
                                SelfEmployedFeatureModel::class.java -> SelfEmployedFeatureModel()
                                else -> null
                            }
                        } as RemoteConfig2
                    // Throws, so any code that asks for the screen router fails loudly.
                    override fun getScreenRouter() = error("not looked up")
                }
                TabDelegate::class -> TabDelegateFactory(this@GraphApp).create()
                NetworkClient::class -> object : NetworkClient {
                    override fun openDeeplink(context: Context, deepLink: String) {}
                }
                else -> error("not in the test's graph: $clazz")
            } as T

            // The navigator handles no result, builds an empty Intent and launches nothing.
            override fun navigator() = object : IntentLauncher {
                override fun canHandle(result: AppSystem<*>?) = false
                override fun createIntent(context: Context) = Intent()
                override fun launch(context: Context) {}
            }
        }

        /**
         * getFacade and appComponent hand out the same registry, so lookups through either path
         * agree.
         */
        override fun getFacade(): ComponentResolver = registry

        override fun appComponent(): ComponentResolver = registry

        /**
         * No core component exists; any call here throws.
         */
        override fun getCoreComponent(): CoreComponent = error("no core component here")
    }

    private lateinit var backend: Backend
    /**
     * Built fresh in registerManagers for LocationManager2's repository and closed in stop.
     */
    private lateinit var database: DatabaseLocationRoom
    private lateinit var courier: backend.Store.Courier
    /**
     * Filled by onSchedule while the test is registered on bus; the schedule test reads it with a
     * timed poll.
     */
    private val schedules = LinkedBlockingQueue<CodedFailure>()
    // A bus a test: the default one keeps the main looper of the test that first posted to it.
    private val bus = EventBus.builder().build()

    /**
     * EventBus calls this for each CodedFailure posted to bus while this test instance is
     * registered.
     */
    @Subscribe
    fun onSchedule(event: CodedFailure) {
        schedules.add(event)
    }

    @Before
    fun registerManagers() {
        backend = Backend.start(0)
        val app = RuntimeEnvironment.getApplication() as GraphApp
        courier = backend.store.addCourier("+79990001155", "Oleg")
        // Tokens are issued by the backend store for this courier, so every request made through
        // retrofit is authorized as that courier.
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        // The base URL comes through a StringProvider that reads backend.url() at call time.
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        val api = UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java), authorization)
        // Assigned before any activity opens, since the registry hands out this object for
        // NetworkApi. Only createService is usable, and it uses the same retrofit as api.
        app.network = object : NetworkApi {
            override fun <T : Any?> createService(clazz: Class<T>): T = retrofit.create(clazz)
            override fun <T : Any?> createSiteService(clazz: Class<T>): T = error("not used")
            override fun <T : Any?> createOnboardingService(clazz: Class<T>): T = error("not used")
            override fun getFeatureCheck() = authorization
            override fun getErrorCallback(): ErrorCallback2? = null
        }
        val preferences = Preferences(app)
        // Swallows every exception, so a failed backend call appears only as missing data or a
        // timed-out wait.
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        // Main-thread queries are allowed because Robolectric runs the test and the managers on
        // the main thread.
        database = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        // Both BusPresenter and ToastNotifier post to the test's own bus, which is where
        // onSchedule listens.
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        ServiceLocator2.register(ToastNotifier::class.java, ToastNotifier(bus))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(database), api, errorHandler))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        ServiceLocator2.register(ScheduleManager::class.java, ScheduleManager(preferences, api, errorHandler))
        ServiceLocator2.register(UpdateManager::class.java,
            UpdateManager(app, AppUpdateManagerFactory.create(app), ApplicationLifecycleRelayFactory().create()))
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, tokens, preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        // Installs the presenter factory that the screens' view models are created through.
        ViewModelFactoryProvider.setFactory(DefaultPresenterFactory())
        // The dashboard keeps its graph until it is destroyed: an earlier test's dashboard is not.
        DependencyGraph.clear()
    }

    @After
    fun stop() {
        backend.stop()
        database.close()
    }

    /** The old history screen asks the backend for its last days and lists the order closed today. */
    @Test
    fun theHistoryShowsTheOrderClosedToday() {
        val now = OffsetDateTime.now()
        // The order starts an hour before now and closes now, so it falls on today; its 150
        // delivery payment is the amount the test looks for among the row texts.
        ReportPaths.addOrder(backend.store, courier, "A-1001", "Pizza Place", now.minusHours(1), now, "delivered",
            mapOf("Delivery" to 150))
        // A plain FragmentActivity hosts HistoryFragment directly, with no dashboard around it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HistoryFragment.createScreen().createFragment()!!)
            .commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Waits until a row shows the order's place, because the list fills only after the backend
        // answers.
        val texts = awaitTexts(list) { "Pizza Place" in it }
        assertTrue(texts.toString(), "150" in texts)
        // With the order listed, the empty-state stub stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.stub).visibility)
    }

    /** The dashboard opened on the history: its tabs, and the history in its content with the order closed today. */
    @Test
    fun theDashboardOpensTheHistory() {
        val now = OffsetDateTime.now()
        ReportPaths.addOrder(backend.store, courier, "A-1002", "Sushi Bar", now.minusHours(1), now, "delivered",
            mapOf("Delivery" to 200))
        val app = RuntimeEnvironment.getApplication()
        // createHistoryIntent opens the dashboard with the history in its content, as the recycler
        // lookup below expects.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.createHistoryIntent(app))
            .setup().get()

        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // The tab order is checked by item id, position by position, so adding, removing or
        // reordering a tab fails here.
        assertEquals(listOf(R.id.orders, R.id.slots, R.id.payments, R.id.notifications, R.id.more),
            (0 until tabs.size()).map { tabs.getItem(it).itemId })
        val texts = awaitTexts(activity.findViewById(R.id.recycler)) { "Sushi Bar" in it }
        assertTrue(texts.toString(), "200" in texts)
    }

    /**
     * The dashboard's location button opens the location status (the registry's LocationStatusApi)
     * in its content: no fix yet, the location is not found, and its button opens the device's
     * location settings.
     */
    @Test
    fun theLocationButtonOpensTheLocationStatus() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.createHistoryIntent(app))
            .setup().get()

        // The content fragment must exist before the menu click, since the location status
        // replaces what is in the content.
        idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }

        // A RoboMenuItem carrying the item's id stands in for the toolbar tap.
        activity.onMenuItemClick(RoboMenuItem(R.id.menu_location_status))
        val root = activity.window.decorView
        // Waits until a semantics node with text exists, that is, until the Compose content has
        // been composed.
        awaitFrames { nodes(root).any { it.config.getOrNull(SemanticsProperties.Text) != null } }
        // The content container now holds a ComposeHostFragment, which shows the location status
        // is hosted there.
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.findViewById<View>(R.id.content).id) is ComposeHostFragment<*>)
        textNode(root, "Your location is not found")
        tap(root, textNode(root, "Location settings"))
        // The settings activity is started asynchronously, so frames run until the shadow
        // application records a started activity.
        awaitFrames { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    /**
     * The notifications tab's counter is the backend's count of new messages; the tab opens the
     * messages, and reading a new one there counts it down, at the backend too.
     */
    @Test
    fun theNotificationsTabCountsTheNewMessagesDownAsOneIsRead() {
        // Two unread messages, so the badge is expected to reach 2.
        MessagePaths.send(backend.store, courier, "Bonus", "A bonus for the week", null, false)
        MessagePaths.send(backend.store, courier, "Rain", "Rain is expected", null, false)
        val app = RuntimeEnvironment.getApplication() as GraphApp
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.createHistoryIntent(app))
            .setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // Returns the badge number only while the badge is visible; a hidden badge counts as null,
        // not as its stale number.
        fun counter() = tabs.getBadge(R.id.notifications)?.takeIf { it.isVisible }?.number
        idleUntil { counter() == 2 }
        assertEquals(2, counter())

        // The tab is clicked through its view, as a user would click it.
        tabs.findViewById<View>(R.id.notifications).performClick()
        // Waits for both message rows to be laid out before one is clicked.
        idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Clicking the first row's container opens that message, which marks it read.
        list.getChildAt(0).findViewById<View>(R.id.containerView).performClick()
        idleUntil { counter() == 1 }
        assertEquals(1, counter())
        // Asks the backend directly through the same retrofit, to prove the read was recorded at
        // the backend and not only in the badge.
        val amount = runBlocking { app.network.createService(CheckNewMessagesApi::class.java).getNewMessagesAmount(true) }
        assertEquals(1, amount.body()!!.count)
    }

    /** The courier's schedule, as ScheduleManager posts it: the slot held, free to decline two days ahead. */
    @Test
    fun theScheduleHoldsTheSlotTaken() {
        // Two days ahead at 10:00, with seconds and nanos zeroed, so the epoch-millisecond
        // comparison with slot.startTime is exact.
        val start = OffsetDateTime.now().plusDays(2).withHour(10).withMinute(0).withSecond(0).withNano(0)
        val identifier = TimetablePaths.addSlot(backend.store, courier, start, start.plusHours(3), "Lenina 1")
        // Registered before getSchedule so the posted event cannot be missed, and unregistered in
        // finally so a failed assertion does not leave this instance on bus.
        bus.register(this)
        try {
            ServiceLocator2.get(ScheduleManager::class.java).getSchedule()
            // Waits up to 10 seconds; if nothing arrives, poll returns null and !! fails the test.
            val event = schedules.poll(10, TimeUnit.SECONDS)!!
            assertEquals(1, event.code)
            // Flattens the schedule's two levels of items; single() also asserts that exactly one
            // slot exists.
            val slot = event.value!!.scheduleList!!.flatMap { it.items!! }.flatMap { it.items!! }.single()
            assertEquals(identifier, slot.label)
            assertEquals("Lenina 1", slot.formattedRange)
            assertEquals(start.toInstant().toEpochMilli(), slot.startTime)
            // A slot two days ahead can be declined without a penalty.
            assertEquals(Cancellation.no_penalty, slot.rule)
        } finally {
            bus.unregister(this)
        }
    }

    /** The texts of the list's rows, once [done] holds for them (the backend answers on another thread). */
    private fun awaitTexts(list: RecyclerView, done: (List<String>) -> Boolean): List<String> {
        // Polls for up to 10 seconds. Each pass runs the main looper and then measures and lays
        // the list out at a fixed 480 by 1600, because RecyclerView creates no rows without a
        // layout pass. Between passes it sleeps 50 ms. On timeout it returns the last texts, so
        // the caller's assertion message shows what the list held.
        val deadline = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 1600)
            texts = textsOf(list)
            if (done(texts)) return texts
            Thread.sleep(50)
        }
        return texts
    }

    /**
     * Collects texts depth-first in child order: each TextView (including its subclasses) gives
     * its text, a ViewGroup gives its children's texts, and any other view gives nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
