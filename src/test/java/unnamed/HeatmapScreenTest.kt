/*
 * Drives HeatmapFragment inside a Host activity against a Backend started fresh for each test and
 * stopped in stop(). setUp wires the app's registry: the backend and a courier whose surge tariff
 * pays for heat 2, a location permission, a config whose only true flag is isEnabled, a
 * LocationApi that always reports the same fix, and TrackManager and StateManager entries on the
 * service locator. The first test seeds heat into three H3 cells at resolution 8 and reads the
 * view model's state stream to see which are drawn and listed. The second reads the map's markers
 * and camera. The third stops the backend so that the load fails.
 */
package unnamed

import android.Manifest
import android.graphics.Color
import android.location.Location
import android.os.Looper
import android.view.View
import backend.Backend
import backend.HeatmapPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.JsonParser
import com.uber.h3core.H3Core
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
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

/**
 * The heat map (HeatmapFragment, the heat map tab's screen): the stand-in's hot cells around the
 * courier that the courier's surge tariff rewards, drawn in the colour of their heat and listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class HeatmapScreenTest {

    private lateinit var backend: Backend
    /**
     * Every LocationApi call below answers with this fix, so its resolution-8 cell is the one the
     * screen treats as around the courier.
     */
    private val fix = Location("gps").apply { latitude = 55.7601; longitude = 37.6112 }
    /**
     * Used to compute the same cell addresses and boundaries that the screen is expected to
     * produce.
     */
    private val h3 = H3Core.newInstance()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001202", "Pavel")
        // the courier's surge tariff at the backend pays 150 for heat 2
        courier.settings.add("tariff", JsonParser.parseString("""{"surge":[{"value":2,"price":150}]}"""))
        // Errors passed to this callback are ignored.
        app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Any Boolean-returning config method answers true only if it is named isEnabled, and
        // every other method returns null.
        val config = app.useConfig { method ->
            if (method.returnType == java.lang.Boolean.TYPE) method.name == "isEnabled" else null
        }
        // Both the one-shot and the last-location calls give the fix, and requestLocation emits
        // nothing, so the position never moves from the fix.
        app.apis[LocationApi::class] = object : LocationApi {
            override suspend fun getCurrentLocation(timeout: Long): Location? = fix
            override fun requestLocation(interval: Long, hardUpdates: Boolean): Flow<Location> = emptyFlow()
            override fun getLastLocation(receiveLastLocation: (Location?) -> Unit) = receiveLastLocation(fix)
            override fun stopLocationUpdates() {}
            override fun release() {}
        }
        val preferences = Preferences(app)
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        // Any call on this RiderApi throws, so the test fails if the screen reaches the courier
        // API.
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the screen calls no courier API")
        } as RiderApi
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        // StateManager is built on the same Preferences instance that the TrackManager uses.
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun theRewardedHotCellsAroundTheCourierAreDrawnInTheirHeatsColour() {
        // The cell containing the fix. kRing with k = 1 returns that cell and its neighbours, so
        // the first entry that differs from it is an adjacent cell.
        val here = h3.geoToH3Address(fix.latitude, fix.longitude, 8)
        val next = h3.kRing(here, 1).first { it != here }
        // This cell lies more than four degrees of latitude north of the fix, well outside the
        // area around the courier.
        val farAway = h3.geoToH3Address(59.93, 30.31, 8)
        // The tariff has a price only for value 2. Here gets heat 2 and a reward of 150; next gets
        // heat 1 and no reward; farAway gets heat 2 but is out of range.
        HeatmapPaths.heat(backend.store, here, 2)
        HeatmapPaths.heat(backend.store, next, 1)
        HeatmapPaths.heat(backend.store, farAway, 2)

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = HeatmapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val drawn = mutableListOf<HeatmapViewState.DrawPolygons>()
        val listed = mutableListOf<HeatmapViewState.UpdateMarkers>()
        // observeForever records every emitted state, and idleUntil then waits until an
        // UpdateMarkers arrives with at least one item.
        fragment.viewModel.getState().observeForever {
            if (it is HeatmapViewState.DrawPolygons) drawn += it
            if (it is HeatmapViewState.UpdateMarkers) listed += it
        }
        idleUntil { listed.any { it.items.isNotEmpty() } }

        // The cell in view that the tariff rewards (heat 2: 150) is drawn and listed; the next one
        // (heat 1, no reward) and the far one are not.
        assertEquals(1, drawn.last().polygons.size)
        val item = listed.last().items.single()
        assertEquals(here, item.h3Address)
        assertEquals(150, item.surgeReward)
        // Heat 2 takes the second of the remote config's default colours.
        assertEquals(Color.parseColor("#80ffa801"), item.color)
        // The listed boundary must match H3's own boundary for the cell, vertex by vertex and in
        // the same order.
        assertEquals(h3.h3ToGeoBoundary(here).map { LatLng(it.lat, it.lng) }, item.boundary)
    }

    @Test
    fun theCourierIsMarkedOnceAtTheFixWhichTheCentreButtonReturnsTo() {
        // The last position LocationManager2 stored before the screen opened, away from the fix.
        Preferences(RuntimeEnvironment.getApplication()).setString("last_location", Json.encodeToString(GeoPoint(55.70, 37.50)))

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HeatmapFragment()).commitNow()
        var map: GoogleMap? = null
        // The map arrives through a callback, and idleUntil waits until it has been delivered.
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        idleUntil { map != null }
        // The stand-in map keeps its markers in memory (no cell is hot, so none is listed).
        @Suppress("UNCHECKED_CAST")
        val markers = GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>
        // The courier's marker is added asynchronously, so the test waits for it.
        idleUntil { markers.isNotEmpty() }
        val here = LatLng(fix.latitude, fix.longitude)
        // The marker sits at the fix and not at the stored last_location of 55.70, 37.50, so the
        // fresh location takes precedence.
        assertEquals(listOf(here), markers.map { it.position })

        // Moving the camera to 55.0, 37.0 gives the button a camera position to bring back from.
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.0, 37.0), 13f))
        // Two clicks check that repeating the action neither adds a second courier marker nor
        // leaves the camera elsewhere.
        repeat(2) { activity.findViewById<View>(R.id.openListButton).performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(here), markers.map { it.position })
        // The camera target is back exactly on the fix.
        assertEquals(here, map!!.cameraPosition.target)
    }

    @Test
    fun aFailedLoadShowsTheError() {
        // With the backend stopped before the screen opens, its request fails, and the screen must
        // reveal errorStub.
        backend.stop()

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HeatmapFragment()).commitNow()
        val error = activity.findViewById<View>(R.id.errorStub)
        idleUntil { error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, error.visibility)
    }
}
