/*
 * Checks three pieces of shift settings, each built fresh per test over Preferences on the
 * Robolectric application and, where needed, a local Backend. Work intervals go through
 * WorkScheduleInteractor2 and EditingScheduleRepoImpl to the backend, which keeps what it accepts
 * and returns the week; the vehicle type goes through VehicleSelectViewModel into
 * VehicleTypeHolderImpl, where a second view model over the same preferences finds it;
 * ShiftManager stores a shift from status fields in those preferences. Within a test, later
 * objects read what earlier ones stored.
 */
package unnamed

import android.app.Application
import backend.Backend
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.WorkIntervals
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedState
import com.evtevex.rider.commonModels.status.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Work preferences (the weekly work intervals, sent to the backend stand-in), the vehicle type
 * chosen in its sheet's view model, and the shift state the app keeps between status updates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ShiftSettingsTest {
    private lateinit var backend: Backend
    private lateinit var preferences: Preferences

    @Before
    fun start() {
        // Started for every test, though only the work-intervals test sends requests to it.
        backend = Backend.start(0)
        preferences = Preferences(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Hours are read in start-end pairs: day(1, 9, 13, 18, 22) gives intervals 9–13 and 18–22. An
     * odd count leaves a one-element chunk, and reading its end throws.
     */
    private fun day(dayOfWeek: Int, vararg hours: Int, readOnly: Boolean = false) = WorkIntervals.Day(readOnly, dayOfWeek,
        hours.toList().chunked(2).map { WorkIntervals.Interval(it[0], it[1]) })

    @Test
    fun theWeekSentIsKeptExceptReadOnlyDaysAndBadIntervalsAreRefused() = runBlocking<Unit> {
        val courier = backend.store.addCourier("+79990001144", "Anna")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        // The interactor reads its work-interval settings from this stored JSON; the extra unknown
        // key is present as well, and the test still expects startHour 8 to be read.
        preferences.putString("courier_settings", """{"preferences":{"workIntervals":{"startHour":8,"minIntervalHour":4}},"unknown":1}""")
        val interactor = WorkScheduleInteractor2(preferences, EditingScheduleRepoImpl(retrofit.create(ScheduleRestApi::class.java), authorization), object : CourierScreen {})
        assertEquals(8, interactor.workIntervals.startHour)

        // Both days are accepted; kept[0] is day 1 with intervals starting at 9 and 18.
        val kept = interactor.sendWorkIntervals(WorkIntervals(listOf(day(1, 9, 13, 18, 22), day(2, 10, 14))))
        assertEquals(listOf(9, 18), kept[0].intervals.map { it.startHour })

        // a read-only day stays as kept, whatever is sent for it
        val again = interactor.sendWorkIntervals(WorkIntervals(listOf(day(1, 7, 23, readOnly = true))))
        // The 7–23 sent for day 1 is ignored, and the reply holds day 1 with the intervals kept
        // before.
        assertEquals(listOf(9 to 13, 18 to 22), again.single().intervals.map { it.startHour to it.endHour })
        // A two-hour interval, 10–12, is refused.
        assertThrows(ApiErrorException::class.java) { runBlocking { interactor.sendWorkIntervals(WorkIntervals(listOf(day(3, 10, 12)))) } }
        // 10–15 and 14–20 overlap between 14 and 15, so the day is refused.
        assertThrows(ApiErrorException::class.java) { runBlocking { interactor.sendWorkIntervals(WorkIntervals(listOf(day(3, 10, 15, 14, 20)))) } }
    }

    @Test
    fun theVehicleTypeConfirmedIsKeptAndShownSelectedNextTime() {
        // Index 2 in this list is CAR, the type selected below.
        val types = arrayListOf(VehicleType.WALKING, VehicleType.BIKE, VehicleType.CAR)
        val model = VehicleSelectViewModel(VehicleTypeHolderImpl(preferences)).apply { vehicleTypes = types }
        val states = mutableListOf<VehicleSelectState>()
        // observeForever needs no lifecycle owner and records every state the model emits.
        model.getState().observeForever { states += it }

        // Confirming before any index is selected yields the not-selected error instead of a
        // selection.
        model.confirmSelection()
        assertEquals(VehicleSelectState.Error(R.string.vehicle_type_not_selected), states.last())
        model.selectIndex(2)
        model.confirmSelection()
        assertEquals(VehicleSelectState.Selected(VehicleType.CAR), states.last())

        // A new holder over the same preferences finds the CAR stored by the first model.
        val next = VehicleSelectViewModel(VehicleTypeHolderImpl(preferences)).apply { vehicleTypes = types }
        val shown = mutableListOf<VehicleSelectState>()
        next.getState().observeForever { shown += it }
        next.loadVehicleTypes()
        // Only the third item, CAR, is marked selected.
        assertEquals(listOf(false, false, true), (shown.last() as VehicleSelectState.Loaded).items.map { it.selected })
    }

    @Test
    fun aShiftKeptFromTheStatusIsActiveUntilStoppedAndGoneWithTheSession() {
        val shifts = ShiftManager(preferences)
        assertFalse(shifts.isShiftActive())
        // A PAUSED shift still counts as active once its fields are saved.
        shifts.saveShiftInfo("17", "2026-12-15T09:00:00+03:00", "2026-12-15T13:00:00+03:00", Status.PAUSED, true, SelfEmployedState.EMPLOYED)
        assertTrue(shifts.isShiftActive())
        // no second break while on one
        assertFalse(shifts.isPauseAvailable())
        // The planned start is stored exactly as given under shift_planned_start.
        assertEquals("2026-12-15T09:00:00+03:00", preferences.getString("shift_planned_start", null))

        // After stop the current shift reports completed and no longer counts as active.
        shifts.stop(null)
        assertTrue(shifts.getCurrentShift().isCompleted())
        assertFalse(shifts.isShiftActive())

        // reset clears the current shift, leaving it without an id.
        shifts.reset(null)
        assertNull(shifts.getCurrentShift().id)
        // the self-employment state is not the shift's: each status sets it
        assertEquals("EMPLOYED", preferences.getString("self_employed_state", null))
    }
}
