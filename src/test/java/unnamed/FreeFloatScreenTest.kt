package unnamed

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Optional

/**
 * Free float against the backend stand-in: the zones near the courier with their slots, taking a
 * slot, and the filters' count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class FreeFloatScreenTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var repo: FreeFloatRepositoryImpl
    private val states = mutableListOf<ViewEvent>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001155", "Pavel")
        val network = app.useBackend(backend, courier)
        repo = FreeFloatRepositoryImpl(network.createService(FreeFloatSlotsApi::class.java), network.featureCheck)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun viewModel(): FreeFloatViewModel {
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as RemoteConfig2
        val app = RuntimeEnvironment.getApplication()
        val interactor = FreeFloatSlotInteractor(repo, config, trackManagerOf(app, Preferences(app)))
        return FreeFloatViewModel(interactor, DeliveryZoneMapper(), SlotPagedList(SlotAddressMapper()), GeocoderSourceFactory(app).create())
            .apply {
                errorHandler = Optional.empty()
                stateLiveData.observeForever { states.add(it) }
            }
    }

    private fun lastList(): List<Any> = states.filterIsInstance<UpdateDataState>().lastOrNull()?.data.orEmpty()

    @Test
    fun listsTheZonesNearTheCourierAndTakesTheSlotConfirmed() {
        val viewModel = viewModel()
        viewModel.updateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7600
            longitude = 37.6110
        }, true)
        idleUntil { states.contains(FirstLoadState) }
        viewModel.subscribeToPaginator()
        idleUntil { lastList().any { it is SlotModel } }

        val zone = lastList().first() as SlotAddress
        assertEquals("Tverskaya street 7", zone.title)
        val position = lastList().indexOfFirst { it is SlotModel }
        val slot = lastList()[position] as SlotModel
        viewModel.onSlotClick(slot, position)
        val asked = states.last() as ValidateSlotState
        assertEquals(R.string.free_float_slot_not_started, asked.messageRes)

        viewModel.activateSlot(asked.model, asked.position)
        idleUntil { states.last() == UpdatePositionState2(position) }
        assertTrue(slot.isActive)
        // The filters' count of taken slots now finds it at the backend.
        val taken = runBlocking { FiltersInteractor(repo).countSlots(55.7600, 37.6110, null, null, null, true) }
        assertEquals(1, taken)
    }
}
