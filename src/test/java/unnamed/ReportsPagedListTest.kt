package unnamed

import android.os.Looper
import backend.Backend
import backend.ReportPaths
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
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The older paged day reports (ReportsViewModel, as the reports' graph builds it through its Dagger
 * factory ReportFactory): the courier's days from the stand-in, newest first, five a page; a failed
 * load shows the error row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ReportsPagedListTest {
    private lateinit var backend: Backend
    private val states = ArrayList<AbstractEmptyBase>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        val noon = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).withHour(12)
        for (day in 0L..6L) ReportPaths.addOrder(backend.store, courier, "A-$day", "Pizza Place", noon.minusDays(day).minusMinutes(30),
            noon.minusDays(day), "delivered", mapOf("Delivery" to 100 + day.toInt()))
        ReportsComponent.clear()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun viewModel() = ReportsComponent.get(RuntimeEnvironment.getApplication()).reportsViewModelFactory()
        .create(ReportsViewModel::class.java).also { it.state.observeForever { state -> states.add(state) } }

    private fun shown() = states.filterIsInstance<ShowList>().lastOrNull()?.items.orEmpty().filterIsInstance<ReportData>()

    @Test
    fun theDaysComeFivePerPageNewestFirst() {
        val viewModel = viewModel()
        viewModel.refreshPages()
        idleUntil { shown().isNotEmpty() && states.last() is ReportsContentState }
        // the loading row fills the screen until the first page is in
        assertTrue((states.first() as ShowContent).content.visible)
        assertEquals(listOf(100, 101, 102, 103, 104), shown().map { it.paymentOrders })
        assertEquals("11:30 – 12:00", shown()[0].workedInterval)

        viewModel.loadPage(3)
        idleUntil { shown().size == 7 && states.last() is ReportsContentState }
        assertEquals(listOf(100, 101, 102, 103, 104, 105, 106), shown().map { it.paymentOrders })
        assertEquals(ReportsContentState(isEmpty = false), states.last())
        // a short page ended the list: nothing more is asked
        states.clear()
        viewModel.loadPage(6)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(states.isEmpty())
    }

    @Test
    fun aFailedLoadShowsTheErrorRow() {
        backend.stop()
        viewModel().refreshPages()
        idleUntil { states.size > 1 }
        // the loading row, then the error row in its place
        assertEquals(listOf(true, false), states.map { (it as ShowContent).content.visible })
    }
}
