package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TimetablePaths
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.commonModels.status.Status
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.OffsetDateTime

/**
 * The vehicle type sheet the registry hands the shift screen (VehicleTypeDialog:
 * VehicleTypeBottomSheet) while the new vehicle type flag is on: starting a shift with no vehicle
 * chosen asks for one; the type picked and saved is the courier's and the shift opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ShiftVehicleSheetTest {
    private val shift = ShiftScreenTest()

    @Before
    fun setUp() {
        shift.setUp()
        val app = shift.app
        shift.turnOn("isFlagJ")
        // the registry's entry, as ComponentHolder hands it
        app.apis[VehicleTypeDialog::class] = VehicleTypeFeature()
        shift.courier.settings.add("allowedVehicleTypes", JsonArray().apply { add("bike"); add("car") })
        val start = OffsetDateTime.now().plusMinutes(10).withNano(0)
        TimetablePaths.addSlot(shift.backend.store, shift.courier, start, start.plusHours(4), "Main street 1")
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

    @Test
    fun startingWithNoVehicleAsksForOneAndThePickedTypeStartsTheShift() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ShiftApiFactory().create().getFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val start = fragment.requireView().findViewById<TextView>(R.id.orders_button_clock_in)
        await { start.takeIf { it.visibility == View.VISIBLE && it.isEnabled } }.performClick()

        val sheet = await { (activity.supportFragmentManager.findFragmentByTag("VehicleTypeBottomSheet") as DialogFragment?)?.view }
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        fun row(index: Int) = list.findViewHolderForAdapterPosition(index)!!.itemView
        assertEquals(listOf("Bicycle", "Car"), (0..1).map { row(it).findViewById<TextView>(R.id.selection_title).text.toString() })
        // the rows' divider, taken through ContextHelper
        assertEquals(listOf(SelectionDividerDecoration::class), (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it)::class })
        row(1).performClick()
        await { sheet.findViewById<TextView>(R.id.confirmButton).takeIf { it.isEnabled } }.performClick()

        await { ServiceLocator2.get(ShiftManager::class.java).getCurrentShift().takeIf { it.status == Status.ACTIVE } }
        assertEquals(VehicleType.CAR, VehicleTypeHolderImpl(Preferences(shift.app)).vehicleType)
    }
}
