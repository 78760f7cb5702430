/*
 * Checks breaks and the timetable through their Retrofit repositories against a Backend started
 * anew for each test. The setup adds a courier, issues its tokens, and opens a shift that spans
 * the current time so that breaks can be started. It then builds an authorized client on the
 * backend's URL, and both repositories share one authorization repository over it. Tokens is the
 * in-memory token holder the client reads; the other tests in the package reuse it.
 */
package unnamed

import android.app.Application
import backend.Backend
import backend.BreakPaths
import backend.TimetablePaths
import com.evtevex.rider.breaksImpl.data.dto.BreakResponseType
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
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
import java.lang.reflect.Proxy
import java.time.OffsetDateTime

/**
 * Breaks and the timetable through their repositories, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ShiftsRepoTest {
    private lateinit var backend: Backend
    private lateinit var repo: BreaksRepoImpl
    private lateinit var timetable: TimetableRepoImpl
    private lateinit var courier: backend.Store.Courier

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        // A new Backend for each test, so this fixed phone number does not clash across tests.
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = Tokens(backend.store.issueTokens(courier))
        // The shift runs from an hour ago to seven hours ahead, so the break requests fall inside
        // it.
        BreakPaths.startShift(backend.store, courier, OffsetDateTime.now().minusHours(1), OffsetDateTime.now().plusHours(7))
        // The StringProvider lambda reads backend.url() when it is called, and that URL includes
        // the port picked at start.
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        repo = BreaksRepoImpl(retrofit.create(BreaksApi::class.java), authorization)
        timetable = TimetableRepoImpl(retrofit.create(TimetableApi::class.java), authorization,
            TimetableResponseMapper(IntervalResponseMapper(CancellationMapper())))
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun aBreakTakenRunsUntilEndedAndUsesUpItsKind() = runBlocking {
        val started = repo.startBreak(BreakStartRequest("meal_break"))
        assertEquals(BreakResponseType.MEAL_BREAK, started.type)
        assertEquals(BreakResponseType.MEAL_BREAK, repo.getBreaksInfo().active!!.type)
        // one break at a time
        assertThrows(ApiErrorException::class.java) { runBlocking { repo.startBreak(BreakStartRequest("technical_issues")) } }

        repo.finishBreak()

        val info = repo.getBreaksInfo()
        assertNull(info.active)
        // The cast throws ClassCastException if the mapper yields any state other than Available.
        val offered = BreaksInfoMapper(BreakStateMapper()).convert(info) as BreakAvailability.Available
        // The meal break is no longer offered after it has been taken, while the technical break
        // still is.
        assertFalse(offered.mealBreak!!.isAvailable)
        assertTrue(offered.technicalBreak!!.isAvailable)
    }

    @Test
    fun aSlotHeldShowsOnTodayOfTheTimetableUntilGivenUp() = runBlocking<Unit> {
        // The slot starts today at exactly 09:00 with zero seconds and nanos, so the formatted
        // range below is exactly "09:00 - 12:00".
        val today = OffsetDateTime.now().withHour(9).withMinute(0).withSecond(0).withNano(0)
        val identifier = TimetablePaths.addSlot(backend.store, courier, today, today.withHour(12), "Main street 1")

        // the timetable screen's interactor, over the repository
        val interactor = TimetableRepositoryImpl(timetable, Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader,
            arrayOf(RemoteConfig2::class.java)) { _, _, _ -> null } as RemoteConfig2)
        val days = TimetableDayMapper(TimeSlotMapper()).map(interactor.getTimetable())
        // The test expects seven days, with today's slot on index 3.
        assertEquals(7, days.size)
        assertTrue(days[3].haveSchedules)
        val slot = days[3].intervals.filterIsInstance<ParcelableBase.IntervalItem>().single()
        assertEquals(identifier, slot.identifier)
        assertEquals("09:00 - 12:00", slot.timeRange)
        // A slot on today is expected to cancel with a penalty.
        assertEquals(CancellationType.WITH_PENALTY, slot.cancellationType)

        interactor.cancel(identifier)

        // The slot is gone once cancelled, so today has no schedules.
        assertFalse(TimetableDayMapper(TimeSlotMapper()).map(interactor.getTimetable())[3].haveSchedules)
        // a slot given up is gone
        assertThrows(ApiErrorException::class.java) { runBlocking { interactor.cancel(identifier) } }
    }

    /**
     * Takes the JWT and the refresh token from the first two entries of issued, so a shorter array
     * throws. Setters keep refreshed tokens in memory. isAuthorized is true while the JWT is
     * non-empty, and clear empties it. The API key is fixed, the expired token is always empty,
     * and load does nothing.
     */
    internal class Tokens(issued: Array<String>) : AuthorizationProvider {
        private var jwtToken = issued[0]
        private var jwtRefreshToken = issued[1]
        override fun isAuthorized() = jwtToken.isNotEmpty()
        override fun getApiKey() = "key"
        override fun setApiKey(apiKey: String) {}
        override fun getJwtToken() = jwtToken
        override fun setJwtToken(jwtToken: String) { this.jwtToken = jwtToken }
        override fun getJwtRefreshToken() = jwtRefreshToken
        override fun setJwtRefreshToken(jwtRefreshToken: String) { this.jwtRefreshToken = jwtRefreshToken }
        override fun getExpiredToken() = ""
        override fun setExpiredToken(expiredToken: String) {}
        override fun load() {}
        override fun clear() { jwtToken = "" }
    }
}
