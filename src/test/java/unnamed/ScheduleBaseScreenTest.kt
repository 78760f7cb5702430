package unnamed

import android.Manifest
import android.location.Location
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.TimetablePaths
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.CurrentLocation
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.commonModels.status.Status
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The schedule's start page as the dashboard's schedule entry opens it (the registry's
 * ScheduleApi, ScheduleBaseFeature, through the app-wide router): the courier's open shift with
 * its closure, and the entries to the schedule, the work preferences and the free slots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ScheduleBaseScreenTest {
    private lateinit var backend: Backend
    private lateinit var network: NetworkApi
    private lateinit var app: RegistryApp
    private val router = GlobalRouter(false)
    private val slotEnd = OffsetDateTime.now().plusHours(3).withNano(0)
    private val fix = Location("gps").apply { latitude = 55.7600; longitude = 37.6110 }

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        app = RuntimeEnvironment.getApplication() as RegistryApp
        network = app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        // the courier's shift, opened in the slot under way
        TimetablePaths.addSlot(backend.store, courier, OffsetDateTime.now().minusHours(1), slotEnd, "Main street 1")
        runBlocking { shifts().startShift(StartShiftRequest(CurrentLocation(55.76, 37.61), null)) }
        turnOn("isFlagLowerJ")
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
        app.apis[TabSource::class] = TabSourceFactory().create()
        app.apis[WorkPreferencesApi::class] = ServiceHolder().getService()
        app.apis[SessionProvider::class] = SessionFactory()
        app.apis[FreeSlotsApi::class] = FreeSlotsFeature()
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
    }

    @After
    fun tearDown() = backend.stop()

    private fun shifts() = ShiftRepoImpl(network.createService(CourierApi3::class.java), network.featureCheck)

    /** The remote config with [flags] on, the others off. */
    private fun turnOn(vararg flags: String) = app.useConfig { method ->
        if (method.returnType == java.lang.Boolean.TYPE) method.name in flags else null
    }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The start page opened as the dashboard opens it, once its rows show the open shift. */
    private fun open(): Host {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.content })
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, R.id.content))
        router.navigate(ScheduleBaseFeature().getScheduleScreen())
        idleUntil { activity.findViewById<RecyclerView>(R.id.schedule_base_list)?.rows()?.size == 4 }
        return activity
    }

    /** The row holding [id], once the page shows it (the shift's row comes with its load). */
    private fun Host.row(id: Int): View {
        val list = findViewById<RecyclerView>(R.id.schedule_base_list)
        idleUntil { list.rows().any { it.findViewById<View>(id) != null } }
        return list.rows().firstNotNullOf { it.findViewById<View>(id) }
    }

    @Test
    fun theStartPageShowsTheOpenShiftAndItsPreferencesEntryOpensTheScheduleEdit() {
        val activity = open()

        assertEquals("Delivery zone", (activity.row(R.id.zone_name) as TextView).text.toString())
        assertEquals("Main street 1", activity.findViewById<TextView>(R.id.address).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.time).text.endsWith(" - " + slotEnd.format(DateTimeFormatter.ofPattern("HH:mm"))))
        activity.row(R.id.preferences_button).performClick()

        idleUntil { activity.findViewById<RecyclerView>(R.id.intervals_list)?.rows()?.size == 7 }
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.intervals_list).rows().size)
    }

    @Test
    fun theSlotIsClosedWithTheReasonPicked() {
        val activity = open()
        activity.row(R.id.close_slot_button).performClick()

        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.select_view) != null }
        val sheet = ShadowDialog.getLatestDialog()
        val reasons = sheet.findViewById<View>(R.id.select_view).findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { reasons.rows().size == 3 }
        reasons.rows()[1].performClick()
        sheet.findViewById<View>(R.id.submit_btn).performClick()

        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(Status.INACTIVE, runBlocking { shifts().getStatus() }.state)
        assertEquals("The work shift is closed", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }

    @Test
    fun theScheduleEntryOpensTheTimetableWhileTheNewTimetableIsOn() {
        turnOn("isFlagLowerJ", "isNewTimetableEnabled")
        val activity = open()
        activity.row(R.id.schedule_button).performClick()

        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is DeliverySlotFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is DeliverySlotFragment)
    }

    @Test
    fun theFreeSlotsEntryOpensFreeFloatWithTheZonesNearTheCourier() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.useFix(fix)
        app.useNoGeocoder()
        val activity = open()
        activity.row(R.id.free_float_row).performClick()

        idleUntil { (activity.findViewById<RecyclerView>(R.id.rvSlots)?.adapter as SlotsAdapter?)?.currentList?.count { it is SlotAddress } == 3 }
        assertEquals(3, (activity.findViewById<RecyclerView>(R.id.rvSlots).adapter as SlotsAdapter).currentList.count { it is SlotAddress })
    }
}
