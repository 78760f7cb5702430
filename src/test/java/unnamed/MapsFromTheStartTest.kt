/*
 * Drives the real application through Robolectric from a logged-in start to a navigation chooser.
 * Setup starts a backend on a fixed port, writes the courier's tokens into the injector's
 * authorization holder, grants location permissions and sets two remote-config flags. The test
 * opens the dashboard, goes through the bottom navigation to the free-float list and taps a zone
 * row. It then waits for the courier map fragment and taps its action button until a chooser
 * wrapping a walking-route intent starts. Every wait goes through await, which pumps the main
 * looper and reports a fresh device location on each pass.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.GeocodePaths
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Maps from the app's start (App from the manifest, its graphs, a courier logged in,
 * the backend stand-in on the app's address, the device's location on): the courier map as the
 * free-float list opens it, its slot's address geocoded on the VK maps server (the remote config's
 * `use_vk_maps_feature_3_14_1` on, as the server sets it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapsFromTheStartTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    /**
     * Every activity controller a test builds, kept so teardown can pause, stop and destroy them
     * newest first.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * One location reused on every await pass; only its time is rewritten before each report.
     */
    private val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7601; longitude = 37.6112; accuracy = 5f }

    @Before
    fun logIn() {
        // A fixed port rather than 0, so stop() must release it before the next test binds the
        // same port again.
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        // Initialises Firebase through its provider, which the FirebaseRemoteConfig.getInstance()
        // calls below and in teardown rely on.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        val courier = backend.store.addCourier("+79990007801", "Maria")
        // issueTokens gives a list whose index 0 is used as the access JWT and index 1 as the
        // refresh token.
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // associateWith maps both flag keys to the string "true", giving a two-entry defaults map;
        // reset() in teardown clears it again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            listOf("use_android_location_feature_3_13_1", "use_vk_maps_feature_3_14_1").associateWith { "true" })
        // Shared static state is cleared after the tokens and flags are set, so each test starts
        // from an empty graph.
        DependencyGraph.clear()
        Provider6.Companion.reset()
    }

    @After
    fun stop() {
        // Activities are torn down newest first and the looper is drained so their destroy
        // callbacks run. The finally block resets remote config and stops the backend even if that
        // throws, which frees the fixed port.
        try {
            opened.reversed().forEach { it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            FirebaseRemoteConfig.getInstance().reset()
            backend.stop()
        }
    }

    /** Runs the main looper, the device giving its fix, until [found] gives something (up to 20 s). */
    private fun <T> await(what: String, found: () -> T?): T {
        // The deadline is wall-clock time. Each pass advances the paused main looper 50 ms and
        // sleeps 20 ms of real time so work on other threads can finish. At about 70 ms a pass, 20
        // s allows roughly 285 passes.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            fix.time = System.currentTimeMillis()
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // A non-null result ends the wait at once. found runs on every pass, so it must be
            // safe to repeat; the route lookup below clicks each time.
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The view shown on [activity] that [check] picks (its lists laid out on a tall screen). */
    private fun shown(activity: DashboardActivity, check: (View) -> Boolean): View = await("the view") {
        // Lists are measured and laid out by hand at 1080 by 20000 pixels so that rows far down
        // are bound as children and the view walk below can reach them.
        views(activity.window.decorView).filterIsInstance<RecyclerView>().forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 20000)
        }
        // isShown needs the view and all its ancestors visible, so rows on hidden screens are
        // skipped.
        views(activity.window.decorView).firstOrNull { it.isShown && check(it) }
    }

    @Test
    fun aZoneTappedInFreeFloatIsFoundOnTheMapsServerAndRoutedToOnFoot() {
        // The address is registered with the same coordinates the simulated location reports, so
        // the zone's point and the device position coincide.
        GeocodePaths.place(backend.store, "building", "Tverskaya street", "7", "Moscow", 55.7601, 37.6112)
        // The dashboard is started from the shift screen intent the entry point builds, and
        // setup() takes it to resumed.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, ScreenType.shift)).setup().also { opened.add(it) }.get()
        // The free-float row is awaited after the slots click because the list fills
        // asynchronously.
        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.slots).performClick()
        shown(dashboard) { it.id == R.id.free_float_row }.performClick()

        // the zone's row in the list opens the courier map on its address
        generateSequence(shown(dashboard) { it is TextView && it.text.toString() == "Tverskaya street 7" }) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        // Found by tag. await keeps pumping until the fragment exists and has created its view.
        val map = await("the courier map") { dashboard.supportFragmentManager.findFragmentByTag("CourierMapFragment")?.view }
        assertEquals("Tverskaya street 7", map.findViewById<TextView>(R.id.titleText).text.toString())

        // mode=w asks for a walking route. The chooser's wrapped intent must carry exactly this
        // data URI.
        val navigation = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=55.7601,37.6112&mode=w"))
        // Gives the package manager one activity that resolves the navigation intent, so a lookup
        // for a handler finds one.
        shadowOf(app.packageManager).addResolveInfoForIntent(navigation, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "maps.app"; name = "maps.app.Navigation" }
        })
        // the route opens once the slot's point is found
        val chooser = await("the route") {
            // Clicked on every pass: before the slot's point is found the click starts no chooser.
            // nextStartedActivity removes the intent it returns, and any intent that is not a
            // chooser is dropped.
            map.findViewById<View>(R.id.actionButton).performClick()
            shadowOf(dashboard).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
        }
        // The class-less getParcelableExtra is deprecated on newer SDKs, hence the suppression;
        // only the data URIs are compared.
        @Suppress("DEPRECATION")
        assertEquals(navigation.data, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data)
    }
}
