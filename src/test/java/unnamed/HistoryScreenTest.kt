/*
 * Opens HistoryFragment3 through HistoryApiFactory in a Host activity, backed by a Backend whose
 * store setUp seeds with one delivered order and one penalty tied to it, both on today at about
 * 10:00. setUp replaces the registry entries for DatabaseHelper, ScreenComponent and Gateway, so
 * that the router, the remote config answers and any detail navigation are under the test's
 * control. openHistory waits up to ten seconds for the list to become visible, then measures and
 * lays it out at a fixed size, because a RecyclerView creates child rows only after layout. The
 * tests read rows by title, open the penalty's details dialog and follow the appeal into
 * MiscActivity.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ReportPaths
import backend.Store
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The new order history (HistoryApiFactory's screen, HistoryFragment3, through its graph on the
 * registry) shows the courier's days from the backend's ledger, and an entry opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class HistoryScreenTest {
    private lateinit var backend: Backend
    private lateinit var app: RegistryApp
    /**
     * Filled by addPenalty in setUp, then used by markAppealed and compared with the appeal
     * intent's extra.
     */
    private var penaltyId = 0
    private lateinit var courier: Store.Courier
    /**
     * One router for all screens of the test, handed out through DatabaseHelper; only the appeal
     * test subscribes a navigator to it.
     */
    private val router = GlobalRouter(false)
    /**
     * Truncated to midnight and set to 10:00, so the order from 9:20 to 10:00 and the penalty at
     * 10:10 fall on the same day, keeping a margin from both day edges.
     */
    private val today: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).withHour(10)

    @Before
    fun setUp() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        app = RuntimeEnvironment.getApplication() as RegistryApp
        app.useBackendStrictly(backend, courier, "the history calls")
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
        app.apis[ScreenComponent::class] = object : ScreenComponent {
            // Remote config answers by return type: the appeal feature is on, manual stop is
            // forbidden, every Boolean is false, and anything else is null.
            override fun getScreenFlow() = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader,
                arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
                when (method.returnType) {
                    AppealFeatureModel::class.java -> AppealFeatureModel(isEnabled = true)
                    TypeManualStopModel::class.java -> TypeManualStopModel.FORBIDDEN
                    java.lang.Boolean.TYPE -> false
                    else -> null
                }
            } as RemoteConfig2

            // Throws if the screen ever asks for this router.
            override fun getScreenRouter() = error("not looked up")
        }
        // Any Gateway call fails and names the method, so only the appeal test, which installs
        // NavigationImpl, may navigate from the details.
        app.apis[Gateway::class] = Proxy.newProxyInstance(Gateway::class.java.classLoader, arrayOf(Gateway::class.java)) { _, method, _ ->
            error("the details open no ${method.name} here")
        } as Gateway
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        // Order A-1 runs from 9:20 to 10:00 and has a single Delivery amount of 150.
        ReportPaths.addOrder(backend.store, courier, "A-1", "Pizza Place", today.minusMinutes(40), today, "delivered",
            mapOf("Delivery" to 150))
        // A penalty of 25 at 10:10, linked to order A-1; its returned id is kept.
        penaltyId = ReportPaths.addPenalty(backend.store, courier, "Late", "Late delivery", today.plusMinutes(10), 25, "A-1")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private lateinit var fragment: HistoryFragment3
    private lateinit var activity: Host

    private fun openHistory(): RecyclerView {
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The fragment is obtained through the factory's own screen, just as the app would build
        // it.
        fragment = HistoryApiFactory().create().getHistoryScreen().createFragment() as HistoryFragment3
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 10_000
        // The list starts hidden until loading finishes. Each round idles the main looper and
        // sleeps 20 ms to give work outside that looper time to complete; the loop stops at the
        // deadline even if the list is still hidden.
        while (list.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A fixed 480 by 1600 size makes layout bind rows deterministically, whatever the test
        // display is.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return list
    }

    /**
     * Rows without a title view, such as day headers, are dropped by mapNotNull.
     */
    private fun rowTitles(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.history_item_title)?.text?.toString()
    }

    /** The details dialog of the history's penalty ("Late"), as a tap on its row opens it. */
    private fun openPenaltyDetails(list: RecyclerView): BonusDetailsDialog {
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.history_item_title)?.text?.toString() == "Late" }.performClick()
        // Idling runs the click's fragment commit, after which the dialog can be found by its tag
        // in the child fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.childFragmentManager.findFragmentByTag("HistoryItemDetailsDialog") as BonusDetailsDialog
    }

    @Test
    fun showsTheDaysEntriesUnderTheirHeader() {
        val list = openHistory()

        assertEquals(View.VISIBLE, list.visibility)
        // today's header, then its order and its penalty (the list pages on to earlier days)
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.history_header_date) != null)
        // Rows 1 and 2 are compared as a set, since the relative order of the order and the
        // penalty is not asserted.
        assertEquals(setOf("Pizza Place", "Late"), (1..2).map {
            list.getChildAt(it).findViewById<TextView>(R.id.history_item_title).text.toString() }.toSet())
    }

    @Test
    fun olderDaysComeInTheNextWindows() {
        // A second order five days earlier, from 9:30 to 10:00 on that day, which only a later
        // page brings in.
        ReportPaths.addOrder(backend.store, courier, "B-7", "Soup Bar", today.minusDays(5).minusMinutes(30),
            today.minusDays(5), "delivered", mapOf("Delivery" to 120))
        val list = openHistory()

        // the rows near the list's end ask for the windows before, empty ones included
        idleUntil {
            // Measuring and laying out again each round binds newly loaded rows, so reaching the
            // end of the list can request further windows.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 1600)
            rowTitles(list).contains("Soup Bar")
        }
        // The older day's entry is the last row, below today's entries.
        assertEquals("Soup Bar", rowTitles(list).last())
        // two days, each under its header
        assertTrue(list.getChildAt(3).findViewById<View>(R.id.history_header_date) != null)
    }

    @Test
    fun anEntryOpensItsDetails() {
        val view = openPenaltyDetails(openHistory()).requireView()
        // The caption combines the penalty's title with its amount of 25.
        assertEquals("Late: 25", view.findViewById<TextView>(R.id.caption_text).text.toString())
        // a penalty with its id can be appealed while the appeal feature is on
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.subtitle_text).visibility)
    }

    @Test
    fun aPenaltyTheServerMarksAppealedOffersNoAppeal() {
        // appealed from another device, or before the app's data was cleared: nothing saved here
        ReportPaths.markAppealed(backend.store, courier, penaltyId)
        val dialog = openPenaltyDetails(openHistory())

        // Once the server marks the penalty as appealed, the appeal line is hidden.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.subtitle_text).visibility)
    }

    @Test
    fun aPenaltysAppealOpensTheAppealInMiscActivity() {
        // the registry's entry, as ComponentHolder hands it
        app.apis[Gateway::class] = NavigationImpl()
        val list = openHistory()
        // The navigator must use the activity created by openHistory, so it can only be subscribed
        // after openHistory returns.
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, android.R.id.content))
        val dialog = openPenaltyDetails(list)

        // Tapping the subtitle starts the appeal through the router and NavigationImpl.
        dialog.requireView().findViewById<View>(R.id.subtitle_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The started intent is read from the activity's shadow, so no new activity actually has
        // to launch.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MiscActivity::class.java.name, intent.component!!.className)
        assertEquals("appeal", intent.getStringExtra("com.evtevex.riderextra_screen"))
        // The intent's model extra carries the penalty's id, which must match the id returned in
        // setUp.
        assertEquals(penaltyId, intent.getSerializableExtra("model"))
    }
}
