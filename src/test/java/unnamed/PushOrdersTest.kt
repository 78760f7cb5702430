/*
 * Checks the push-order poll end to end under Robolectric. A Backend is started once for the class
 * on port 8090, and a courier is created on it with tokens. Those tokens go into the app's
 * authorization. One order with an acceptance deadline is assigned to that courier. A single
 * fetchOrders call must post exactly one notification and mark the courier's push as delivered.
 * After the notifications are cancelled, a second fetch must post nothing.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import backend.Backend
import backend.OrdersPaths
import backend.PushOrdersPaths
import com.evtevex.rider.App
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push orders as BackgroundService polls them: the app's registry gives its PushOrdersApi (the
 * push orders' graph over the backend stand-in on the app's address, a courier logged in), and
 * each fetch shows the offered orders' notifications and reports them received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushOrdersTest {

    @Test
    fun anOfferedOrderIsNotifiedOnceAndItsReceiptReachesTheBackend() {
        val app = RuntimeEnvironment.getApplication() as App
        val courier = backend.store.addCourier("+79990005566", "Offer")
        val tokens = backend.store.issueTokens(courier)
        // The key and both tokens are set before any fetch, so the resolved PushOrdersApi calls
        // the backend as this courier.
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // parseString builds a new JsonObject each time, so adding the deadline here leaves the
        // shared sample order untouched for other tests.
        val order = JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject
        order.addProperty("acceptTillDateTime", "2026-12-15T10:03:00+0300")
        OrdersPaths.assign(backend.store, courier, order)
        val pushOrders = (app as ComponentApplication).appComponent().resolve(PushOrdersApi::class)
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)

        runBlocking { pushOrders.fetchOrders() }

        val shown = notifications.allNotifications.single()
        assertEquals("New order", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Order A1 from Cafe (North) waits for you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // single() fails if the backend holds more than one push for the courier. A set
        // deliveredAt shows the fetch reported the receipt.
        assertNotNull(PushOrdersPaths.pushes(backend.store, courier).single().deliveredAt)

        // received, it is not offered again
        manager.cancelAll()
        runBlocking { pushOrders.fetchOrders() }
        assertEquals(0, notifications.allNotifications.size)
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
