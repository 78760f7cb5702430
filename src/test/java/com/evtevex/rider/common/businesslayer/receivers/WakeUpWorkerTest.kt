/*
 * Runs the wake-up worker directly, for a courier the test logs in and puts on an active shift. It
 * then checks that the background service was started and that the stored push token reached the
 * backend. The backend is started once for the class on port 8090. Token delivery finishes after
 * doWork returns, so the test polls for it.
 */
package com.evtevex.rider.common.businesslayer.receivers

import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.evtevex.rider.App
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import com.evtevex.rider.commonModels.status.Status
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthorisationManager
import unnamed.ComponentHolder
import unnamed.ServiceLocator2
import unnamed.ShiftManager

/**
 * The wake-up worker as WorkManager runs it, for a logged-in courier on shift: it starts location
 * tracking again and hands the backend the push token it has not yet received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WakeUpWorkerTest {

    @Test
    fun wakingUpRestartsTrackingAndSendsTheUndeliveredPushToken() {
        val app = RuntimeEnvironment.getApplication() as App
        // Lets the main-thread work posted during the app's start run before the test changes any
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        val courier = backend.store.addCourier("+79990007788", "Wake")
        // The backend's store issues the tokens; the first becomes the access token and the second
        // the refresh token on the app's authorization.
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // Only the status matters here: ACTIVE is what makes the courier count as on shift.
        ServiceLocator2.get(ShiftManager::class.java).saveShiftInfo("7", null, null, Status.ACTIVE, false, null)
        val auth = ServiceLocator2.get(AuthorisationManager::class.java)
        // Saved but not yet delivered, so getDeliveredPushToken still differs from it until the
        // worker has sent it.
        auth.savePushToken("push-7")

        val executor = Executors.newSingleThreadExecutor()
        // Built by hand with one executor for both work and tasks. Both the progress updater and
        // the foreground updater return a future that is already set, so any such call made by the
        // worker completes at once.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        assertEquals(ListenableWorker.Result.success(), WakeUpWorker(app, params).doWork())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BackgroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // The token is sent asynchronously. The loop checks every 20 ms and gives up after 10 s,
        // and the asserts below then report what actually arrived.
        val deadline = System.currentTimeMillis() + 10_000
        while (auth.getDeliveredPushToken() != "push-7" && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The backend keeps the received token as the courier's mobile id, keyed by courier id.
        assertEquals("push-7", backend.store.mobileIds[courier.id])
        assertEquals("push-7", auth.getDeliveredPushToken())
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
