/*
 * Runs the two activeness workers directly, without WorkManager's scheduler. run builds
 * WorkerParameters by hand over a single-thread executor, with a ProgressUpdater that records
 * every progress Data and a ForegroundUpdater that does nothing, then blocks on the worker's
 * startWork future. setUp starts a Backend on port 8090 and logs a courier with 42 points in
 * through the app's authorization holder. Each test runs a worker once against the live backend,
 * stops the backend and runs the worker again to see a failed read.
 */
package unnamed

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.ActivenessPaths
import backend.Backend
import com.evtevex.rider.App
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker
import com.google.firebase.provider.FirebaseInitProvider
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The points worker (UpdateActivenessPointsWorker) and the loyalty worker (UpdateLoyaltyInfoWorker),
 * which the loyalty push schedules (ActivenessFromStartTest), as WorkManager runs them in the app
 * (App, its activeness graph injecting them, a courier logged in at the stand-in on the app's address):
 * the points worker reads the courier's points and publishes them as its progress; a failed read
 * fails the work. The loyalty worker keeps the courier's level on the device, untouched by a failed read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivenessPointsWorkerTest {

    private lateinit var backend: Backend
    /**
     * Progress from every run in a test accumulates here; it is read after the first, successful
     * run.
     */
    private val progress = mutableListOf<Data>()

    @Before
    fun setUp() {
        DependencyGraph.clear()
        backend = Backend.start(8090)
        val app = RuntimeEnvironment.getApplication() as App
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        val courier = backend.store.addCourier("+79990001155", "Ilya")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        ActivenessPaths.addPoints(backend.store, courier, 42)
    }

    @After
    fun stop() {
        // A test may already have stopped the backend; runCatching keeps teardown going if
        // stopping again throws, so the graph is still cleared.
        runCatching { backend.stop() }
        DependencyGraph.clear()
    }

    /**
     * Builds the points worker unless another factory is passed; the loyalty test passes one for
     * UpdateLoyaltyInfoWorker.
     */
    private fun run(worker: (WorkerParameters) -> ListenableWorker = { UpdateActivenessPointsWorker(RuntimeEnvironment.getApplication(), it) }): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // Records each progress update and answers with an already completed future, so the
        // worker's setProgress call never waits.
        val updater = ProgressUpdater { _, _, data ->
            progress += data
            SettableFuture.create<Void>().apply { set(null) }
        }
        // Empty input, no tags and a run attempt count of 0; both task executors use the same
        // single thread.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), updater,
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        // Blocks the test until the worker finishes and returns its Result.
        return worker(params).startWork().get()
    }

    @Test
    fun publishesThePointsAndFailsWhenTheBackendCannotBeReached() {
        assertEquals(ListenableWorker.Result.success(), run())
        // The points come back under the "points" key; the default of -1 would show the key was
        // absent.
        assertEquals(listOf(42), progress.map { it.getInt("points", -1) })
        backend.stop()
        assertEquals(ListenableWorker.Result.failure(), run())
    }

    @Test
    fun theLoyaltyWorkerKeepsTheLevelAndLeavesItWhenTheBackendCannotBeReached() {
        val loyalty = { params: WorkerParameters -> UpdateLoyaltyInfoWorker(RuntimeEnvironment.getApplication(), params) }
        val preferences = Preferences(RuntimeEnvironment.getApplication())
        assertEquals(ListenableWorker.Result.success(), run(loyalty))
        val kept = preferences.getString("activeness_info")!!
        // 42 points is below Silver's 100, so the stored level is Bronze.
        assertEquals("Bronze", ActivenessInteractorImpl.json.decodeFromString(EntryPointEntity.serializer(), kept).level.name)
        backend.stop()
        assertEquals(ListenableWorker.Result.failure(), run(loyalty))
        // The failed run leaves the stored JSON exactly as the successful run wrote it.
        assertEquals(kept, preferences.getString("activeness_info"))
    }
}
