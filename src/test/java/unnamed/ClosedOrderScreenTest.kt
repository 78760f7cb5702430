/*
 * Exercises ClosedOrderFragment2 with its order source replaced by a proxy repository that answers
 * over an EventBus. setUp registers in ServiceLocator2 every service the screen and its host
 * reach. It sets location timings in the config and installs a ViewModel factory that builds
 * presenters with their no-argument constructor. The proxy records each requested id and posts an
 * OrderFailure carrying the order or an OrderFetchError before it returns, tagged with the
 * caller's second argument. The answer field picks which event goes out, so a test sets it before
 * opening the screen.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.room.Room
import androidx.viewpager.widget.ViewPager
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.ordersImpl.data.remote.dto.OrderResponse
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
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
 * The closed order screen (ClosedOrderFragment2, which MiscActivity opens with the order's id)
 * asks the order repository for the order and shows it once the repository's event comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ClosedOrderScreenTest {

    /**
     * One bus shared by BusPresenter, ToastNotifier and the repository proxy, so events the proxy
     * posts reach the screen's subscribers.
     */
    private val bus = EventBus.builder().build()
    /**
     * Ids in call order; each load, including a retry, appends one.
     */
    private val requested = mutableListOf<String>()
    /** What the repository answers: the order, or null for a failed fetch. */
    private var answer: OrderEntity? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val preferences = Preferences(app)
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the screen calls no courier API")
        } as RiderApi
        // Both location timings answer 60 seconds and the location diff a default model; other
        // Boolean methods give false and the rest null.
        app.useConfig { method ->
            when (method.name) {
                "getLocationThresholdSeconds", "getLocationUpdateIntervalSeconds" -> 60L
                "getLocationDiff" -> LocationDiffModel()
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        // The same two token strings serve the authorisation manager and the verification manager.
        val tokens = ShiftsRepoTest.Tokens(arrayOf("jwt", "refresh"))
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        ServiceLocator2.register(ToastNotifier::class.java, ToastNotifier(bus))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        // All experiments are off: Boolean methods give false, methods returning List an empty
        // list, anything else null.
        val noExperiments = Proxy.newProxyInstance(ExperimentsConfig::class.java.classLoader, arrayOf(ExperimentsConfig::class.java)) { _, method, _ ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                List::class.java -> emptyList<Any>()
                else -> null
            }
        } as ExperimentsConfig
        ServiceLocator2.register(TrackManager::class.java, TrackManager(
            CourierAnalytics(FirebaseAnalytics.getInstance(app)), noExperiments, AnalyticsTracker(app),
            EventLogger(noExperiments, preferences), SentryTracker(noExperiments, preferences)))
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        // In-memory Room database with main thread queries allowed, so location storage needs
        // neither files nor a background thread.
        val locations = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(locations), api, errorHandler))
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, tokens, preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        // As OrderManagerImpl answers getAndUpdateOrderByIdWithTag: the stored order as an
        // OrderFailure without error, a failed fetch as an OrderFetchError.
        app.apis[OrderRepository::class] = Proxy.newProxyInstance(OrderRepository::class.java.classLoader,
            arrayOf(OrderRepository::class.java)) { _, method, args ->
            check(method.name == "getAndUpdateOrderByIdWithTag")
            // args[0] is the order id; args[1] is the tag echoed into whichever event is posted.
            requested.add(args[0] as String)
            // Read at call time, so the answer can change between calls.
            val order = answer
            // The event is posted before the proxy returns; the repository call itself returns
            // null.
            if (order != null) bus.post(OrderFailure(null, order, args[1])) else bus.post(OrderFetchError(IllegalStateException("offline"), null, args[1]))
            null
        } as OrderRepository
        ViewModelFactoryProvider.setFactory(object : ViewModelFactoryProvider.Factory {
            // Every presenter is built by its public no-argument constructor; one without such a
            // constructor fails here.
            override fun <T : BasePresenter<*>> create(clazz: Class<T>): T = clazz.getConstructor().newInstance()
        })
    }

    private fun open(orderId: String): View {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ClosedOrderFragment2()
        // The screen reads its order id from a ClosedDetailsModel stored under the key model.
        fragment.arguments = Bundle().apply { putParcelable("model", ClosedDetailsModel(orderId = orderId)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the load request and the posted event's UI updates settle before the view is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    @Test
    fun theScreenLoadsTheOrderByItsIdAndShowsIt() {
        // The shared order JSON is decoded into the response DTO, then mapped through the full
        // mapper chain into an entity.
        val response = Json.Default.decodeFromString(OrderResponse.serializer(), OrdersStorageTest.ORDER)
        answer = OrderResponseMapper(CustomerLocationMapper(), RestaurantMapper(), UserEntityMapper(),
            ProductItemMapper(ChoiceMapper(), ToppingMapper2()), LastTrackingMapper(), PossibleBonusMapper(),
            DeliveryTimeFlowMapper(), ConfirmationInfoMapper(), OrderCacheMapper(), LastTrackingCacheMapper(),
            ProductCacheMapper(), ChoiceCacheMapper(), ToppingMapper2(), PossibleCacheMapper()).map(response)
            .copy(address = "Main st 1", status = OrderEntity.Status.CANCELLED)

        val screen = open("A1")

        // Exactly one request for A1: opening fetched the order once.
        assertEquals(listOf("A1"), requested)
        assertEquals("Order A1", screen.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("Cancelled", screen.findViewById<TextView>(R.id.status).text)
        assertEquals(3, screen.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.stub).visibility)
    }

    /** A failed fetch shows the error stub; its button asks for the order again. */
    @Test
    fun aFailedFetchShowsTheErrorAndItsButtonRetries() {
        // answer is still null, so the proxy posts an OrderFetchError.
        val screen = open("A1")

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.stub).visibility)
        assertEquals("Could not load the order", screen.findViewById<TextView>(R.id.header).text)
        screen.findViewById<TextView>(R.id.button).performClick()
        // Checked right after the click with no idling, so the retry must reach the repository
        // during the click itself.
        assertEquals(listOf("A1", "A1"), requested)
    }
}
