package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtevex.rider.R
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The schedule edit (ScheduleEditFragment), the work preferences' other screen as the registry
 * hands it (ServiceHolder's altScreen), lists the courier's weekdays; a day tapped opens its
 * interval editor, where the hours picked and saved are kept at the backend and shown back on the
 * week.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ScheduleEditScreenTest {
    private lateinit var backend: Backend
    private lateinit var network: NetworkApi
    private val router = GlobalRouter(false)

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        network = app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
    }

    @After
    fun tearDown() = backend.stop()

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Confirms the hour the open picker (the start's or the end's) offers first. */
    private fun pick(editor: Fragment) {
        var picker: TimePickerDialog? = null
        idleUntil { picker = editor.childFragmentManager.findFragmentByTag(IntervalEditFragment.PICKER_TAG) as TimePickerDialog?; picker?.view != null }
        picker!!.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        idleUntil { editor.childFragmentManager.findFragmentByTag(IntervalEditFragment.PICKER_TAG) == null }
    }

    @Test
    fun aDaysHoursPickedAndSavedAreKeptAndShownOnTheWeek() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.content })
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, R.id.content))
        router.navigateTo(ServiceHolder().getService().altScreen())
        idleUntil { activity.findViewById<RecyclerView>(R.id.intervals_list)?.rows()?.size == 7 }
        val list = activity.findViewById<RecyclerView>(R.id.intervals_list)
        val monday = list.rows().first()
        assertEquals(activity.getString(R.string.schedule_edit_day_off), monday.findViewById<TextView>(R.id.day_interval).text.toString())
        monday.performClick()

        var editor: Fragment? = null
        idleUntil { editor = activity.supportFragmentManager.fragments.firstOrNull { it is IntervalEditFragment && it.view != null }; editor != null }
        val screen = editor!!.requireView()
        // the start at the first hour allowed, the end the shortest interval after it
        screen.findViewById<View>(R.id.start_button).performClick()
        pick(editor!!)
        screen.findViewById<View>(R.id.end_button).performClick()
        pick(editor!!)
        assertEquals("07:00", screen.findViewById<TextView>(R.id.start_button).text.toString())
        assertEquals("11:00", screen.findViewById<TextView>(R.id.end_button).text.toString())
        screen.findViewById<View>(R.id.save_button).performClick()

        // back on the week, Monday shows the hours kept at the backend
        idleUntil { activity.findViewById<RecyclerView>(R.id.intervals_list)?.rows()?.firstOrNull()
            ?.findViewById<TextView>(R.id.day_interval)?.text?.toString() == "07:00 – 11:00" }
        val week = activity.findViewById<RecyclerView>(R.id.intervals_list)
        assertEquals("07:00 – 11:00", week.rows().first().findViewById<TextView>(R.id.day_interval).text.toString())
        val kept = runBlocking { network.createService(ScheduleRestApi::class.java).getWorkIntervals() }.body()!!.days
        assertEquals(7, kept.first { it.dayOfWeek == 1 }.intervals.single().startHour)
        assertEquals(11, kept.first { it.dayOfWeek == 1 }.intervals.single().endHour)
    }
}
