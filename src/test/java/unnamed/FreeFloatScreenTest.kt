/*
 * Opens FreeFloatFragment in a bare Host against a backend started for each test. It checks the
 * slot list, taking a slot and giving it up, and the filters screen's label and list. setUp wires
 * the network, the location permission, a fixed GPS position and a config that answers false
 * before any screen opens. The backend answers on its own threads, so each step polls the main
 * looper with idleUntil. takenSlots asks the backend directly through FiltersInteractor, so the
 * state of a slot is checked apart from what the screen shows.
 */
package unnamed

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtevex.rider.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/**
 * Free float (FreeFloatFragment, the free float tab) against the backend stand-in: the zones near
 * the courier with their slots, a slot taken once confirmed and given up, and the filters screen's
 * count and its filters applied to the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class FreeFloatScreenTest {
    private lateinit var backend: Backend
    private lateinit var repo: FreeFloatRepositoryImpl
    /**
     * The same position is given to the app and used by takenSlots, so the screen and the test
     * measure distances from one point.
     */
    private val fix = Location("gps").apply { latitude = 55.7600; longitude = 37.6110 }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        // The error callback ignores every error it is given.
        val network = app.useBackend(backend, backend.store.addCourier("+79990001155", "Pavel"), ErrorCallback2 { _, _ -> })
        // This repository uses the same network as the app, and only takenSlots uses it.
        repo = FreeFloatRepositoryImpl(network.createService(FreeFloatSlotsApi::class.java), network.featureCheck)
        // The location permission is granted before open(), so the fragment can read the fix as
        // soon as it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.useFix(fix)
        // The device's geocoder: Robolectric's finds nothing, so the screen names the coordinates.
        app.useNoGeocoder()
        app.useConfig { method ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * The main looper moves forward 50 ms at a time, with a 10 ms sleep so the backend threads can
     * answer, for at most 5 s. A timeout does not fail here, so the assertions after each call do
     * the checking.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // A last idle runs whatever was posted when the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * commitNow attaches the tab's fragment before open returns, so the callers can start polling
     * its views at once.
     */
    private fun open(): Host {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.content })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.content, TabSourceFactory().create().createFreeFloatTab().createFragment()!!, "FreeFloatFragment")
            .commitNow()
        return activity
    }

    /**
     * The adapter's list mixes SlotAddress headers with SlotModel rows.
     */
    private fun Host.rows(): List<Any> = (findViewById<RecyclerView>(R.id.rvSlots).adapter as SlotsAdapter).currentList

    /**
     * The trailing true limits the count to taken slots, as the counts below show: 0 before
     * confirming, 1 after, and 0 after giving the slot up.
     */
    private fun takenSlots() = runBlocking { FiltersInteractor(repo).countSlots(fix.latitude, fix.longitude, null, null, null, true) }

    @Test
    fun listsTheZonesNearTheCourierAndTakesASlotOnceConfirmedThenGivesItUp() {
        val activity = open()
        idleUntil { activity.rows().count { it is SlotAddress } == 3 }

        assertEquals(listOf("Tverskaya street 7", "Leninsky avenue 30", "Profsoyuznaya street 56"),
            activity.rows().filterIsInstance<SlotAddress>().map { it.title })
        val rows = activity.findViewById<RecyclerView>(R.id.rvSlots)
        // Position 0 is the first zone's header, so position 1 is its first slot.
        val slot = activity.rows()[1] as SlotModel
        // Tapping a free slot opens a confirmation dialog and takes nothing yet, so takenSlots
        // stays at 0 until the positive button is pressed.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.activateButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(0, takenSlots())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { slot.isActive }
        assertTrue(slot.isActive)
        assertEquals(1, takenSlots())

        // A taken slot tapped is given up at once.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.activateButton).performClick()
        idleUntil { !slot.isActive }
        assertFalse(slot.isActive)
        assertEquals(0, takenSlots())
    }

    @Test
    fun theFiltersCountTheSlotsTheyLetThroughAndNarrowTheList() {
        val activity = open()
        idleUntil { activity.rows().count { it is SlotAddress } == 3 }

        activity.findViewById<android.view.View>(R.id.filtersButton).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("FiltersFragment")?.view != null }
        // The zones within 1 km: the first only, with its 18 slots.
        activity.findViewById<android.widget.EditText>(R.id.firstInput).setText("1")
        val label = activity.findViewById<android.widget.TextView>(R.id.label)
        idleUntil { label.text.toString() == "Show 18 slots" }
        assertEquals("Show 18 slots", label.text.toString())

        // The switch (UiSwitch) counts the taken slots only: none.
        val taken = activity.findViewById<com.evtevex.rider.ui.view.UiSwitch>(R.id.toggle)
        // Turning the switch on leaves no slots, and turning it off brings back the 18 slots of
        // the first zone.
        taken.performClick()
        idleUntil { label.text.toString() == "No slots match the filters" }
        assertEquals("No slots match the filters", label.text.toString())
        taken.performClick()
        idleUntil { label.text.toString() == "Show 18 slots" }

        // Tapping the label applies the filters and narrows the list to the one zone.
        label.performClick()
        idleUntil { activity.rows().count { it is SlotAddress } == 1 }
        assertEquals(listOf("Tverskaya street 7"), activity.rows().filterIsInstance<SlotAddress>().map { it.title })
    }

    /** A distance typed past what a number holds sets no filter: every slot is counted. */
    @Test
    fun aDistanceTooLongForANumberCountsEverySlot() {
        val activity = open()
        idleUntil { activity.rows().count { it is SlotAddress } == 3 }
        activity.findViewById<android.view.View>(R.id.filtersButton).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("FiltersFragment")?.view != null }

        // The label shows 54 slots, the same count as all three zones with no distance set.
        activity.findViewById<android.widget.EditText>(R.id.firstInput).setText("99999999999")
        val label = activity.findViewById<android.widget.TextView>(R.id.label)
        idleUntil { label.text.toString() == "Show 54 slots" }
        assertEquals("Show 54 slots", label.text.toString())
    }
}
