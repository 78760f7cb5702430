/*
 * Runs StateManager's status load end to end under Robolectric against a Backend started for each
 * test, with a courier added to its store. Each test builds the client chain the app uses
 * (AuthorizedApiClientFactory, AuthorizationRepositoryImpl, UrbanNinjaApiRepositoryImpl) with its
 * base URL read from backend.url(). GraphApp answers only two AppWithFacade lookups: a
 * TimeProvider and a ScreenComponent whose RemoteConfig2 returns null from every call. Any other
 * lookup fails the test. After the load, the test checks four things: the emitted status, the
 * planned shift held by the ShiftManager registered in ServiceLocator2, the app clock synced to
 * the server, and that no exception reached the error handler.
 */
package unnamed

import android.app.Application
import android.os.Looper
import backend.Backend
import backend.TimetablePaths
import com.evtevex.rider.common.di.AppWithFacade
import com.evtevex.rider.commonModels.status.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.reflect.KClass

/**
 * The courier's status as StateManager fetches it from the backend stand-in, through RiderApi
 * (UrbanNinjaApiRepositoryImpl over CourierApi) and the app's network layer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StateManagerTest.GraphApp::class)
class StateManagerTest {

    /** The application with the two lookups StateManager makes in the app's graph. */
    class GraphApp : Application(), AppWithFacade {
        /**
         * Built once and kept in a field, so resolve hands StateManager the same TimeProvider that
         * the test later reads through app.time.timeManager to check the clock sync.
         */
        val time: TimeProvider = TimeProviderFactory(object : TimeSource {
            override val context get() = this@GraphApp
        }).create()

        override fun getFacade(): ComponentResolver = object : ComponentResolver {
            // The when yields Any, so the result is cast to T unchecked. Any class other than
            // these two ends in an error naming it, so an unexpected lookup fails the test instead
            // of returning something half-built.
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> resolve(clazz: KClass<T>): T = when (clazz) {
                TimeProvider::class -> time
                ScreenComponent::class -> object : ScreenComponent {
                    // Every method of this dynamic proxy returns null, so each config value
                    // StateManager reads comes back null. A method with a primitive return type
                    // would throw when the null is unboxed.
                    override fun getScreenFlow() = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader,
                        arrayOf(RemoteConfig2::class.java)) { _, _, _ -> null } as RemoteConfig2
                    // error returns Nothing, so touching the router here, or the navigator below,
                    // fails the test at once.
                    override fun getScreenRouter() = error("not looked up")
                }
                else -> error("not in the test's graph: $clazz")
            } as T

            override fun navigator() = error("not looked up")
        }
    }

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var app: GraphApp
    private lateinit var preferences: Preferences
    /**
     * Collects every exception StateManager passes to its ErrorHandler; the test expects it to
     * stay empty after a successful load.
     */
    private val handled = mutableListOf<Exception>()

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        app = RuntimeEnvironment.getApplication() as GraphApp
        preferences = Preferences(app)
        // StateManager is not given a ShiftManager, so this registered instance is where the
        // planned shift lands and where the test reads it back; it must be registered before the
        // load.
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /**
     * Each call builds a fresh chain around the given tokens: the Retrofit client, the
     * authorization repository over AuthApi, the rider API over CourierApi, and an error handler
     * that appends to handled.
     */
    private fun stateManager(tokens: Array<String>): StateManager {
        val tokenStore = ShiftsRepoTest.Tokens(tokens)
        val retrofit = AuthorizedApiClientFactory(app, tokenStore, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokenStore, object : CourierScreen {})
        val riderApi = UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java), authorization)
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {
                handled += exception
            }
        }
        return StateManager(app, preferences, riderApi, errorHandler, CryptoManager(app))
    }

    private fun loadStatus(manager: StateManager) {
        // loadAndEmitStatus returns a Job, and joining it waits for the fetch. Idling the main
        // looper afterwards runs whatever the load posted to the main thread before the assertions
        // read the results.
        runBlocking { manager.loadAndEmitStatus().join() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStatusFetchedIsEmittedAndItsPlannedShiftKept() {
        // Ten minutes ahead, so the slot is planned but not yet open. Nanos are dropped because
        // the expected strings below carry whole seconds only.
        val from = OffsetDateTime.now().plusMinutes(10).withNano(0)
        TimetablePaths.addSlot(backend.store, courier, from, from.plusHours(4), "Main street 1")
        val manager = stateManager(backend.store.issueTokens(courier))

        loadStatus(manager)

        assertEquals(Status.READY_TO_START, manager.status)
        val emitted = manager.statusFlow.value!!
        assertNull(emitted.error)
        assertEquals(Status.READY_TO_START, emitted.value!!.state)
        // the planned shift, not opened yet: its times, and no id
        val shift = ServiceLocator2.get(ShiftManager::class.java).getCurrentShift()
        // Z renders the offset without a colon, such as +0300, so the expected strings match the
        // stored shift times character for character.
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ") // as the app's DateFormatter reads them
        assertEquals(from.format(format), shift.startTime)
        assertEquals(from.plusHours(4).format(format), shift.endTime)
        assertNull(shift.id)
        assertEquals(Status.READY_TO_START, shift.status)
        // the server's clock, in seconds on the wire, is the app's clock now
        assertTrue(Math.abs(app.time.timeManager.currentTimeMillis() - System.currentTimeMillis()) < 2000)
        assertTrue(handled.isEmpty())
    }
}
