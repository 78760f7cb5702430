/*
 * Drives the newer closed order fragment against a local backend started for each test. setUp
 * starts the server on a free port and adds a courier. It routes the registry app's networking at
 * that server and collects every reported error. It also registers a bus and a StateManager,
 * empties the orders database and installs an order repository. open resolves the screen through
 * ServiceHolder4's destination and instantiates that class with the destination's arguments. It
 * attaches the fragment, then polls until loading ends. One test assigns and delivers order A1
 * before opening. The other opens before A1 exists, expects the error stub, then assigns the order
 * and retries through the stub's button.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.OrdersPaths
import com.evtevex.rider.R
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
 * The newer closed order screen, as the history opens it through the registry's ClosedOrderApi
 * (ServiceHolder4): it fetches the order by its id from the backend stand-in through the
 * registry's order repository and shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ClosedOrderFragmentTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var app: RegistryApp
    /**
     * Filled by the error callback handed to useBackend; the delivered order test requires it to
     * stay empty.
     */
    private val errors = mutableListOf<Exception>()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as RegistryApp
        // Port 0 lets the server take any free port.
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        app.useBackend(backend, courier, ErrorCallback2 { exception, _ -> errors.add(exception) })
        app.useConfig { method ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(EventBus.builder().build()))
        // Every call on this RiderApi proxy throws, so any courier API call the screen makes fails
        // the test.
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the screen calls no courier API")
        } as RiderApi
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        ServiceLocator2.register(StateManager::class.java, StateManager(app, Preferences(app), api, errorHandler, CryptoManager(app)))
        // Cleared off the main thread, which Room's clearAllTables requires, so orders from an
        // earlier test cannot reach getActiveOrders.
        val database = (NavigatorProviderFactory(app).create() as OrdersDatabaseHolder).apply { ensureDatabase() }.database
        runBlocking(Dispatchers.IO) { database.clearAllTables() }
        // Installed after the database is emptied; the test reads it back from app.apis under the
        // same key.
        app.apis[OrderRepository::class] = OrderRepositoryFactory(app).create()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** The dispatcher gives the courier order A1, to be delivered to Main st 1. */
    private fun assignOrder() = OrdersPaths.assign(backend.store, courier,
        JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject.apply { addProperty("direccion", "Main st 1") })

    private fun open(orderId: String): View {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The destination carries both the fragment class and the arguments naming the order to
        // load.
        val destination = ServiceHolder4().getService().createFragment(orderId).getFragmentDestination()!!
        val fragment = destination.fragmentClass.getConstructor().newInstance().apply { arguments = destination.arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Returns only after awaitLoad, so callers see either the loaded order or the error stub.
        return fragment.requireView().also { awaitLoad(it) }
    }

    /** Until the stub stops showing its progress: the fetch runs on the network's threads. */
    private fun awaitLoad(screen: View) {
        // At most 100 rounds of 50 ms, about five seconds; if pending is still visible after that,
        // it returns anyway and the assertions decide.
        for (attempt in 1..100) {
            // Each round idles the main looper so results posted back from the network threads get
            // applied.
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.findViewById<View>(R.id.pending).visibility != View.VISIBLE) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aDeliveredOrderIsShownWithItsPages() = runBlocking {
        assignOrder()
        val orders = app.apis[OrderRepository::class] as OrderRepository
        // single() fails unless exactly one active order exists, the one just assigned.
        val order = orders.getActiveOrders().single()
        // Local time with a numeric offset such as +0300 and no colon, as the Z pattern letter
        // prints it.
        val now = java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        // Situation 5 with these coordinates is sent to the server; the screen is then expected to
        // title the order Delivered.
        orders.setOrderStatusRemote(OrderStateEntity(order = order, date = now, situation = 5,
            latitude = "1.5", longitude = "2.5", accuracy = "5", provider = "gps"))

        val screen = open("A1")

        assertEquals(emptyList<Exception>(), errors)
        // The title uses the order's number, falling back to its id when the number is null.
        assertEquals("Order ${order.number ?: order.id}", screen.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("Delivered", screen.findViewById<TextView>(R.id.titleView).text)
        assertEquals(3, screen.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertEquals(View.GONE, screen.findViewById<View>(com.evtevex.rider.common.R.id.stub).visibility)
    }

    /** The server has no such order: the error stub; its button asks again, and finds it now. */
    @Test
    fun aFailedLoadShowsTheErrorAndItsButtonLoadsAgain() {
        // Opened before anything is assigned, so fetching A1 from the server fails.
        val screen = open("A1")
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.evtevex.rider.common.R.id.stub).visibility)
        assertEquals("Could not load the order", screen.findViewById<TextView>(R.id.header).text)

        assignOrder()
        // A1 now exists on the server, so the retry's fetch succeeds.
        screen.findViewById<TextView>(R.id.button).performClick()
        // The retry also runs on network threads, so it is awaited the same way as the first load.
        awaitLoad(screen)

        assertEquals(3, screen.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }
}
