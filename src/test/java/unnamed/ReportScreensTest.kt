/*
 * Runs the day report ReportInfoFragment2, and the screens it leads to, in a Host activity on
 * RegistryApp, against a fresh Backend for each test. setUp registers a network client for one
 * courier, the shared GlobalRouter, and a Gateway that throws on every call. It also registers an
 * ImageLoader whose payments screen is the fixed payments fragment, plus a TrackManager, and
 * clears ReportsComponent. It then seeds two slots for today, one delivered order earning 120 and
 * a 40 surcharge tied to it, and opens today's report. Tests poll with idleUntil and read list
 * texts through texts, which lays each list out first.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ReportPaths
import backend.TimetablePaths
import com.evtevex.rider.R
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
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * A day's report as the list and the current slot card open it (ReportInfoFragment2.create), and
 * the screens it leads to (the payment history, an order's details and payments), through their
 * graphs on the registry, against the stand-in's slots and ledger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ReportScreensTest {
    private lateinit var backend: Backend
    private lateinit var activity: FragmentActivity
    /**
     * One router per test instance: the registry's DatabaseHelper hands it to the screens, and the
     * tests navigate with it directly.
     */
    private val router = GlobalRouter(false)
    /**
     * Returned as the payments screen so a test can tell by identity that back navigation reached
     * it.
     */
    private val payments = Fragment()
    /**
     * Today at 10:00 in the local offset. Every slot and ledger entry is placed relative to it, so
     * the figures do not depend on the current hour.
     */
    private val today: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).withHour(10)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter: GlobalRouter = router
        }
        // Every call throws with the method's name, so a screen that reaches the gateway fails the
        // test visibly.
        app.apis[Gateway::class] = Proxy.newProxyInstance(Gateway::class.java.classLoader, arrayOf(Gateway::class.java)) { _, method, _ ->
            error("no ${method.name} here")
        } as Gateway
        app.apis[ImageLoader::class] = object : ImageLoader {
            override fun getPaymentsRouter(): Screen = object : Screen(true, "payments") {
                override fun createFragment(): Fragment = payments
            }
        }
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        // Cleared so no reports graph built in an earlier test, with its registry and backend, is
        // reused.
        ReportsComponent.clear()
        val store = backend.store
        // The first slot runs 08:00 to 11:00 and will hold the order; the second runs 13:00 to
        // 15:00 and holds nothing.
        TimetablePaths.addSlot(store, courier, today.minusHours(2), today.plusHours(1), "Main street 1")
        TimetablePaths.addSlot(store, courier, today.plusHours(3), today.plusHours(5), "Main street 1")
        // The order runs 09:30 to 10:00, inside the first slot, with 120 for delivery.
        ReportPaths.addOrder(store, courier, "A-2", "Sushi Bar", today.minusMinutes(30), today, "delivered", mapOf("Delivery" to 120))
        // A surcharge of 40 for order A-2, booked at 10:05, five minutes after the order ends,
        // which puts it first in the newest-first history.
        ReportPaths.addSurcharge(store, courier, "Rain", "Bad weather", today.plusMinutes(5), 40, "A-2")
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, android.R.id.content))
        router.navigateTo(ReportInfoFragment2.create(SlotItemData(Date.from(today.toInstant()), "Today", 1)))
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /** An order's details are on screen with their content loaded. */
    private fun detailsLoaded() = screen() is ReportsDetailsFragment &&
        screen()!!.requireView().findViewById<View>(R.id.content_layout)!!.visibility == View.VISIBLE

    /**
     * Measures and lays out the list at 480×1600 before reading, since Robolectric draws no frame
     * and an unlaid list has no children. Rows without the id are skipped.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun theDaysReportShowsWhatEachSlotEarned() {
        idleUntil { screen()?.view != null }
        val view = screen()!!.requireView()
        val fields = view.findViewById<RecyclerView>(R.id.fieldsList)!!
        idleUntil { texts(fields, R.id.fieldValue).isNotEmpty() }
        // the first slot holds the order, its earnings and no penalty
        assertEquals(listOf("1", "120", "0"), texts(fields, R.id.fieldValue))

        val slots = view.findViewById<RecyclerView>(R.id.slotsList)!!
        // Id 0 matches no view; the call is made for its layout, so child 1 exists to click.
        texts(slots, 0)
        slots.getChildAt(1).performClick()
        // The second slot has no order, earnings or penalty, so all three figures are zero.
        idleUntil { texts(fields, R.id.fieldValue) == listOf("0", "0", "0") }
        assertEquals(listOf("0", "0", "0"), texts(fields, R.id.fieldValue))
    }

    @Test
    fun theCurrentSlotsReportShowsItsLastSlotAndLeadsBackToThePayments() {
        idleUntil { screen()?.view != null }
        router.navigateTo(ReportInfoFragment2.create(SlotItemData(Date.from(today.toInstant()), "Today", 1), true))
        // The true argument to create asks for the current-slot report; isPaymentRequired turning
        // true shows that screen's model has loaded.
        idleUntil { (screen() as? ReportInfoFragment2)?.viewModel?.isPaymentRequired == true }
        val current = screen() as ReportInfoFragment2
        val fields = current.requireView().findViewById<RecyclerView>(R.id.fieldsList)!!
        idleUntil { texts(fields, R.id.fieldValue).isNotEmpty() }
        // the later slot, which earned nothing yet
        assertEquals(listOf("0", "0", "0"), texts(fields, R.id.fieldValue))

        // Back from the current-slot report goes to the payments screen from ImageLoader, not to
        // the report beneath it.
        current.onBackPressed()
        idleUntil { screen() === payments }
        assertEquals(payments, screen())
    }

    @Test
    fun aFailedLoadOffersARetryInsteadOfTheSlots() {
        // Stopping the backend before the looper runs makes the first load of the report already
        // opened in setUp fail.
        backend.stop()
        idleUntil { screen()?.view?.findViewById<View>(R.id.emptyState)?.visibility == View.VISIBLE }
        val view = screen()!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyState)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.detailsView)!!.visibility)
        assertEquals(activity.getString(R.string.report_info_empty_message),
            view.findViewById<TextView>(R.id.messageView)!!.text.toString())
    }

    @Test
    fun aDayWithoutSlotsStopsLoadingAndOffersARetry() {
        idleUntil { screen()?.view != null }
        // Ten days back the backend holds no slots, so the report must leave its loader for the
        // empty state.
        router.navigateTo(ReportInfoFragment2.create(SlotItemData(Date.from(today.minusDays(10).toInstant()), "Earlier", 0)))
        idleUntil { screen()?.view?.findViewById<View>(R.id.emptyState)?.visibility == View.VISIBLE }
        val view = screen()!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyState)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.loader)!!.visibility)
    }

    @Test
    fun theHistoryListsTheDaysPaymentsAndItsFiltersHideThem() {
        // Three items in fieldsList means the first slot's figures have loaded, so the history
        // link leads from a ready report.
        idleUntil { screen()?.view?.findViewById<RecyclerView>(R.id.fieldsList)?.adapter?.itemCount == 3 }
        screen()!!.requireView().findViewById<View>(R.id.clHistory)!!.performClick()
        idleUntil { screen() is ReportsHistoryFragment }
        val view = screen()!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { texts(list, R.id.historyTitle).size == 2 }
        // newest first: the surcharge booked after the order
        assertEquals(listOf("Rain", "Sushi Bar"), texts(list, R.id.historyTitle))

        // The second filter leaves only the order, hiding the surcharge.
        view.findViewById<View>(R.id.chooserSecond)!!.performClick()
        idleUntil { texts(list, R.id.historyTitle).size == 1 }
        assertEquals(listOf("Sushi Bar"), texts(list, R.id.historyTitle))
    }

    @Test
    fun anOrderOpensItsDetailsAndTheirPayments() {
        idleUntil { screen()?.view?.findViewById<RecyclerView>(R.id.fieldsList)?.adapter?.itemCount == 3 }
        screen()!!.requireView().findViewById<View>(R.id.clHistory)!!.performClick()
        idleUntil { screen() is ReportsHistoryFragment }
        val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { texts(list, R.id.historyTitle).size == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.historyTitle)!!.text.toString() == "Sushi Bar" }.performClick()

        idleUntil { detailsLoaded() }
        val details = screen()!!.requireView()
        assertEquals("A-2", details.findViewById<TextView>(R.id.subtitle_text)!!.text.toString())
        assertEquals(activity.getString(R.string.status_delivered), details.findViewById<TextView>(R.id.value_text)!!.text.toString())

        // The details list's first row opens the order's payments screen.
        val help = details.findViewById<android.widget.LinearLayout>(R.id.list_layout)!!.getChildAt(0)
        help.performClick()
        idleUntil { screen() is ReportsPaymentsFragment }
        val payments = screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        idleUntil { texts(payments, R.id.valueView).isNotEmpty() }
        // the order's income and its surcharge, each under its section's header
        assertEquals(listOf("Delivery", "Rain"), texts(payments, R.id.titleView))
    }

    @Test
    fun theHistoryAndAnOrdersDetailsKeepTheirDayAndOrderWhenTheScreenIsRecreated() {
        // One controller across recreations: open reads its current activity and subscribes a
        // navigator on it each time, because recreate replaces the activity.
        val host = Robolectric.buildActivity(Host::class.java).setup()
        fun open(fragment: Screen? = null) {
            activity = host.get()
            router.getNavigatorHolder().subscribe(GlobalNavigator(activity, android.R.id.content))
            fragment?.let { router.navigateTo(it) }
        }
        open(ReportInfoFragment2.create(SlotItemData(Date.from(today.toInstant()), "Today", 1)))
        idleUntil { screen()?.view?.findViewById<RecyclerView>(R.id.fieldsList)?.adapter?.itemCount == 3 }
        screen()!!.requireView().findViewById<View>(R.id.clHistory)!!.performClick()
        idleUntil { screen() is ReportsHistoryFragment }
        // On the history screen emptyTextView holds the day's subtitle, which must be the same
        // after recreation.
        fun subtitle() = screen()!!.requireView().findViewById<TextView>(R.id.emptyTextView)!!.text.toString()
        val day = subtitle()
        // Recreated with no new navigation, so the history must restore its own day.
        host.recreate()
        open()
        idleUntil { screen()?.view != null }
        assertEquals(day, subtitle())

        val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { texts(list, R.id.historyTitle).size == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.historyTitle)!!.text.toString() == "Sushi Bar" }.performClick()
        idleUntil { detailsLoaded() }
        // Recreated again on the details, which must reload the same order without being told it.
        host.recreate()
        open()
        idleUntil { detailsLoaded() }
        // the order's number, copied from the details
        screen()!!.requireView().findViewById<View>(R.id.footer_layout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is run first so the footer click's copy has reached the clipboard before it
        // is read.
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip
        assertEquals("A-2", clip?.getItemAt(0)?.text?.toString())
    }
}
