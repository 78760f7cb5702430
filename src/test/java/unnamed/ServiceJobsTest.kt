package unnamed

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.LoginActivity
import com.evtevex.rider.businesslayer.activities.SplashActivity
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import com.evtevex.rider.commonModels.status.Status
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The app's receivers and services at their jobs, under App from the manifest with the backend
 * stand-in on the app's address: the manifest's GPS receiver warns the open screen when GPS goes
 * off; the location service's control receiver (registered by NetworkMonitorService as the service
 * starts) stops it when the shift is over; the location manager's own receiver tells the app's bus
 * when the location status may have changed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceJobsTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private val closing = mutableListOf<() -> Unit>()

    @Before
    fun start() {
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        try {
            closing.reversed().forEach { it() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            backend.stop()
        }
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun gpsSwitchedOffShowsTheLocationDialogOnTheOpenScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        closing += { splash.pause().stop().destroy() }
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        closing += { login.pause().stop().destroy() }

        // the location manager broadcasts PROVIDERS_CHANGED, which the manifest's receiver hears
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.location_disabled_message),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun theShiftOverAtTheServerStopsTheRunningLocationService() {
        val courier = backend.store.addCourier("+79990008811", "Lena")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        ServiceLocator2.get(ShiftManager::class.java).saveShiftInfo("9", null, null, Status.ACTIVE, false, null)
        val controller = Robolectric.buildService(BackgroundService::class.java, Intent(app, BackgroundService::class.java))
            .create().startCommand(0, 1)
        closing += { controller.destroy() }

        // the state the app loads (no shift open at the stand-in: inactive)
        ServiceLocator2.get(StateManager::class.java).loadAndEmitStatus()

        await { shadowOf(controller.get()).isStoppedBySelf }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    class StatusEvents {
        val received = mutableListOf<AppStateEvent>()

        @Subscribe
        fun onStatus(event: AppStateEvent) {
            received += event
        }
    }

    @Test
    fun theLocationStatusBroadcastReachesTheAppsBus() {
        val events = StatusEvents()
        EventBus.getDefault().register(events)
        closing += { EventBus.getDefault().unregister(events) }

        // what the location manager sends after each fix it queues and each send
        ServiceLocator2.get(LocationManager2::class.java).sendStatusBroadcast()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(events.received.isNotEmpty())
    }
}
