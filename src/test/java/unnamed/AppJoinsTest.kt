package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ActivenessPaths
import backend.Backend
import backend.BreakPaths
import backend.OrdersPaths
import backend.TimetablePaths
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonParser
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
import java.time.OffsetDateTime

/**
 * The feature screens as the app itself opens them (App from the manifest, its registry and
 * graphs, the dashboard's screen intents), for a courier logged in at the backend stand-in on the
 * app's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppJoinsTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier

    @Before
    fun start() {
        // the graphs kept until their screens release them: an earlier test's may not have
        DependencyGraph.clear()
        DependencyInjector.release()
        TipsComponent.release()
        ReportsComponent.clear()
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        courier = backend.store.addCourier("+79990007788", "Anna")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
    }

    @After
    fun stop() {
        backend.stop()
        // the dashboard's graph outlives this test's App: the next test gets its own
        DependencyGraph.clear()
    }

    private fun <T> await(what: String, found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The dashboard on [screen], as the main screen's entry point opens it. */
    private fun dashboard(screen: ScreenType): DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java,
        app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, screen)).setup().get()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** On shift: off shift the list stays closed ("You are not on a shift"), its orders hidden. */
    @Test
    fun theOrderListShowsTheCouriersOrderFromTheBackend() {
        BreakPaths.startShift(backend.store, courier, OffsetDateTime.now().minusHours(1), OffsetDateTime.now().plusHours(7))
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject)

        val activity = dashboard(ScreenType.order_list)

        val shown = await("the order") { texts(activity.window.decorView).takeIf { "A1" in it } }
        assertEquals(true, "Cafe (North)" in shown)
    }

    /** On a shift opened with no slot, the courier's state the dashboard loads reads whole: its zone's starting point, with its address. */
    @Test
    fun theCouriersStateOnAShiftOpenedWithNoSlotGivesItsStartingPoint() {
        BreakPaths.startShift(backend.store, courier, OffsetDateTime.now().minusHours(1), OffsetDateTime.now().plusHours(7))

        dashboard(ScreenType.order_list)

        val state = await("the state") { ServiceLocator2.get(StateManager::class.java).statusFlow.value?.takeIf { it.value != null || it.error != null } }
        assertEquals(null, state.error)
        assertEquals("Tverskaya street 7", state.value!!.deliveryZone!!.startingPoint!!.address)
    }

    @Test
    fun theShiftScreenShowsTheNextSlotWithItsStartingPoint() {
        val start = OffsetDateTime.now().plusMinutes(10).withNano(0)
        TimetablePaths.addSlot(backend.store, courier, start, start.plusHours(4), "Main street 1")

        val activity = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.createShiftIntent(app)).setup().get()

        val shown = await("the slot") { texts(activity.window.decorView).takeIf { "Main street 1" in it } }
        assertEquals(true, "Starts in" in shown)
    }

    /** The more-menu, the dashboard's profile screen, with its rows laid out. */
    private fun menu(): Pair<DashboardActivity, RecyclerView> {
        val activity = dashboard(ScreenType.profile)
        val list = await("the menu") { activity.findViewById<RecyclerView>(R.id.shimmerRoot)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return activity to list
    }

    @Test
    fun theMenusActivenessCardOpensTheLevelWithTheCouriersPoints() {
        ActivenessPaths.addPoints(backend.store, courier, 120)
        val (activity, list) = menu()
        val card = await("the card") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it is ActivenessView } }
        await("the card's level") { card.findViewById<TextView>(R.id.popupTitleTv).text.toString().takeIf { it == "Silver" } }

        card.performClick()

        val level = await("the level tab") {
            activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ActivenessUserInfoFragment>()?.firstOrNull()?.view
                ?.takeIf { it.findViewById<TextView>(R.id.titleText).text.toString() == "Silver" }
        }
        assertEquals("120 points", level.findViewById<TextView>(R.id.pointsText).text.toString())
    }
}
