package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.OrdersPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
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

/**
 * The dashboard's orders tab (the registry's OrderListApi: OrderListNavigator's screen,
 * OrderListFragment) lists the courier's current orders from the backend stand-in, and a pull to
 * refresh brings the orders given since.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class OrderListScreenTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier

    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("the order list calls no ${method.name}") })

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject)
        val network = app.useBackend(backend, courier)
        val api = UrbanNinjaApiRepositoryImpl(network.createService(CourierApi::class.java), network.featureCheck)
        val preferences = Preferences(app)
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            when (method.name) {
                "getBatchRewardInfoValues" -> BatchRewardInfoValuesModel("", "", "", "")
                "getUnacceptedWarningFeature" -> UnacceptedWarningFeatureModel()
                "getLocationThresholdSeconds", "getLocationUpdateIntervalSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as RemoteConfig2
        app.apis[ScreenComponent::class] = object : ScreenComponent {
            override fun getScreenFlow() = config
            override fun getScreenRouter(): ExperimentsConfig? = null
        }
        val clock = TimeManager()
        app.apis[TimeProvider::class] = object : TimeProvider {
            override fun getTimeManager() = clock
        }
        app.apis[ViewFactory::class] = unused(ViewFactory::class.java)
        app.apis[ActivenessApi2::class] = object : ActivenessApi2 {
            override fun getFragment() = error("the order list opens no activeness")
            override fun getTitle() = ""
        }
        app.apis[FragmentDialogController::class] = unused(FragmentDialogController::class.java)
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(EventBus.builder().build()))
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        val locations = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(locations), api, errorHandler))
        ServiceLocator2.register(ProfileSettingsSource::class.java, object : ProfileSettingsSource {
            override fun sendAuthStatusBroadcast() {}
            override fun getCourier() = null
        })
        // the registry's order repository, on an empty orders database
        val database = (NavigatorProviderFactory(app).create() as OrdersDatabaseHolder).apply { ensureDatabase() }.database
        runBlocking(Dispatchers.IO) { database.clearAllTables() }
        app.apis[OrderRepository::class] = OrderRepositoryFactory(app).create()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** The texts of the list's rows, once [done] holds of them. */
    private fun rows(list: RecyclerView, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 5000)
            texts = (0 until list.childCount).map { index -> list.getChildAt(index) }.map { row ->
                val number = row.findViewById<TextView>(R.id.orderNumber)?.text ?: row.findViewById<TextView>(R.id.title)?.text
                number.toString()
            }
            if (done(texts)) break
            Thread.sleep(50)
        }
        return texts
    }

    @Test
    fun theOrdersTabListsTheCouriersOrdersAndARefreshBringsNewOnes() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = OrderListApiFactory().create().createScreen()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment()!!, "OrderListFragment").commitNow()
        val view = activity.supportFragmentManager.findFragmentByTag("OrderListFragment")!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)

        assertEquals(listOf("Current orders", "A1"), rows(list) { it.size == 2 })

        val second = JsonParser.parseString(OrdersStorageTest.ORDER.replace("\"A1\"", "\"A2\"")).asJsonObject
        OrdersPaths.assign(backend.store, courier, second)
        // the pull to refresh reaches the screen as its refresh listener
        (activity.supportFragmentManager.findFragmentByTag("OrderListFragment") as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        assertEquals(listOf("Current orders", "A1", "A2"), rows(list) { it.size == 3 })
    }
}
