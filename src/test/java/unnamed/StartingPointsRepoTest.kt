/*
 * Checks the starting points through their repository over an authorized Retrofit client, against
 * a Backend started anew for each test on a free port. The courier, tokens and authorization are
 * set up as in ShiftsRepoTest, reusing its Tokens. The test reads the points, marks the second one
 * preferred, reads again, unmarks it and reads once more. Each read goes to the backend, so the
 * flags reflect what the server stored.
 */
package unnamed

import android.app.Application
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Work preferences: the starting points through their repository against the backend stand-in;
 * a point marked preferred stays so until it is unmarked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StartingPointsRepoTest {
    private lateinit var backend: Backend
    private lateinit var repo: ItemDataSource

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        repo = StartingPointsMapRepoImpl(retrofit.create(ScheduleRestApi::class.java), authorization, StartingPointMapper2())
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun aPointMarkedPreferredIsListedAsPreferredUntilUnmarked() = runBlocking<Unit> {
        val points = repo.getStartingPoints()
        // The backend returns these three points in this order.
        assertEquals(listOf("Tverskaya street 7", "Leninsky avenue 30", "Profsoyuznaya street 56"), points.map { it.address })
        // Compared with a tolerance of 1e-9, so the value must come through the mapper unchanged.
        assertEquals(55.7075, points[1].lat, 1e-9)

        repo.postStartingPointPreffered(points[1].pointId)
        // Only index 1, the point just marked, comes back preferred.
        assertEquals(listOf(false, true, false), repo.getStartingPoints().map { it.isFavorite })

        repo.deleteStartingPointPreffered(points[1].pointId)
        // After unmarking, no point is preferred.
        assertEquals(listOf(false, false, false), repo.getStartingPoints().map { it.isFavorite })
    }
}
