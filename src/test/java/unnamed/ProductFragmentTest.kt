/*
 * Adds ProductFragment to a host activity after seeding the local backend with one delivered order
 * on each of today and yesterday, then reads the day rows and taps one. setUp stubs the database
 * helper with a global router and makes the history API throw if asked for its screen. It also
 * gives a config that returns null for every call and clears the reports component so its graph
 * uses these registrations. Each row's subtitle gives the day's order count and time span.
 */
package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ReportPaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The older paged day reports' screen (ProductFragment on ReportsViewModel, its graph
 * DependencyHolder): the courier's days from the stand-in, a tap opens the day's report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ProductFragmentTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        // The error callback given here does nothing with either argument.
        app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        app.useConfig { null }
        app.apis[HistoryApi::class] = object : HistoryApi {
            override fun getHistoryScreen(): Screen = error("the new history is off")
        }
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        // Noon today in the system's zone. Each order runs from 11:30 to 12:00 on its day, which
        // matches the expected subtitles.
        val noon = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).withHour(12)
        // Day 0 is today and day 1 is yesterday, so two rows are expected.
        for (day in 0L..1L) ReportPaths.addOrder(backend.store, courier, "A-$day", "Pizza Place", noon.minusDays(day).minusMinutes(30),
            noon.minusDays(day), "delivered", mapOf("Delivery" to 100))
        ReportsComponent.clear()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun theCourierSeesTheDaysAndOpensOne() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = ProductFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Reads only the rows currently laid out, and skips children without a subtitle view.
        fun rows() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.subtitle)?.text?.toString() }

        idleUntil { rows().size == 2 }
        assertEquals(listOf("1 order, 11:30 – 12:00", "1 order, 11:30 – 12:00"), rows())

        // Tapping the first row is expected to add the day's report as a child fragment of the
        // screen.
        list.getChildAt(0).performClick()
        idleUntil { screen.childFragmentManager.fragments.isNotEmpty() }
        // single() also fails unless exactly one child fragment was added.
        assertTrue(screen.childFragmentManager.fragments.single() is ReportInfoFragment)
    }
}
