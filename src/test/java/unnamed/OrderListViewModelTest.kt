package unnamed

import android.content.Context
import androidx.room.Room
import backend.Backend
import backend.OrdersPaths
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.evtevex.rider.R
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The order list's view model, over OrderListInteractorImpl as the list's graph builds it: the
 * courier's current orders from the backend stand-in under the list's header (the pickup total),
 * and a refresh brings the orders given since.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class OrderListViewModelTest {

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

    private fun viewModel(): OrderListViewModel {
        val app = RuntimeEnvironment.getApplication()
        val network = app.getDependencyFromContext(NetworkApi::class)
        val config = app.getDependencyFromContext(ScreenComponent::class).screenFlow
        val interactor = OrderListInteractorImpl(
            OrderListRepoImpl(network.createService(OrderListRestApi::class.java), network.featureCheck),
            Preferences(app), config.batchRewardInfoValues, SelfieManager(),
            ServiceLocator2.get(NotificationChannelManager::class.java), ServiceLocator2.get(StateManager::class.java),
            app.getDependencyFromContext(TimeProvider::class).timeManager, ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(ShiftManager::class.java), ServiceLocator2.get(TrackManager::class.java), config,
            app.getDependencyFromContext(ViewFactory::class), app, ServiceLocator2.get(ProfileSettingsSource::class.java),
            PhotoManager(app, config), app.getDependencyFromContext(ActivenessApi2::class),
            app.getDependencyFromContext(FragmentDialogController::class), app.getDependencyFromContext(OrderRepository::class))
        return OrderListViewModel(interactor, app).also { it.errorHandler = java.util.Optional.empty() }
    }

    /** The list's rows (its header, the orders' ids) once [done] holds of them. */
    private fun rows(done: (List<Any>) -> Boolean): List<Any> {
        var rows = emptyList<Any>()
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = lastContent?.items.orEmpty().map { row -> if (row is OrderListModel) row.order.id else row }
            if (done(rows)) break
            Thread.sleep(50)
        }
        return rows
    }

    private var lastContent: OrderListState.ShowContentState? = null

    @Test
    fun theListShowsTheCouriersOrdersAndARefreshBringsNewOnes() {
        val viewModel = viewModel()
        viewModel.stateLiveData.observeForever { state -> if (state is OrderListState.ShowContentState) lastContent = state }
        viewModel.onResume()

        val header = HeaderWithPickupAmountModel(R.string.order_list_header, 12)
        assertEquals(listOf<Any>(header, "A1"), rows { it.size == 2 })

        val second = JsonParser.parseString(OrdersStorageTest.ORDER.replace("\"A1\"", "\"A2\"")).asJsonObject
        OrdersPaths.assign(backend.store, courier, second)
        viewModel.refresh()

        val both = HeaderWithPickupAmountModel(R.string.order_list_header, 24)
        assertEquals(listOf<Any>(both, "A1", "A2"), rows { it.size == 3 })
    }
}
