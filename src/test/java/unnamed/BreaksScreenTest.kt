package unnamed

import android.app.Dialog
import android.os.Looper
import android.view.View
import backend.Backend
import backend.BreakPaths
import com.evtevex.rider.breaksImpl.data.dto.BreakResponseType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.time.OffsetDateTime

/**
 * The breaks dialog (the registry's FragmentDialogController, BreaksApiImpl): the courier picks a
 * break kind in the sheet and confirms it, the backend starts it; asked to end it, the courier
 * confirms and the backend ends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class BreaksScreenTest {

    private lateinit var backend: Backend
    private lateinit var breaks: BreaksRepoImpl

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        BreakPaths.startShift(backend.store, courier, OffsetDateTime.now().minusHours(1), OffsetDateTime.now().plusHours(7))
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        breaks = BreaksRepoImpl(retrofit.create(BreaksApi::class.java), authorization)
        app.apis[NetworkApi::class] = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "createService" -> retrofit.create(args[0] as Class<*>)
                "getFeatureCheck" -> authorization
                else -> error("the breaks call no ${method.name}")
            }
        } as NetworkApi
        // no order is being delivered
        app.apis[OrderRepository::class] = Proxy.newProxyInstance(OrderRepository::class.java.classLoader, arrayOf(OrderRepository::class.java)) { _, method, _ ->
            if (method.name == "getActiveOrders") emptyList<Any>() else error("the breaks call no ${method.name}")
        } as OrderRepository
        app.useConfig { method ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the breaks call no courier API")
        } as RiderApi
        ServiceLocator2.register(StateManager::class.java, StateManager(app, Preferences(app), api, object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }, CryptoManager(app)))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** The latest dialog's view [id], once it is shown. */
    private fun dialogView(id: Int, shown: (View) -> Boolean = { true }): View = await {
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById<View>(id)?.takeIf(shown)
    }

    @Test
    fun aBreakChosenInTheSheetStartsAndEndsOnConfirmation() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val breaksApi = FragmentDialogControllerFactory(activity).create()

        breaksApi.showDialog(activity.supportFragmentManager, android.R.id.content, true)
        // the sheet lists the break kinds once the backend answered
        dialogView(R.id.section_view) { it.visibility == View.VISIBLE }
        dialogView(R.id.meal_button).performClick()
        dialogView(R.id.positive_button).performClick()

        val active = await { runBlocking { breaks.getBreaksInfo() }.active }
        assertEquals(BreakResponseType.MEAL_BREAK, active.type)
        assertNotNull(runBlocking { breaksApi.getBreakInfo() })
        // the sheet has faded out and gone
        await { activity.supportFragmentManager.takeIf { it.findFragmentByTag("BreaksFragment") == null } }

        breaksApi.showDialog(activity.supportFragmentManager, android.R.id.content, false)
        dialogView(R.id.positive_button).performClick()

        await { runBlocking { breaks.getBreaksInfo() }.takeIf { it.active == null } }
        assertNull(runBlocking { breaksApi.getBreakInfo() })
    }
}
