package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.TimetablePaths
import com.evtevex.rider.R
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import java.time.OffsetDateTime

/**
 * The timetable (TimetableScreenProvider's DeliverySlotFragment, which the dashboard's schedule
 * entry opens while the new timetable is on): a slot the backend refuses to give up stays, with the
 * error toast (ShiftJobsTest gives one up from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class TimetableScreenTest {
    private lateinit var backend: Backend
    private lateinit var network: NetworkApi
    private lateinit var slotId: String

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val today = OffsetDateTime.now().withHour(9).withMinute(0).withSecond(0).withNano(0)
        slotId = TimetablePaths.addSlot(backend.store, courier, today, today.withHour(12), "Main street 1")
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        network = app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.useConfig { method ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
    }

    @After
    fun tearDown() = backend.stop()

    /** The slot rows the hour scale shows. */
    private fun shownSlots(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 8000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.slot) }.filter { it.visibility == View.VISIBLE }
    }

    /** The timetable in a host, its one slot's cancel dialog open; the screen. */
    private fun openCancelDialog(): View {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = TimetableScreenProvider().createScreen().createFragment()!!
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = fragment.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.interval_list)

        idleUntil { shownSlots(list).size == 1 }
        val slot = shownSlots(list).single()
        assertEquals("09:00 - 12:00", slot.findViewById<TextView>(R.id.time_range).text.toString())
        assertEquals("Main street 1", slot.findViewById<TextView>(R.id.start_point).text.toString())
        slot.findViewById<View>(R.id.cancel_button).performClick()
        idleUntil { screen.findViewById<View>(R.id.cancel_dialog).visibility == View.VISIBLE }
        // the slot starts within a day: giving it up costs a penalty
        assertEquals(activity.getString(R.string.delivery_slot_confirm_cancellation_message),
            screen.findViewById<TextView>(R.id.message).text.toString())
        return screen
    }

    @Test
    fun aSlotTheBackendRefusesToGiveUpStaysWithTheErrorToast() {
        val screen = openCancelDialog()
        // given up elsewhere meanwhile: the backend no longer knows the slot
        runBlocking { network.createService(TimetableApi::class.java).postCancelSlot(slotId) }
        screen.findViewById<View>(R.id.confirm_button).performClick()

        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(screen.context.getString(R.string.ec_cancel_confirm_error),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_message).text.toString())
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(1, shownSlots(screen.findViewById(R.id.interval_list)).size)
    }
}
