/*
 * Runs a courier's shift end to end through the app's repositories against a local Backend started
 * for each test, checking every step against the status the server reports back. startBackend
 * issues tokens for one freshly added courier and builds a single authorized Retrofit client and
 * AuthorizationRepositoryImpl, which all five repositories share, so they act for the same courier
 * over one backend store. Tests seed slots straight into that store with TimetablePaths, then read
 * each effect back through a different repository than the one that caused it.
 */
package unnamed

import android.app.Application
import backend.Backend
import backend.TimetablePaths
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.objects.CurrentLocation
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.free_float_impl.data.main.dto.SlotFiltersRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsRequest
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.OffsetDateTime

/**
 * A work shift from the slot it opens in to its closing, and free-float slots taken into the
 * timetable, through the repositories against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ShiftLifecycleTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var shifts: ShiftRepoImpl
    private lateinit var schedule: ScheduleBaseRepoImpl
    private lateinit var breaks: BreaksRepoImpl
    private lateinit var timetable: TimetableRepoImpl
    private lateinit var freeFloat: FreeFloatRepositoryImpl
    private val here = StartShiftRequest(CurrentLocation(55.7601, 37.6112), null)

    @Before
    fun startBackend() {
        // Port 0 lets the system pick a free port; the client gets its base URL from backend.url()
        // through the StringProvider below.
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001133", "Olga")
        // Tokens the store issues for this courier authorize every request without going through a
        // login.
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        shifts = ShiftRepoImpl(retrofit.create(CourierApi3::class.java), authorization)
        schedule = ScheduleBaseRepoImpl(retrofit.create(ScheduleRestApi::class.java), authorization)
        breaks = BreaksRepoImpl(retrofit.create(BreaksApi::class.java), authorization)
        // Timetable responses pass through this mapper chain before getTimetable returns them.
        timetable = TimetableRepoImpl(retrofit.create(TimetableApi::class.java), authorization,
            TimetableResponseMapper(IntervalResponseMapper(CancellationMapper())))
        freeFloat = FreeFloatRepositoryImpl(retrofit.create(FreeFloatSlotsApi::class.java), authorization)
    }

    @After
    fun stopBackend() {
        // Stopped after each test so the next one starts from an empty store.
        backend.stop()
    }

    @Test
    fun aShiftOpensInTheSlotHeldPausesForABreakAndClosesWithAReason() = runBlocking<Unit> {
        // With no slot in the store the courier starts INACTIVE.
        assertEquals(Status.INACTIVE, shifts.getStatus().state)
        // no slot under way: nothing to open a shift from
        assertThrows(ApiErrorException::class.java) { runBlocking { shifts.startShift(here) } }

        val now = OffsetDateTime.now()
        // The slot began an hour ago and ends in three hours, so it is under way now, which is
        // what turns the state to READY_TO_START.
        TimetablePaths.addSlot(backend.store, courier, now.minusHours(1), now.plusHours(3), "Main street 1")
        assertEquals(Status.READY_TO_START, shifts.getStatus().state)

        val opened = shifts.startShift(here).workShift
        // A second start, here with no location, returns the same startDate, so starting again
        // does not open another shift.
        assertEquals(opened.startDate, shifts.startShift(null).workShift.startDate)
        val status = shifts.getStatus()
        assertEquals(Status.ACTIVE, status.state)
        assertNotNull(status.workShift!!.startDate)
        // The zone in the status carries the seeded slot's starting-point address, tying the shift
        // to the slot it opened in.
        assertEquals("Main street 1", status.deliveryZone!!.startingPoint!!.address)

        breaks.startBreak(BreakStartRequest("technical_issues"))
        assertEquals(Status.PAUSED, shifts.getStatus().state)
        breaks.finishBreak()
        assertEquals(Status.ACTIVE, shifts.getStatus().state)

        // Only a code from the server's own list of reasons closes the shift; an arbitrary code is
        // refused with ApiErrorException.
        val reason = schedule.getSlotClosureReasons().first()
        assertThrows(ApiErrorException::class.java) { runBlocking { schedule.postClosureSlot(WorkShiftStopRequest("bored")) } }
        schedule.postClosureSlot(WorkShiftStopRequest(reason.code))

        // The state is read through the schedule repository to show every repository sees the same
        // close.
        val closed = schedule.getRiderState()
        assertEquals(Status.INACTIVE, closed.state)
        assertNull(closed.workShift)
        // the slot the shift ran in is given up with it
        assertTrue(timetable.getTimetable().days.all { it.intervals.isEmpty() })
    }

    @Test
    fun freeFloatSlotsTakenStandInTheTimetableUntilGivenUp() = runBlocking<Unit> {
        val near = SlotsRequest(latitude = 55.7601, longitude = 37.6112, filters = SlotFiltersRequest(4, 4, 2))
        val zones = freeFloat.loadSlots(near).deliveryZones
        // Only zone id 1 is found near these coordinates.
        assertEquals(listOf(1L), zones.map { it.id })
        val slot = zones.single().slots.first()
        // The request names zone 1 and the offered slot's exact start and end times.
        val request = SlotRequest(1, slot.startTime, slot.endTime)

        freeFloat.activateSlot(request)

        // With every other filter null and onlyActivated set, only the slot just taken comes back,
        // marked activated.
        val taken = freeFloat.loadSlots(SlotsRequest(latitude = 55.7601, longitude = 37.6112,
            filters = SlotFiltersRequest(null, null, null, onlyActivated = true))).deliveryZones.single().slots
        assertEquals(listOf(slot.startTime to true), taken.map { it.startTime to it.isActivated })
        // The taken slot appears as a single interval across all timetable days.
        assertEquals(1, timetable.getTimetable().days.sumOf { it.intervals.size })
        // a slot overlapping one held is refused
        val overlapping = zones.single().slots[0]
        assertThrows(ApiErrorException::class.java) {
            runBlocking { freeFloat.activateSlot(SlotRequest(2, overlapping.startTime, overlapping.endTime)) }
        }

        // Giving it up with the same request removes its interval from the timetable.
        freeFloat.deactivateSlot(request)
        assertEquals(0, timetable.getTimetable().days.sumOf { it.intervals.size })
    }
}
