/*
 * Opens FilterDialogFragment in a host activity and drives it through its views. The start-date
 * field opens a DatePickerDialog, and confirming a date and then pressing apply sends a DateRange
 * back as a fragment result. setUp attaches a local backend strictly, gives the screen component a
 * proxy config whose reports feature allows at most 31 days, and registers a track manager. It
 * also clears the reports component so the dialog's graph uses these registrations. Each test
 * opens the dialog with a period counted back from the current moment.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.ReportsFeatureModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date

/**
 * The reports' period dialog (FilterDialogFragment, through the reports' graph): a day picked as
 * the period's start and applied reaches the list under its request; a period longer than the
 * reports cover cannot be applied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class PeriodDialogTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        app.useBackendStrictly(backend, courier, "the period dialog calls")
        // Only getScreenFlow is meant to be used; getScreenRouter throws if anything reaches it.
        app.apis[ScreenComponent::class] = object : ScreenComponent {
            // The dynamic proxy answers every RemoteConfig2 call by its return type: a
            // ReportsFeatureModel for the reports feature and null for everything else.
            override fun getScreenFlow() = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader,
                arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
                when (method.returnType) {
                    // maxPeriod = 31 is the limit the second test exceeds with a 40-day period.
                    ReportsFeatureModel::class.java -> ReportsFeatureModel(isEnable = true, maxPeriod = 31)
                    else -> null
                }
            } as RemoteConfig2

            override fun getScreenRouter() = error("not looked up")
        }
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        // Cleared so the reports graph is built from this test's registrations rather than an
        // earlier test's.
        ReportsComponent.clear()
    }

    @After
    fun tearDown() {
        // setUp starts a new backend for every test, so each one is stopped here.
        backend.stop()
    }

    /**
     * The current time of day shifted back by whole days, so daysAgo(0) is the current moment.
     */
    private fun daysAgo(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.time

    private fun open(activity: FragmentActivity, from: Date, to: Date): FilterDialogFragment {
        // The request's first value is the result key the host listens on, and the second is the
        // bundle key the DateRange is stored under.
        val dialog = FilterDialogFragment.newInstance(from, to, RequestModel("choose_period", "period"))
        // commitNow attaches the dialog synchronously, so requireView works right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        return dialog
    }

    @Test
    fun aPickedStartDayIsAppliedToTheList() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        var period: DateRange? = null
        // Results go to the activity's listener while it is started, and the activity from setup()
        // is already resumed.
        activity.supportFragmentManager.setFragmentResultListener("choose_period", activity) { _, bundle ->
            period = bundle.getParcelable("period")
        }
        val to = daysAgo(0)
        val dialog = open(activity, daysAgo(10), to)
        val view = dialog.requireView()

        // Clicking the from field shows a DatePickerDialog, which is fetched below as the latest
        // dialog shown.
        view.findViewById<TextView>(R.id.dateFromEdit).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val picked = Calendar.getInstance().apply { time = daysAgo(5) }
        // Calendar.MONTH is zero-based, which is also what updateDate takes.
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the date callback and any posted work before apply is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<TextView>(R.id.applyButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val start = Calendar.getInstance().apply { timeInMillis = period!!.start }
        // Only the day of the year is compared, because the time of day the picker leaves is not
        // part of the check.
        assertEquals(picked.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR))
        // Picking a start leaves the end alone, so it must equal the exact millisecond passed in.
        assertEquals(to.time, period!!.end)
        // applying closes the dialog
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is FilterDialogFragment })
    }

    @Test
    fun aPeriodLongerThanTheReportsCoverCannotBeApplied() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = open(activity, daysAgo(40), daysAgo(0))

        // Forty days exceeds the configured maximum of 31, so apply is disabled with no
        // interaction at all.
        assertFalse(dialog.requireView().findViewById<TextView>(R.id.applyButton).isEnabled)
    }
}
