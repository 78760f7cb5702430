package unnamed

import android.os.Looper
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The older details of a day's report (ReportDetailsViewModel, as the reports' info graph builds it
 * through its Dagger factory): its slots, the chosen slot's payment rows, the order history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ReportDetailsTest {
    private fun slot(orders: Int, bonus: Int, accepted: Int, assigned: Int) = SlotReportModel(Date(), Date(), orders + 100,
        orders, 0, 0, 0, 0, 0, 1, "10:00 – 12:00", "", bonus, 0, 0, 0, "", acceptedOrdersCount = accepted, assignedOrdersCount = assigned)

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
        backend.stop()
        app.useConfig { null }
        val router = GlobalRouter(false)
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter: GlobalRouter = router
        }
        app.apis[HistoryApi::class] = object : HistoryApi {
            override fun getHistoryScreen(): Screen = error("the new history is off")
        }
        val opened = ArrayList<Screen>()
        router.getNavigatorHolder().subscribe(object : BaseNavigator(Robolectric.buildActivity(Host::class.java).setup().get(), 1) {
            override fun performForward(command: Forward) {
                opened.add(command.getScreen())
            }

            override fun performReplace(command: RouterHolder) {}
        })
        val first = slot(200, 50, 2, 3)
        val second = slot(80, 0, 0, 0)
        val viewModel = ReportInfoComponent[app].detailsViewModelFactory().create(ReportDetailsViewModel::class.java)
        viewModel.report = ReportData(Date(), 380, 280, 0, 0, 0, 2, "", "", 50, 0, 0, 0, "", rows = listOf(first, second))
        val states = ArrayList<ReportUiState>()
        viewModel.items.observeForever { states.add(it) }
        viewModel.loadStrings(app)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(first, second), (states[0] as ReportItemsLoaded).items)
        assertEquals(listOf("For orders, hours and distance: 300 ₽", "Worked: 10:00 – 12:00", "Orders finished: 2 of 3",
            "For orders: 200 ₽", "Bonuses and penalties: null", "Bonus: 50 ₽", "(ReportPenaltyItem)"),
            (states[1] as ReportRowsUpdate).rows.map(::shown))

        viewModel.selectItem(second, 1)
        assertEquals(listOf(0 to null, 1 to 0), states.filterIsInstance<ReportSelectionChange>().map { it.position to it.value })
        assertEquals(listOf("For orders, hours and distance: 180 ₽", "Worked: 10:00 – 12:00", "For orders: 80 ₽"),
            (states.last() as ReportRowsUpdate).rows.map(::shown))
        assertEquals(listOf(false, true), listOf(first.isChecked, second.isChecked))

        viewModel.navigateToSource()
        assertEquals("HistoryFragment", opened.single().getScreenKey())
    }
}
