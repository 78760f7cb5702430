/*
 * Shows ReportInfoFragment in a Host activity on RegistryApp, whose registry the test fills. The
 * registry holds a network client for a Backend that is stopped at once, and a remote config
 * answering false to isNewHistoryEnabled and null elsewhere. It also holds a DatabaseHelper that
 * gives the shared GlobalRouter, and a HistoryApi that throws if asked. The router opens a report
 * with two slots, and the test reads the payment rows of the first slot. It then taps the second
 * slot, which swaps the rows and the checked flags. Finally it records a forward to see the
 * history screen's key.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtevex.rider.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The older details of a day's report (ReportInfoFragment on ReportDetailsViewModel, as the reports'
 * info graph builds it through its Dagger factory): its slots, the chosen slot's payment rows, the
 * order history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ReportDetailsTest {
    /**
     * orders is the slot's order earnings, orders + 100 its total and bonus its bonus; accepted
     * and assigned give the finished count. For slot(200, 50, 2, 3) the rows read 300 ₽ in all,
     * 200 ₽ for orders, 2 of 3 finished and a 50 ₽ bonus.
     */
    private fun slot(orders: Int, bonus: Int, accepted: Int, assigned: Int) = SlotReportModel(Date(), Date(), orders + 100,
        orders, 0, 0, 0, 0, 0, 1, "10:00 – 12:00", "", bonus, 0, 0, 0, "", acceptedOrdersCount = accepted, assignedOrdersCount = assigned)

    /**
     * Turns each row into one string for comparison; rows of other types show only their class
     * name.
     */
    private fun shown(row: Any) = when (row) {
        is ReportInfoHeaderItem -> "${row.title}: ${row.sum}"
        is ReportInfoItem -> "${row.title}: ${row.subtitle}"
        is ReportExtraItem -> "${row.text}"
        else -> "(${row.javaClass.simpleName})"
    }

    @Test
    fun aDaysReportShowsTheChosenSlotsPaymentsAndLeadsToTheHistory() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val backend = Backend.start(0)
        app.useBackend(backend, backend.store.addCourier("+79990001122", "Ivan"), ErrorCallback2 { _, _ -> })
        // Only the registered client is needed: the backend is stopped before the screen opens,
        // and the report comes from the arguments.
        backend.stop()
        // false here makes navigateToSource open the older HistoryFragment rather than
        // HistoryApi's screen, which would throw.
        app.useConfig { method -> if (method.name == "isNewHistoryEnabled") false else null }
        val router = GlobalRouter(false)
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter: GlobalRouter = router
        }
        app.apis[HistoryApi::class] = object : HistoryApi {
            override fun getHistoryScreen(): Screen = error("the new history is off")
        }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, android.R.id.content))
        val first = slot(200, 50, 2, 3)
        val second = slot(80, 0, 0, 0)
        router.navigateTo(ReportInfoFragment.newInstance(ReportData(Date(), 380, 280, 0, 0, 0, 2, "", "", 50, 0, 0, 0, "", rows = listOf(first, second))))
        // Waits until the navigated fragment has a view before reading its lists.
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content)?.view != null }
        val screen = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ReportInfoFragment
        val slots = screen.requireView().findViewById<RecyclerView>(R.id.slotRecycler)
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.reportRecycler).adapter as ReportInfoAdapter
        idleUntil { rows.currentList.isNotEmpty() }

        assertEquals(listOf(first, second), (slots.adapter as SlotAdapter).currentList)
        assertEquals(listOf("For orders, hours and distance: 300 ₽", "Worked: 10:00 – 12:00", "Orders finished: 2 of 3",
            "For orders: 200 ₽", "Bonuses and penalties: null", "Bonus: 50 ₽", "(ReportPenaltyItem)"), rows.currentList.map(::shown))

        slots.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        slots.layout(0, 0, 480, 200)
        // Child 1 is the second slot. The list is sized and laid out first so that child exists.
        slots.getChildAt(1).performClick()
        idleUntil { rows.currentList.size == 3 }
        assertEquals(listOf("For orders, hours and distance: 180 ₽", "Worked: 10:00 – 12:00", "For orders: 80 ₽"),
            rows.currentList.map(::shown))
        // Choosing a slot moves the checked flag from the first slot's model to the chosen one.
        assertEquals(listOf(false, true), listOf(first.isChecked, second.isChecked))

        val opened = ArrayList<Screen>()
        // Subscribed only after the slot checks, so the history forward below lands in opened
        // instead of being shown.
        router.getNavigatorHolder().subscribe(object : BaseNavigator(activity, 1) {
            override fun performForward(command: Forward) {
                opened.add(command.getScreen())
            }

            override fun performReplace(command: RouterHolder) {}
        })
        val viewModel = screen.viewModel
        viewModel.navigateToSource()
        assertEquals("HistoryFragment", opened.single().getScreenKey())
    }
}
