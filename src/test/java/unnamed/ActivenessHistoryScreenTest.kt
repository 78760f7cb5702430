package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.ActivenessPaths
import backend.Backend
import com.evtevex.rider.R
import java.time.OffsetDateTime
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

/**
 * The activeness history (HistoryFragment2, the activeness tabs' second tab): the courier's
 * events at the stand-in, by day under the day's header with its points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ActivenessHistoryScreenTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001144", "Oleg")
        app.useBackend(backend, courier)
        app.useConfig { method ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        val work = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        ServiceLocator2.register(ProfileSettingsSource::class.java, object : ProfileSettingsSource {
            override fun sendAuthStatusBroadcast() {}
            override fun getCourier(): com.evtevex.rider.common.datalayer.objects.Courier? = null
        })
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun showsTheCouriersEventsByDayUnderTheDaysPoints() {
        val today = OffsetDateTime.now().withHour(12)
        ActivenessPaths.event(backend.store, courier, today.minusDays(1), "Order", "Delivered on time", "+", 10, "A-1")
        ActivenessPaths.event(backend.store, courier, today.minusHours(1), "Late order", "Delivered late", "-", -3, "A-2")
        ActivenessPaths.event(backend.store, courier, today, "Order", "Delivered on time", "+", 10, "A-3")

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, HistoryFragment2.newInstance())
            .commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        fun rows(): List<String> = (0 until list.childCount).map { index ->
            val row = list.getChildAt(index)
            listOf(R.id.title, R.id.points).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }.joinToString(" ")
        }

        idleUntil { rows().size >= 5 }
        assertEquals(
            listOf("Today +7", "Order +10", "Late order \u20133", "Yesterday +10", "Order +10"),
            rows().take(5)
        )
    }
}
