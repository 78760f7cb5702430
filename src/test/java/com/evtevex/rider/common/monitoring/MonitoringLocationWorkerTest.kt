/*
 * Logs a courier in, puts them on an active shift and starts tracking, then runs the scheduled
 * monitoring worker once by hand. Sentry is set up to capture events in memory instead of sending
 * them. The test expects exactly one report that the background service was stopped and no report
 * about gaps in fixes. The backend runs on port 8090 for the whole class, and Sentry is closed
 * after each test.
 */
package com.evtevex.rider.common.monitoring

import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import java.util.concurrent.Executors
import backend.Backend
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import com.evtevex.rider.App
import com.evtevex.rider.commonModels.status.Status
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ComponentHolder
import unnamed.LocationManager2
import unnamed.Preferences
import unnamed.ServiceLocator2
import unnamed.ShiftManager

/**
 * The location monitoring as the app runs it: a logged-in courier on shift starts tracking, which
 * schedules the worker; run with no location service running and no fix received or sent, it
 * reports the stopped service through the app's trackers (Sentry's among them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MonitoringLocationWorkerTest {

    /**
     * Filled by Sentry's beforeSend, which may run on another thread, so every read and write goes
     * through synchronized(sent).
     */
    private val sent = mutableListOf<SentryEvent>()

    /**
     * Sentry is global, so it is closed after each test; otherwise this test's beforeSend would go
     * on capturing events in later tests.
     */
    @After
    fun closeSentry() {
        Sentry.close()
    }

    @Test
    fun onShiftTheWorkerReportsTheStoppedLocationService() {
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(Looper.getMainLooper()).idle()
        // The DSN only has to be valid for Sentry to enable itself. beforeSend stores each event
        // and returns null, which drops it before it is sent.
        Sentry.init { options: SentryOptions ->
            options.dsn = "https://key@localhost/1"
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> synchronized(sent) { sent.add(event) }; null }
        }
        val courier = backend.store.addCourier("+79990005566", "Monitor")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // Saved as ACTIVE so that tracking treats the courier as on shift.
        ServiceLocator2.get(ShiftManager::class.java).saveShiftInfo("7", null, null, Status.ACTIVE, false, null)

        // With true, the test expects this to both start BackgroundService and enqueue the unique
        // work named "MonitoringLocationWorker"; the next two checks confirm both.
        ServiceLocator2.get(LocationManager2::class.java).checkAndStartTracking(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BackgroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // single() fails if the unique work has no entry or more than one.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("MonitoringLocationWorker").get().single()
        assertTrue(work.tags.contains(MonitoringLocationWorker::class.java.name))

        // A run as WorkManager makes it: the worker built with the work's parameters
        val manager = WorkManagerImpl.getInstance(app)
        // Mirrors a real run: the work's own id and tags, plus WorkManager's task executor,
        // database and processor for the progress and foreground updaters.
        val parameters = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), manager.workTaskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            WorkProgressUpdater(manager.workDatabase, manager.workTaskExecutor),
            WorkForegroundUpdater(manager.workDatabase, manager.processor, manager.workTaskExecutor))
        // doWork runs synchronously on the test thread; its reports reach Sentry later.
        assertEquals(ListenableWorker.Result.success(), MonitoringLocationWorker(app, parameters).doWork())
        // The first run to find the service down keeps the time it did
        assertTrue(Preferences(app).getLong("background_service_stopping_time", 0) > 0)

        // Events arrive asynchronously. The loop polls every 20 ms for up to 10 s until the
        // stopped report shows up.
        val deadline = System.currentTimeMillis() + 10_000
        fun stopped() = synchronized(sent) { sent.filter { it.message?.message == "background_service_was_stopped" } }
        while (stopped().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // single() also proves the stopped service was reported exactly once.
        val event = stopped().single()
        assertTrue(event.tags!!.getValue("background_service_stopping_time").isNotEmpty())
        // A stopped service is reported alone: no gap in received or sent fixes in the same run
        assertEquals(emptyList<String>(), synchronized(sent) { sent.mapNotNull { it.message?.message }
            .filter { it.startsWith("problems_with") || it == "problems_because_of_fake_location" } })
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(8090)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
