package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.BreakPaths
import backend.OrdersPaths
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.beaconsImpl.service.DCBeaconService
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.OffsetDateTime

/**
 * The restaurant's beacon looked for while the courier is at the restaurant (beaconsImpl),
 * under App: the order's details moved on by the courier start and stop the beacon service as the
 * remote config's beacons feature says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BeaconsFromTheStartTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun logIn() {
        DependencyGraph.clear()
        DependencyInjector.release()
        TipsComponent.release()
        ReportsComponent.clear()
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        courier = backend.store.addCourier("+79990008811", "Pavel")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // on shift (off shift the list hides its orders), order A1 on its way to restaurant 7 (situation 2), to be delivered to Main st 1
        BreakPaths.startShift(backend.store, courier, OffsetDateTime.now().minusHours(1), OffsetDateTime.now().plusHours(7))
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER.replace("\"situation\":3", "\"situation\":2")).asJsonObject
            .apply { addProperty("direccion", "Main st 1") })
        // the beacons feature on, restaurant 7's beacon, as the server's remote config gives them
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("beacons_feature_3_14_0" to "true",
            "beacons_values_3_14_0" to """{"beaconsInfo":[{"restaurantId":7,"beaconsUuid":"$UUID","beaconMajor":1,"beaconMinor":2}]}"""))
    }

    @After
    fun stop() {
        try {
            opened.reversed().forEach { it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            FirebaseRemoteConfig.getInstance().reset()
            backend.stop()
            DependencyGraph.clear()
        }
    }

    private fun <T : Activity> open(activity: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activity, intent).setup().also { opened.add(it) }.get()

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list rows under [root] (laid out on a tall screen) that show [text]. */
    private fun rows(root: View, text: String): List<View> = views(root).filterIsInstance<RecyclerView>().flatMap { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        (0 until list.childCount).map { list.getChildAt(it) }
    }.filter { texts(it).contains(text) }

    private fun situations() =
        OrdersPaths.find(backend.store, courier, "A1").getAsJsonArray("trackingHistory").map { it.asJsonObject.get("situation").asInt }

    private fun beaconStarts() = shadowOf(app).allStartedServices.filter { it.component?.className == DCBeaconService::class.java.name }

    private fun stopsSent() = shadowOf(app).broadcastIntents.count {
        it.action == DCBeaconService.SERVICE_ACTION_INTENT && it.getIntExtra(DCBeaconService.EXTRA_SERVICE_ACTION, 0) == 1
    }

    @Test
    fun atTheRestaurantTheBeaconServiceLooksForItsBeaconAndStopsOnceTheOrderIsPickedUp() {
        val list = open(DashboardActivity::class.java, app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, ScreenType.order_list))
        // on its way to the restaurant the order's card names the pickup; a tap on it opens the details
        await { rows(list.window.decorView, "Pick up at Cafe (North)").isNotEmpty() }
        rows(list.window.decorView, "Pick up at Cafe (North)").last().findViewById<View>(R.id.orderContainer).performClick()
        val details = open(MiscActivity::class.java, shadowOf(app).nextStartedActivity)
        await { rows(details.window.decorView, "Cafe (North)").isNotEmpty() }
        val next = details.findViewById<TextView>(R.id.tvOrderDetailsNextStatus)
        val onTheWay = next.text.toString()

        next.performClick()
        await { 3 in situations() && beaconStarts().isNotEmpty() }
        // the order shown as the server has it now: at the restaurant, its next status the pickup
        await { next.text.toString() != onTheWay }
        val beacon = beaconStarts().single().getParcelableExtra<BeaconInfo>(DCBeaconService.EXTRA_BEACON_INFO)!!
        assertEquals(listOf("A1", UUID, 1, 2), listOf(beacon.orderId, beacon.uuid, beacon.major, beacon.minor))
        assertEquals(0, stopsSent())

        // a second tap a second later (the button takes one a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        next.performClick()
        await { 4 in situations() && stopsSent() == 1 }
        assertEquals(listOf(1, 2, 3, 4), situations())
        assertEquals(1, stopsSent())
    }

    private companion object {
        const val UUID = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6"
    }
}
