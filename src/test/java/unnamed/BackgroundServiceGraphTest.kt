package unnamed

import android.Manifest
import android.app.Notification
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.Backend
import com.evtevex.rider.App
import com.evtevex.rider.commonModels.status.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import com.evtevex.rider.businesslayer.activities.LoginActivity
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * The location service as the app creates it: its graph (BackgroundServiceComponent over the app's
 * core graph) gives it what it runs on, so it comes up in the foreground with the shift's
 * notification, which opens the login; on shift, the fixes the device gives reach the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackgroundServiceGraphTest {

    private val services = mutableListOf<ServiceController<BackgroundService>>()

    @After
    fun stop() {
        services.forEach { it.destroy() }
        FirebaseRemoteConfig.getInstance().reset()
    }

    @Test
    fun theAppsGraphStartsTheServiceInTheForeground() {
        val app = RuntimeEnvironment.getApplication() as App

        val service = Robolectric.buildService(BackgroundService::class.java).create().also { services += it }.get()

        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.shift_active_notification), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(LoginActivity::class.java.name, shadowOf(notification.contentIntent).savedIntents.last().component?.className)
    }

    /** A logged-in courier on shift: tracking starts the service, which sends the device's fix to the server. */
    @Test
    fun onShiftTheDevicesFixesReachTheServer() {
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(Looper.getMainLooper()).idle()
        val courier = backend.store.addCourier("+79990007788", "Track")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val device = app.getSystemService(LocationManager::class.java)
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the remote config's choice of the platform's location (Play's fused one is a device's)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("use_android_location_feature_3_13_1" to "true"))
        ServiceLocator2.get(ShiftManager::class.java).saveShiftInfo("7", null, null, Status.ACTIVE, false, null)

        ServiceLocator2.get(LocationManager2::class.java).checkAndStartTracking(true)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(BackgroundService::class.java.name, started?.component?.className)
        services += Robolectric.buildService(BackgroundService::class.java, started).create().startCommand(0, 1)

        // The device's fixes come one update interval apart (the remote config's 10 s): a fix
        // no newer than that after the last is not delivered. With tracking off in the config, a
        // pass may read the queue before its fix is stored; the next fix's pass sends it.
        var fixes = 0
        val deadline = System.currentTimeMillis() + 20_000
        while (backend.store.locations[courier.id].isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(device).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 55.7961
                longitude = 49.1064
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = TimeUnit.SECONDS.toNanos(10L * ++fixes)
            })
            shadowOf(Looper.getMainLooper()).idle()
            val next = System.currentTimeMillis() + 1_000
            while (backend.store.locations[courier.id].isNullOrEmpty() && System.currentTimeMillis() < next) Thread.sleep(50)
        }
        val sent = backend.store.locations.getValue(courier.id).first()
        assertEquals("55.7961", sent.get("lat").asString)
        assertEquals("49.1064", sent.get("long").asString)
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
