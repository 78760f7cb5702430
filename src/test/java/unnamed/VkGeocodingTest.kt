package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.GeocodePaths
import com.evtevex.rider.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Geocoding on the VK maps server (the remote config's VK maps flag on): the registry's geocoder,
 * as `ComponentHolder` builds it (`GeocoderSourceFactory`: `MapsInteractorImpl`), finds the courier
 * map's slot address at the stand-in's building and routes to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class VkGeocodingTest {

    private lateinit var backend: Backend
    private val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.76; longitude = 37.62 }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        app.useBackend(backend, backend.store.addCourier("+79990001301", "Ivan"), ErrorCallback2 { _, _ -> })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val config = app.useConfig { method ->
            when (method.name) {
                "isVkMapsEnabled", "isLocationManagerEnabled" -> true
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        // The map's own fix.
        app.apis[LocationApi::class] = object : LocationApi {
            override suspend fun getCurrentLocation(timeout: Long): Location? = fix
            override fun requestLocation(interval: Long, hardUpdates: Boolean): Flow<Location> = emptyFlow()
            override fun getLastLocation(receiveLastLocation: (Location?) -> Unit) = receiveLastLocation(fix)
            override fun stopLocationUpdates() {}
            override fun release() {}
        }
        app.apis[GeocoderSource::class] = GeocoderSourceFactory(app).create()
        // The maps server's address the app hands the SDK (vk_maps_base_url): this stand-in's.
        VkMapsKoinContext.koinApp.modules(module { single { VkMapsDependency(backend.url()) } })
        GeocodePaths.place(backend.store, "street", "Lenina", "", "Moscow", 55.71, 37.51)
        GeocodePaths.place(backend.store, "building", "Lenina", "5", "Moscow", 55.70, 37.50)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun theSlotAddressIsFoundOnTheMapsServerAndRoutedTo() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val navigation = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=55.7,37.5&mode=w"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(navigation, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "maps.app"; name = "maps.app.Navigation" }
        })
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CourierMapFragment.newInstance(55.0, 37.0, "Old street", "Lenina 5", 300))
            .commitNow()
        val route = activity.findViewById<View>(R.id.actionButton)
        // The route opens once the slot's point is known.
        idleUntil {
            route.performClick()
            shadowOf(activity).peekNextStartedActivity() != null
        }

        assertEquals("Lenina 5", activity.findViewById<TextView>(R.id.titleText).text.toString())
        @Suppress("DEPRECATION")
        val target = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(navigation.data, target.data)
    }
}
