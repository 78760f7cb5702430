/*
 * Drives the courier map fragment inside a bare Host activity under Robolectric, with the app
 * connected to a freshly started backend and with location and geocoding replaced by fixed
 * answers. setUp registers the courier, grants fine location and installs both stubs in app.apis
 * before open adds the fragment, so the stubs are in place when the fragment starts. Each test
 * opens the map with or without a slot address, then reads the title, subtitle, action button or
 * latest toast once the main looper has run.
 */
package unnamed

import android.Manifest
import android.location.Address
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import com.evtevex.rider.R
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The courier map (CourierMapFragment, which the free-float list opens): the courier's fix with
 * its address, and a slot's address the geocoder does not find. A slot found and routed to on foot
 * is MapsFromTheStartTest's, under App.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class CourierMapScreenTest {

    /**
     * Started anew in setUp and stopped in stop, so no test sees another test's courier or data.
     */
    private lateinit var backend: Backend
    /**
     * The single fix that both the current and the last location calls return; the reverse
     * geocoder recognises only these exact coordinates, compared with ==.
     */
    private val fix = Location("gps").apply { latitude = 55.76; longitude = 37.62 }

    private fun address(line: String, latitude: Double, longitude: Double) = Address(Locale.US).apply {
        setAddressLine(0, line)
        this.latitude = latitude
        this.longitude = longitude
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        // The error callback ignores every error, so a failure only shows up through the
        // assertions.
        app.useBackend(backend, backend.store.addCourier("+79990001201", "Ivan"), ErrorCallback2 { _, _ -> })
        // Fine location is granted before any fragment opens, so the screen's permission checks
        // pass under the shadow application.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Every location call answers with fix at once: the current location ignores the timeout,
        // the last location hands fix straight to the callback, and the update stream is empty, so
        // no later fix replaces it.
        app.apis[LocationApi::class] = object : LocationApi {
            override suspend fun getCurrentLocation(timeout: Long): Location? = fix
            override fun requestLocation(interval: Long, hardUpdates: Boolean): Flow<Location> = emptyFlow()
            override fun getLastLocation(receiveLastLocation: (Location?) -> Unit) = receiveLastLocation(fix)
            override fun stopLocationUpdates() {}
            override fun release() {}
        }
        // The device's geocoder: Robolectric's finds nothing.
        app.apis[GeocoderSource::class] = object : GeocoderSource {
            // Forward geocoding returns null for every string; the second test relies on this so
            // that its slot address is not found.
            override fun geocode(str: String, continuation: Continuation<in Address>): Any? = null

            // Only the fix's coordinates give an address. The point passed to newInstance (55.0,
            // 37.0) or any other point gets null.
            override fun reverseGeocode(d: Double, d2: Double, continuation: Continuation<in Address>): Any? =
                if (d == fix.latitude && d2 == fix.longitude) address("Tverskaya 1", d, d2) else null
        }
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * commitNow attaches the fragment before the method returns. The main looper is then idled
     * three times, so tasks posted by earlier passes (geocoder answers, the toast) also run before
     * the assertions.
     */
    private fun open(slotAddress: String?): Host {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CourierMapFragment.newInstance(55.0, 37.0, "Old street", slotAddress, 300))
            .commitNow()
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        return activity
    }

    @Test
    fun theCourierModeShowsTheAddressOfTheCouriersFix() {
        // A null slot address opens the courier mode: the title is the reverse-geocoded address of
        // fix, not the "Old street" passed in.
        val activity = open(null)

        assertEquals("Tverskaya 1", activity.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(activity.getString(R.string.courier_map_courier_subtitle), activity.findViewById<TextView>(R.id.subtitleText).text.toString())
        // The courier mode has no action, so its button is hidden entirely (GONE) rather than only
        // disabled.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.actionButton).visibility)
    }

    @Test
    fun aSlotAddressNotFoundIsSaidSo() {
        // The geocoder returns null for this slot address, so the screen keeps the text it was
        // given as the title and reports the error.
        val activity = open("Nowhere 0")

        assertEquals("Nowhere 0", activity.findViewById<TextView>(R.id.titleText).text.toString())
        // The toast is read through its view, cast to TextView, so the message is taken from the
        // view the screen put into the toast.
        assertEquals(activity.getString(R.string.courier_map_location_error), (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
