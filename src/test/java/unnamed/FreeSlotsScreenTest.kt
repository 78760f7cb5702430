package unnamed

import android.Manifest
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/**
 * The free slots screen (FreeSlotsFragment) as the shift screen opens it while the new free slots
 * are on: the filter chip opens the filter sheet (ShiftJobsTest takes a slot from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class FreeSlotsScreenTest {
    private val shift = ShiftScreenTest()
    private val fix = Location("gps").apply { latitude = 55.7600; longitude = 37.6110 }

    @Before
    fun setUp() {
        shift.setUp()
        val app = shift.app
        // the app's client gives its graphs an error callback
        app.useBackend(shift.backend, shift.courier, ErrorCallback2 { _, _ -> })
        shift.turnOn("isFlagLowerD")
        app.useFix(fix)
        // the registry's entry, as ComponentHolder hands it
        app.apis[FreeSlotsApi::class] = FreeSlotsFeature()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() = shift.tearDown()

    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 8000)
    }

    /** The shift screen's "find slots" opens the free slots; gives their view. */
    private fun openFreeSlots(): View {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // the host stands in the dashboard: its content holds the shift screen and what the
        // app-wide router opens
        activity.setContentView(FrameLayout(activity).apply { id = R.id.content })
        (shift.app.apis[DatabaseHelper::class] as DatabaseHelper).navigatorHolder.subscribe(GlobalNavigator(activity, R.id.content))
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.content, ShiftApiFactory().create().getFragment(), "ShiftFragment")
            .commitNow()
        val find = await {
            activity.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.action_button) }
                    .firstOrNull { it?.text?.toString() == activity.getString(R.string.shift_find_slots) }
            }
        }
        find.performClick()

        return await { activity.supportFragmentManager.findFragmentByTag("FreeSlotsFragment")?.view }
    }

    /** The free slots' map, once ready. */
    private fun map(screen: View): com.google.android.gms.maps.GoogleMap {
        var map: com.google.android.gms.maps.GoogleMap? = null
        screen.findViewById<com.google.android.gms.maps.MapView>(R.id.mapView).getMapAsync { map = it }
        return await { map }
    }

    /** One of the map's own fields (its markers, its marker click listener). */
    private fun com.google.android.gms.maps.GoogleMap.field(name: String): Any? =
        com.google.android.gms.maps.GoogleMap::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun theFilterChipOpensTheFilterSheetWhoseDistanceNarrowsTheList() {
        val screen = openFreeSlots()
        val list = screen.findViewById<View>(R.id.lListSlot).findViewById<RecyclerView>(R.id.slotList)
        val adapter = await { (list.adapter as FreeSlotAdapter?)?.takeIf { it.currentList.filterIsInstance<TodayFreeSlot>().size > 1 } }
        val chip = await { screen.findViewById<RecyclerView>(R.id.daysList).getChildAt(0) }
        chip.performClick()

        val sheet = screen.findViewById<View>(R.id.lFilter)
        await { sheet.takeIf { BottomSheetBehavior.from(it).state == BottomSheetBehavior.STATE_EXPANDED } }
        sheet.findViewById<EditText>(R.id.etDistance).setText("1")
        await { sheet.findViewById<View>(R.id.secondaryButton).takeIf { it.isEnabled } }.performClick()

        // the backend's zones within a kilometre of the courier: the nearest one alone
        val zones = await { adapter.currentList.filterIsInstance<TodayFreeSlot>().takeIf { it.size == 1 } }
        assertEquals("Tverskaya street 7", zones.single().zoneInfo.address)
    }

    /** A slot the courier holds today: its zone is marked once among the zones with open slots. */
    @Test
    fun theZoneOfASlotHeldIsMarkedOnce() {
        val midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toOffsetDateTime()
        // a slot held today that is not under way, which would hide the shift screen's "find slots"
        val start = if (java.time.LocalTime.now().hour < 12) midnight.plusHours(20) else midnight
        backend.TimetablePaths.addSlot(shift.backend.store, shift.courier, start, start.plusHours(2), "Tverskaya street 7")
        val screen = openFreeSlots()
        val list = screen.findViewById<View>(R.id.lListSlot).findViewById<RecyclerView>(R.id.slotList)
        await { (list.adapter as FreeSlotAdapter?)?.currentList?.takeIf { rows -> rows.any { it is SlotVO } && rows.any { it is TodayFreeSlot } } }

        @Suppress("UNCHECKED_CAST")
        val markers = map(screen).field("markers") as List<com.google.android.gms.maps.model.Marker>
        val zones = await { markers.mapNotNull { it.tag as? Long }.takeIf { it.size >= 3 } }
        assertEquals(listOf(1L, 2L, 3L), zones)
    }

    /** A zone's open times, shown from its marker, leave with its closed sheet on the next frame. */
    @Test
    fun closingAZoneLeavesNoTimeRows() {
        val screen = openFreeSlots()
        val map = map(screen)
        @Suppress("UNCHECKED_CAST")
        val zone = await { (map.field("markers") as List<com.google.android.gms.maps.model.Marker>).firstOrNull { it.tag is Long } }
        (map.field("onMarkerClickListener") as com.google.android.gms.maps.GoogleMap.OnMarkerClickListener).onMarkerClick(zone)
        val times = screen.findViewById<View>(R.id.lInfo).findViewById<RecyclerView>(R.id.timeList)
        await { times.laidOut().layoutManager!!.childCount.takeIf { it > 0 } }

        screen.findViewById<View>(R.id.lInfo).findViewById<View>(R.id.closeButton).performClick()
        assertEquals(0, times.laidOut().layoutManager!!.childCount)
    }
}
