package unnamed

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ReportPaths
import backend.TimetablePaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.ReportsFeatureModel
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.reportsNewImpl.presentation.currentSlot.CurrentSlotView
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
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The registry's reports entry (AppStore's CurrentSlotFeature, through the reports' graph): the
 * screen the dashboard opens lists the courier's days from the stand-in, the card the schedule
 * shows holds the running slot's earnings (asked again when the entry says so), and both open a
 * day's report on the app's router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ReportsScreenTest {
    private lateinit var backend: Backend
    private lateinit var router: GlobalRouter
    private lateinit var activity: FragmentActivity
    private lateinit var feature: ViewFactory
    private lateinit var courier: backend.Store.Courier
    private lateinit var app: RegistryApp
    private val now: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)

    /** The screens asked of the router once [recordNavigation] replaced the activity's navigator. */
    private val opened = ArrayList<Screen>()

    @Before
    fun setUp() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        app = RuntimeEnvironment.getApplication() as RegistryApp
        app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.apis[ScreenComponent::class] = object : ScreenComponent {
            // Any RemoteConfig2 method returning the reports feature model gets an enabled model
            // with a 14-day maximum period; all other methods return null.
            override fun getScreenFlow() = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader,
                arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
                if (method.returnType == ReportsFeatureModel::class.java) ReportsFeatureModel(isEnable = true, maxPeriod = 14) else null
            } as RemoteConfig2

            // Throws if called, so any lookup of the screen router fails the test.
            override fun getScreenRouter() = error("not looked up")
        }
        router = GlobalRouter(false)
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            // Hands the feature the router that the test subscribes its navigators to.
            override val globalRouter = router
        }
        val preferences = Preferences(app)
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        // The saved shift gives the card its start and end; the slot and A-1 below give it 200
        // earned.
        ShiftManager(preferences).saveShiftInfo("7", "2026-03-05T10:00:00+0000", "2026-03-05T14:00:00+0000", Status.ACTIVE, false, null)
        TimetablePaths.addSlot(backend.store, courier, now.minusMinutes(30), now.plusHours(1), "Main street 1")
        ReportPaths.addOrder(backend.store, courier, "A-1", "Pizza Place", now.minusMinutes(25), now.minusMinutes(5), "delivered",
            mapOf("Delivery" to 200))
        // A-2 lies three days back, giving the list a second day.
        ReportPaths.addOrder(backend.store, courier, "A-2", "Sushi Bar", now.minusDays(3).minusMinutes(30), now.minusDays(3), "delivered",
            mapOf("Delivery" to 120))
        // Clears the cached reports graph, so it is built again from this test's application
        // lookups.
        ReportsComponent.clear()

        feature = AppStore(app).viewFactory
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // Navigation shows real fragments in the container until recordNavigation replaces this
        // navigator.
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, CONTAINER))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun recordNavigation() {
        // Subscribing a second navigator replaces the one from setUp; forwards are only recorded
        // and replaces are dropped, so a click opens no fragment.
        router.getNavigatorHolder().subscribe(object : BaseNavigator(activity, CONTAINER) {
            override fun performForward(command: Forward) {
                opened.add(command.getScreen())
            }

            override fun performReplace(command: RouterHolder) {}
        })
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to ten seconds and returns quietly on timeout, leaving the assertions after
        // it to report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Advances the main looper's clock by 100 ms, then sleeps 20 ms of real time so
            // background network work can post its results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theReportsScreenListsTheDaysWorkedAndOpensADaysReport() {
        router.navigate(feature.getModule())
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(CONTAINER) as ReportsFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A day row is the parent of a report_orders text; children without that text are skipped.
        val days = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.report_orders)?.parent as View? } }
        waitFor {
            // Measuring and laying out the list on every poll lets rows be bound as the data
            // arrives.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            days().size == 2
        }

        assertEquals(2, days().size)
        // The day's row (ReportDateViewHolder): today as "Today", another day by its month's name;
        // an order counts on the day it was finished.
        val third = now.minusDays(3)
        // A-1 finishes five minutes before now, so in the first five minutes after midnight it
        // falls on yesterday; the other title is that month's pattern filled with the day of the
        // month.
        assertEquals(listOf(if (now.minusMinutes(5).toLocalDate() == now.toLocalDate()) "Today" else "Yesterday",
            app.resources.getStringArray(R.array.report_months)[third.monthValue - 1].format(third.dayOfMonth)),
            days().map { it.findViewById<TextView>(R.id.report_title).text.toString() })
        assertEquals(listOf("Orders: 1", "Orders: 1"), days().map { it.findViewById<TextView>(R.id.report_orders).text.toString() })
        // The toolbar title counts the two days that have reports.
        assertEquals("Reports: 2", fragment.requireView().findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(
            R.id.collapsingToolbar).title.toString())

        recordNavigation()
        // The first row is the newest day.
        days()[0].performClick()
        assertEquals("ReportInfoFragment", opened.single().getScreenKey())
    }

    @Test
    fun aCourierWhoDidNotWorkSeesSoInsteadOfTheList() {
        // A courier with no slots or orders replaces the fixture's courier before the screen
        // opens.
        app.useBackend(backend, backend.store.addCourier("+79990003344", "Petr"), ErrorCallback2 { _, _ -> })
        router.navigate(feature.getModule())
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentById(CONTAINER) as ReportsFragment).requireView()
        val empty = view.findViewById<TextView>(R.id.emptyText)
        waitFor { empty.visibility == View.VISIBLE }

        assertEquals(activity.getString(R.string.you_were_not_working), empty.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun theCurrentSlotCardShowsTheSlotsEarningsAndOpensTodaysReport() {
        // The card is created outside navigation and attached to the container, so it loads as a
        // plain view.
        val card = feature.createView(activity, activity) as CurrentSlotView
        activity.findViewById<FrameLayout>(CONTAINER).addView(card)
        val title = card.findViewById<TextView>(R.id.shimmer_title_text)
        waitFor { title.text.isNotEmpty() }
        // 200 is A-1's income inside the running slot.
        assertEquals(activity.getString(R.string.current_shift_text_tips, 200.formatInt()), title.text.toString())

        // a new order in the slot: the entry's update reaches the card, which asks again
        ReportPaths.addOrder(backend.store, courier, "A-3", "Pizza Place", now.minusMinutes(20), now.minusMinutes(2), "delivered",
            mapOf("Delivery" to 100))
        // initialize pushes the update the card listens for, so it asks for the slot's earnings
        // again and reaches 200 + 100 = 300.
        feature.initialize(activity)
        waitFor { title.text.toString() == activity.getString(R.string.current_shift_text_tips, 300.formatInt()) }
        assertEquals(activity.getString(R.string.current_shift_text_tips, 300.formatInt()), title.text.toString())

        recordNavigation()
        card.performClick()
        // The click's navigation is awaited by polling before the recorded screen is checked.
        waitFor { opened.isNotEmpty() }
        assertEquals("ReportInfoFragment", opened.single().getScreenKey())
    }

    private companion object {
        /**
         * The id given to the host's FrameLayout, used by both navigators and by findFragmentById.
         */
        const val CONTAINER = 0x7f0a0ffa
    }
}
