/*
 * Tests ActivenessRepoImpl on a plain Application, with no app graph. The chain is built by hand:
 * AuthorizedApiClientFactory with the courier's tokens and the backend's URL, an
 * AuthorizationRepositoryImpl, and the repo over ActivenessApi3. Each suspending repo call runs on
 * Dispatchers.IO while the test thread blocks in runBlocking.
 */
package unnamed

import android.app.Application
import backend.ActivenessPaths
import backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The courier's activeness points, level and achievements through ActivenessRepoImpl against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ActivenessRepoTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var repo: ActivenessApi

    @Before
    fun startBackend() {
        // Port 0 here; the client reads its base address from backend.url() through the
        // StringProvider, not from a fixed port.
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001133", "Anna")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        repo = ActivenessRepoImpl(retrofit.create(ActivenessApi3::class.java), authorization)
    }

    @After
    fun stop() = backend.stop()

    /**
     * Runs the suspending call on the IO dispatcher and blocks until it returns its value.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun pointsEarnedRaiseTheLevelAndTheLatestAchievementsComeFirst() {
        // A new courier with no points starts at Bronze.
        assertEquals("Bronze", io { repo.getEntryPoint() }.level.name)
        ActivenessPaths.addPoints(backend.store, courier, 120)
        ActivenessPaths.achieve(backend.store, courier, "night", "Night owl", "Ten night orders", 10f, "done", 1, 1)
        ActivenessPaths.achieve(backend.store, courier, "rain", "Rain rider", "Orders in the rain", 3f, "in_progress", null, null)

        // getAchievementsCount answers with the points total: 120 here, and 10 + 10 − 3 = 17 in
        // the history test.
        assertEquals(120, io { repo.getAchievementsCount() })
        val level = io { repo.getEntryPoint() }.level
        assertEquals("Silver", level.name)
        assertEquals(100, level.points.min)
        // Silver's awards: the first two are active and the third is not.
        assertEquals(listOf(true, true, false), level.awards.map { it.active })
        // Asking for one achievement returns only the one added last.
        val latest = io { repo.getAchievementsShort(1) }.achievements.single()
        assertEquals("rain", latest.code)
        // At this layer a group that was not sent stays null; ShortAchievementMapper later turns
        // it into 1.
        assertEquals(null, latest.group)
    }

    @Test
    fun historyPagesTheEventsNewestFirstWithTheirDaysTotals() {
        // Noon keeps minusHours(2) on today and minusDays(1) on yesterday.
        val today = java.time.OffsetDateTime.now().withHour(12)
        ActivenessPaths.event(backend.store, courier, today.minusDays(1), "Order", "Delivered on time", "+", 10, "A-1")
        ActivenessPaths.event(backend.store, courier, today.minusHours(2), "Order", "Delivered on time", "+", 10, "A-2")
        ActivenessPaths.event(backend.store, courier, today, "Late", "Delivered late", "-", -3, "A-3")

        // The first argument is the page size and the second the offset: (2, 0) returns the two
        // newest events, and (2, 2) the one left.
        val first = io { repo.getHistory(2, 0) }
        assertEquals(listOf("A-3", "A-2"), first.history.map { it.orderCode })
        // The first page's summary covers only today, 10 − 3 = 7.
        assertEquals(listOf(today.toLocalDate().toString() to 7), first.summary.map { it.date to it.points })
        val last = io { repo.getHistory(2, 2) }
        assertEquals(listOf("A-1"), last.history.map { it.orderCode })
        assertEquals(10, last.summary.single().points)
        assertEquals(17, io { repo.getAchievementsCount() })
    }
}
