/*
 * Runs the work preferences screens in RegistryApp against a local Backend holding one courier.
 * setUp points the app at that backend and builds a starting points repository over the same
 * network, so a test can read the backend's state directly. It also fakes the app config with
 * location enabled and installs a GlobalRouter whose navigator places fragments in a container of
 * a Host activity. Tests navigate through the router, then poll with await, which idles the main
 * looper until a value appears or ten seconds pass. openMap grants location, enables GPS, opens
 * the map and feeds a fix until its list shows three points.
 */
package unnamed

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Store
import com.evtevex.rider.R
import com.evtevex.rider.ui.editText.UiSearchEditText
import com.google.maps.android.clustering.view.DefaultClusterRenderer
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
import kotlinx.coroutines.runBlocking

/**
 * Work preferences (the registry's ServiceHolder): the starting points map's search keeps the
 * matching points, a marker tapped shows its point; the last favourite cannot be given up
 * (ShiftJobsTest chooses a point from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class WorkPreferencesScreenTest {
    private lateinit var backend: Backend
    private lateinit var courier: Store.Courier
    private lateinit var router: GlobalRouter
    private lateinit var activity: Host
    private lateinit var points: ItemDataSource

    @Before
    fun setUp() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // useBackend gives the network the app uses, so favourites() sees what the screens have
        // saved at the backend.
        val network = app.useBackend(backend, courier)
        points = StartingPointsMapRepoImpl(network.createService(ScheduleRestApi::class.java), network.featureCheck, StartingPointMapper2())
        // Config calls are answered by method name: isLocationManagerEnabled gives true, any other
        // boolean method gives false, and everything else gives null.
        app.useConfig { method ->
            when (method.name) {
                "isLocationManagerEnabled" -> true
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        router = GlobalRouter(false)
        // Screens that ask the app for DatabaseHelper get the test's router, so their navigation
        // reaches the navigator subscribed below.
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The content is replaced by a FrameLayout with the CONTAINER id. GlobalNavigator puts
        // fragments into it, and shown() reads from it.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // The navigator is subscribed only after the container exists, so the first navigateTo has
        // a place to go.
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, CONTAINER))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Polls until what() gives a non-null value, and null means not yet. Each round idles the main
     * looper, then sleeps 20 ms to let background threads progress. After ten seconds error()
     * throws IllegalStateException("timed out").
     */
    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** The ids of the courier's favourite points at the backend. */
    private fun favourites() = runBlocking { points.getStartingPoints().filter { it.isFavorite }.map { it.pointId } }

    /** The app's toasts show their text in their own view. */
    private fun toastText() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * Gives the fragment now in the container, or null before the first one is attached.
     */
    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(CONTAINER)

    /** The list's rows as name and subtitle, once there are [count]. */
    private fun rows(list: RecyclerView, count: Int): List<View> = await {
        // The list is measured and laid out on every poll so that newly arrived data is bound into
        // child rows. The result is null, so polling continues, until the child count equals count
        // exactly. The tall layout leaves room for all the expected rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == count }
    }

    /**
     * Gives "name|subtitle". The subtitle is appended as its CharSequence.
     */
    private fun text(row: View) =
        row.findViewById<TextView>(R.id.nameText).text.toString() + "|" + row.findViewById<TextView>(R.id.subtitleText).text

    /** Opens the starting points map and gives the device's fix; returns the map and its list. */
    private fun openMap(): Pair<StartingPointMapFragment, RecyclerView> {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // Location permission and an enabled GPS provider are set before the map opens, so it can
        // request updates from the shadow LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val device = app.getSystemService(LocationManager::class.java)
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // The registry's service screen is the starting points map, as the await below expects.
        router.navigateTo(ServiceHolder().getService().screen())
        val map = await { shown() as? StartingPointMapFragment }
        // The fix carries the current time and a 5 m accuracy.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7601
            longitude = 37.6112
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        val list = map.requireView().findViewById<RecyclerView>(R.id.listView)
        // The fix is re-sent on every poll, so a listener registered after an earlier delivery
        // still gets it. The wait ends once the list holds exactly three rows.
        await {
            shadowOf(device).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            list.childCount.takeIf { it == 3 }
        }
        return map to list
    }

    @Test
    fun theSearchKeepsThePointsThatMatch() {
        val (map, list) = openMap()
        // "lenin" is lowercase, yet the matching point's address is capitalised.
        map.requireView().findViewById<UiSearchEditText>(R.id.searchView).editText.setText("lenin")
        // the search waits for 300 ms without typing
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))

        // Only one row remains after filtering, and it is the one with the matching address.
        assertEquals(listOf("Leninsky avenue 30"), rows(list, 1).map { it.findViewById<TextView>(R.id.addressText).text.toString() })
    }

    @Test
    fun aPointsMarkerTappedOnTheMapShowsThePoint() {
        val (map, _) = openMap()
        // openMap returned only after the list filled, and the test expects the cluster manager to
        // exist by then.
        val clusters = map.clusterManager!!
        // The marker item for the address is awaited, because the cluster manager's items may be
        // added after the list shows.
        val point = await { clusters.algorithm.items.find { it.startingPointModel.address == "Leninsky avenue 30" } }
        // maps-utils groups the points for the zoom and draws their markers from a worker thread
        val marker = await { (clusters.renderer as DefaultClusterRenderer<StartingPointMarker>).getMarker(point) }
        clusters.onMarkerClick(marker) // the map hands its marker taps to the cluster manager
        // The tap's effects run on the main looper, so it is idled before addressView is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Leninsky avenue 30", map.requireView().findViewById<TextView>(R.id.addressView).text.toString())
    }

    @Test
    fun theLastFavouriteIsKept() {
        // Point 3 is made a favourite at the backend before the screen opens, so the list shows it
        // as the single favourite that rows(..., 1) waits for.
        runBlocking { points.postStartingPointPreffered(3) }

        router.navigateTo(FavoritePointFragment.newInstance())
        val favourites = await { shown() as? FavoritePointFragment }
        val favourite = rows(favourites.requireView().findViewById(R.id.recyclerView), 1).single()
        // Only the name part before "|" is compared, with "|" appended back, so the subtitle's
        // text does not matter.
        assertEquals("Zone 3|", text(favourite).substringBefore("|") + "|")

        // Tapping the star of the only favourite must be refused: a toast explains why, and the
        // backend still holds point 3.
        favourite.findViewById<View>(R.id.favoriteIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("At least one starting point stays chosen", toastText())
        assertEquals(listOf(3), favourites())
    }

    private companion object {
        /**
         * The id given to the container FrameLayout. setUp, GlobalNavigator and shown() all use
         * this same value.
         */
        const val CONTAINER = 0x7f0a0ffd
    }
}
