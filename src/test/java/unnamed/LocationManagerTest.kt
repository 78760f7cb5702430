package unnamed

import android.app.Application
import androidx.room.Room
import backend.Backend
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.common.di.AppWithFacade
import com.google.firebase.analytics.FirebaseAnalytics
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/**
 * LocationManager2's job: a fix it is handed is queued in the location database, sent to the
 * courier API (the backend stand-in) and taken off the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LocationManagerTest.RegistryApp::class)
class LocationManagerTest {

    /** The application as the location code reaches the graph: the few APIs it looks up. */
    class RegistryApp : Application(), AppWithFacade {
        val apis = mutableMapOf<KClass<*>, Any>()

        override fun getFacade(): ComponentResolver = object : ComponentResolver {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any?> resolve(clazz: KClass<T & Any>): T = apis.getValue(clazz) as T
            override fun navigator(): IntentLauncher = error("no screens here")
        }
    }

    private lateinit var backend: Backend
    private lateinit var database: DatabaseLocationRoom
    private val errors = mutableListOf<Exception>()

    @Before
    fun startBackend() {
        backend = Backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
        database.close()
    }

    @Test
    fun aFixIsQueuedSentAndTakenOffTheQueue() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val courier = backend.store.addCourier("+79990001133", "Oleg")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val api = UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java),
            AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {}))
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            when (method.name) {
                "isTrackingEnabled" -> true
                "getLocationThresholdSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                else -> null
            }
        } as RemoteConfig2
        app.apis[ScreenComponent::class] = object : ScreenComponent {
            override fun getScreenFlow() = config
            override fun getScreenRouter(): ExperimentsConfig? = null
        }
        app.apis[TimeProvider::class] = object : TimeProvider {
            override val timeManager = TimeManager()
        }
        val preferences = Preferences(app)
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {
                errors.add(exception)
            }
        }
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(EventBus.getDefault()))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, TrackManager(
            CourierAnalytics(FirebaseAnalytics.getInstance(app)), NoExperiments, AnalyticsTracker(app),
            EventLogger(NoExperiments, preferences), SentryTracker(NoExperiments, preferences)))
        database = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        val repository = LocationRepository(database)
        val manager = LocationManager2(app, preferences, repository, api, errorHandler)

        manager.saveLocation(GeoPoint(55.7512, 37.6184, accuracy = 12f, time = System.currentTimeMillis(), provider = "gps"), false)

        val sent = waitFor { backend.store.locations[courier.id].orEmpty().isNotEmpty() && manager.getLastSendTime() > 0 }
        val fix = backend.store.locations.getValue(courier.id).single()
        assertEquals("55.7512", fix.get("lat").asString)
        assertEquals("37.6184", fix.get("long").asString)
        assertEquals("gps", fix.get("provider").asString)
        assertTrue(sent)
        assertEquals(emptyList<LocationModel>(), repository.query().select(QueryDispatcher.QueryMode.ALL).execute().value())
        assertEquals(55.7512, manager.getLastLocation().lat, 0.0)
        assertEquals(emptyList<Exception>(), errors)
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private object NoExperiments : ExperimentsConfig {
        override fun getFlagA(): Boolean? = null
        override fun getFlagB(): Boolean? = null
        override fun getFlagLowerC(): Boolean? = null
        override fun getFlagLowerE(): Boolean? = null
        override fun getFlagLowerH(): Boolean? = null
        override fun getFlagLowerI(): Boolean? = null
        override fun getFlagLowerT(): Boolean? = null
        override fun isFlagLowerM(): Boolean = false
        override fun getEducationFeature(): Boolean? = null
        override val version: Int? = null
        override val experimentNames: List<String> = emptyList()
        override fun getAll(): List<Pair<String, String>> = emptyList()
    }
}
