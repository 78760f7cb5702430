package unnamed

import backend.Backend
import backend.OrdersPaths
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The registry's order repository (OrderRepositoryFactory: OrderDataSource, filled by
 * OrdersComponent) lists the courier's orders from the backend stand-in and keeps them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class OrderDataSourceTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    /**
     * Filled by the error callback passed to useBackend; the test expects it to stay empty.
     */
    private val errors = mutableListOf<Exception>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject)
        app.useBackend(backend, courier, ErrorCallback2 { exception, _ -> errors.add(exception) })
        // Any config method returning a primitive boolean answers false; every other method
        // answers null.
        app.useConfig { method ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        val preferences = Preferences(app)
        // Any call on this API throws, so a test that reaches the courier API fails with this
        // message.
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the orders call no courier API")
        } as RiderApi
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        // A fresh EventBus rather than the static default, so events stay within this test.
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(EventBus.builder().build()))
        // the app opens the orders database once: start from an empty one
        val database = (NavigatorProviderFactory(app).create() as OrdersDatabaseHolder).apply { ensureDatabase() }.database
        runBlocking(Dispatchers.IO) { database.clearAllTables() }
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun aDeliveredStatusWaitsInTheQueueUntilTheQueueIsSent() = runBlocking {
        val orders = OrderRepositoryFactory(RuntimeEnvironment.getApplication()).create()
        val order = orders.getActiveOrders().single()
        orders.updateOrders(listOf(order))
        // Pattern "Z" writes the offset without a colon, e.g. +0300.
        val now = java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        orders.setOrderStatus(OrderStateEntity(order = order, date = now, situation = 5,
            latitude = "1.5", longitude = "2.5", accuracy = "5", provider = "gps"))
        // queued on the device only
        assertEquals(3, OrdersPaths.find(backend.store, courier, "A1")!!.getAsJsonArray("trackingHistory").last().asJsonObject.get("situation").asInt)

        orders.clearCache()
        var sent = false
        // Polls up to 100 times, 50 ms apart, about 5 s in all.
        for (attempt in 1..100) {
            val history = OrdersPaths.find(backend.store, courier, "A1")!!.getAsJsonArray("trackingHistory")
            sent = history.last().asJsonObject.get("situation").asInt == 5
            if (sent) break
            Thread.sleep(50)
        }
        // Checked before sent, so a failed send shows its exception rather than a bare false.
        assertEquals(emptyList<Exception>(), errors)
        assertEquals(true, sent)
    }
}
