/*
 * Starts the beacon service from the intent the app's own start call queues, then sends it find
 * and stop broadcasts. It checks the foreground notification and the monitored regions after each
 * stage. The main looper is idled after each batch of broadcasts, so the service has handled them
 * before anything is asserted.
 */
package com.evtevex.rider.beaconsImpl.service

import android.app.Application
import android.os.Looper
import org.altbeacon.beacon.BeaconManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BeaconInfo
import unnamed.asRegion

/**
 * The beacon service as its own start and broadcasts drive it, in the app, over the AltBeacon
 * stand-in (a phone with no beacon radio).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DCBeaconServiceTest {

    @Test
    fun aBeaconStartsMonitoringOnceAnotherIsAddedByBroadcastAndTheStopBroadcastEndsIt() {
        val app = RuntimeEnvironment.getApplication() as Application
        val first = BeaconInfo("42", "7", "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6", 1, 2)
        // This differs from the first only in minor, and the test expects it to become a second
        // region: the region list must hold two entries.
        val second = first.copy(minor = 3)

        DCBeaconService.startService(app, first)
        // startService only records the intent, so the service is built from that recorded intent
        // and its create and start command are run by hand.
        val controller = Robolectric.buildService(DCBeaconService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        val service = controller.get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        DCBeaconService.sendFindIntent(app, first)
        DCBeaconService.sendFindIntent(app, second)
        shadowOf(Looper.getMainLooper()).idle()
        val beacons = BeaconManager.getInstanceForApplication(app)
        // The expected list follows the order the two find broadcasts were sent.
        assertEquals(listOf(first.asRegion(), second.asRegion()), beacons.monitoredRegions.toList())

        DCBeaconService.sendStopIntent(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The empty region list is checked only after destroy.
        controller.destroy()
        assertEquals(emptyList<Any>(), beacons.monitoredRegions.toList())
    }
}
