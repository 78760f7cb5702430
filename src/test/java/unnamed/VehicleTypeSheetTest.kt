/*
 * Opens the vehicle type sheet in Robolectric with BIKE and CAR, checks that the rows show their
 * titles in the order given, then picks the second row and presses save. The pick must reach both
 * the StateManager registered by the shared graph and the activity's RESULT_OK intent.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.BottomSheetActivity
import com.evtevex.rider.common.datalayer.objects.VehicleType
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
 * The vehicle type sheet BottomSheetActivity opens (NavigationImpl.createVehicleTypesIntent's): it
 * lists the types it is given, and the type picked and saved is kept as the courier's and
 * handed back as the activity's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SelfEmployedNotificationsTest.GraphApp::class)
class VehicleTypeSheetTest {
    /**
     * The setup and teardown of SelfEmployedNotificationsTest, whose GraphApp is also this test's
     * application, registers the managers before each test and stops them after.
     */
    private val graph = SelfEmployedNotificationsTest()

    @Before
    fun registerManagers() = graph.registerManagers()

    @After
    fun stop() = graph.stop()

    @Test
    fun thePickedTypeIsSavedAndHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        val intent = BottomSheetActivity.createIntent(app, arrayListOf(VehicleType.BIKE, VehicleType.CAR))
        val controller = Robolectric.buildActivity(BottomSheetActivity::class.java, intent).setup()
        val activity = controller.get()
        // Runs the work posted to the main looper during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The explicit measure and layout make the RecyclerView create and bind its rows. Without
        // them, findViewHolderForAdapterPosition would give null and the !! in row() would throw.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        fun row(index: Int) = list.findViewHolderForAdapterPosition(index)!!.itemView
        // BIKE is shown as "Bicycle", so the titles come from the sheet's own labels, not from the
        // enum names.
        assertEquals(listOf("Bicycle", "Car"), (0..1).map { row(it).findViewById<TextView>(R.id.selection_title).text.toString() })

        // Row 1 is CAR. Idling before save lets the selection be processed before save reads it.
        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(VehicleType.CAR, ServiceLocator2.get(StateManager::class.java).vehicleType)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The type is handed back under the "result_key_vehicle_type" extra.
        assertEquals(VehicleType.CAR, shadowOf(activity).resultIntent.getParcelableExtra<VehicleType>("result_key_vehicle_type"))
    }
}
