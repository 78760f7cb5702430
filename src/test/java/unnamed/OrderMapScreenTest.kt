/*
 * Opens MapActivity for order A1 under Robolectric and checks the map's markers and the toolbar's
 * map action. setUp gives the order a point, fixes the device location and grants fine location.
 * It also registers the managers and an orders repository, and sets a presenter factory that
 * builds presenters by reflection. The test waits for the map, reads its markers through a private
 * field, and expects one marker at the order's point and one at the fix. stop tears the activity
 * down before stopping the backend.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import backend.Backend
import backend.OrdersPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.activities.MapActivity
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The order map (MapActivity with its intent for an order): the order the server holds is marked
 * at its point, the courier at the fix, and the toolbar's action opens the point in a map app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class OrderMapScreenTest {

    private lateinit var backend: Backend
    /**
     * Controller of the opened activity. It is null if the test failed before opening one, and the
     * safe calls in stop then skip teardown.
     */
    private var opened: ActivityController<*>? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001301", "Ivan")
        // Order A1 carries the point 55.7, 37.5, which the map must mark.
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject.apply {
            addProperty("latitude", 55.7)
            addProperty("longitude", 37.5)
        })
        val network = app.useBackend(backend, courier)
        val api = UrbanNinjaApiRepositoryImpl(network.createService(CourierApi::class.java), network.featureCheck)
        val preferences = Preferences(app)
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        app.useConfig { method ->
            when (method.name) {
                "getLocationThresholdSeconds", "getLocationUpdateIntervalSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                "getRiderSec" -> RiderSecModel(zeroCheckBlock = false)
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        // The fix 55.75, 37.6, where the courier's marker must appear.
        app.useFix(Location("gps").apply { latitude = 55.75; longitude = 37.6 })
        // Granted so the location code may read the fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val bus = EventBus.builder().build()
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        ServiceLocator2.register(ToastNotifier::class.java, ToastNotifier(bus))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        val locations = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(locations), api, errorHandler))
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, ShiftsRepoTest.Tokens(arrayOf("jwt", "refresh")),
            preferences, app, errorHandler, object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), ShiftsRepoTest.Tokens(arrayOf("jwt", "refresh"))),
            ApplicationLifecycleRelayFactory().create()))
        val database = (NavigatorProviderFactory(app).create() as OrdersDatabaseHolder).apply { ensureDatabase() }.database
        runBlocking(Dispatchers.IO) { database.clearAllTables() }
        val orders = OrderRepositoryFactory(app).create()
        // Calls updateOrders with getActiveOrders' result before the repository is registered and
        // the screen opens.
        runBlocking { orders.updateOrders(orders.getActiveOrders()) }
        app.apis[OrderRepository::class] = orders
        // Presenters are made through their public no-argument constructor; a presenter lacking
        // one makes getConstructor throw NoSuchMethodException.
        ViewModelFactoryProvider.setFactory(object : ViewModelFactoryProvider.Factory {
            override fun <T : BasePresenter<*>> create(clazz: Class<T>): T = clazz.getConstructor().newInstance()
        })
    }

    @After
    fun stop() {
        try {
            // The finally block stops the backend even if activity teardown throws.
            opened?.pause()?.stop()?.destroy()
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theOrderAndTheCourierAreMarkedAndTheOrderOpensInAMapApp() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MapActivity::class.java,
            MapActivity.createIntentForOrder(app, "A1")).setup().also { opened = it }.get() as FragmentActivity
        val fragment = activity.supportFragmentManager.findFragmentByTag("MapFragment")!!
        val mapFragment = fragment.childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        var map: GoogleMap? = null
        // getMapAsync hands the map over later, so the looper is idled until it arrives.
        mapFragment.getMapAsync { map = it }
        idleUntil { map != null }
        @Suppress("UNCHECKED_CAST")
        val markers = GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>
        idleUntil { markers.size == 2 }

        // A set comparison, so the order of the markers does not matter.
        assertEquals(setOf(LatLng(55.7, 37.5), LatLng(55.75, 37.6)), markers.map { it.position }.toSet())
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.map_action, 0)
        val opened = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The view intent's geo URI carries the order's point with six decimals, followed by a
        // label in parentheses.
        assertEquals("geo:0,0?q=55.700000,37.500000(1001)", opened.data.toString())
    }
}
