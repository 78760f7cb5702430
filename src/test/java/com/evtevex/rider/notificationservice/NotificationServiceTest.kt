/*
 * Each test logs in a fresh courier created in the backend's store, sets up Firebase's init
 * provider, then hands a message or token to a newly created messaging service. The tests check
 * three things: a shown notification and the screen it opens; a silent push that reaches listeners
 * as a local broadcast; and the backend's record of the receipt or token. The backend runs on port
 * 8090 for the whole class. Backend effects happen asynchronously, so they are polled with
 * deadlines.
 */
package com.evtevex.rider.notificationservice

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.Backend
import backend.MessagePaths
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.DeeplinkActivity
import com.evtevex.rider.commonModels.push.PushBundle
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ComponentHolder
import unnamed.HistoryFragment

/**
 * The push handler as Firebase runs it: the manifest's messaging service is created in the app
 * (App, its graph, the backend stand-in on the app's address, a courier logged in) and handed each
 * push message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationServiceTest {

    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier

    /**
     * Runs before each test, so every test gets its own courier and fresh tokens.
     */
    @Before
    fun logIn() {
        app = RuntimeEnvironment.getApplication() as App
        // Setting up the provider under its authority initialises Firebase before any messaging
        // service is created.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        courier = backend.store.addCourier("+79990003344", "Push")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
    }

    /**
     * A new service is built for each message. The main looper is idled afterwards, so main-thread
     * work the handler posted has run before anything is asserted.
     */
    private fun receive(data: Map<String, String>) {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("rider@fcm.googleapis.com").setData(data).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only notifications that carry a title count. The silent-push test relies on this list being
     * empty.
     */
    private fun shown(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.extras.getString(Notification.EXTRA_TITLE) != null }

    @Test
    fun aPushShowsItsNotificationWhichOpensItsScreenAndItsReceiptReachesTheBackend() {
        // The message is recorded in the backend's store first. Its id goes out as messageUid, and
        // the test later expects the store's deliveredAt for this message to be set.
        val message = MessagePaths.send(backend.store, courier, "New order", "Order 42 is yours", null, true)
        // The type field names the bundle class; here it is an order message for order 42.
        val bundle = """{"type":"com.evtevex.common.data.extensions.push.decorator.OrderMessage","message":"New order","orderId":"42"}"""

        receive(mapOf("title" to "New order", "text" to "Order 42 is yours", "bundle" to bundle, "messageUid" to message.id.toString()))

        val notification = shown().single()
        assertEquals("Order 42 is yours", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Firing the content intent records the activity start, which nextStartedActivity then
        // returns.
        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DeeplinkActivity::class.java.name, opened.component!!.className)
        // The raw bundle JSON is passed to the deep-link screen unchanged, under this extra key.
        assertEquals(bundle, opened.getStringExtra("com.evtevex.riderpush_bundle"))
        val screen = Robolectric.buildActivity(DeeplinkActivity::class.java, opened).setup()
        // The deep-link screen opens the history fragment for this order push.
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is HistoryFragment })

        // The receipt reaches the backend asynchronously. The loop polls every 20 ms for up to 5
        // s.
        val deadline = System.currentTimeMillis() + 5000
        while (message.deliveredAt == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotNull(message.deliveredAt)
        // closed, and the bus's main-thread deliveries run: EventBus's static default keeps its
        // poster busy for the next test in this run while one waits in the cleared looper
        screen.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewPushTokenReachesTheBackendAsTheCouriersMobileId() {
        // Delivered the way Firebase reports a refreshed token; the app is expected to send it to
        // the backend.
        Robolectric.buildService(NotificationService::class.java).create().get().onNewToken("token-2")

        val deadline = System.currentTimeMillis() + 5000
        // Polls until the backend has any mobile id for this courier, then checks that it is this
        // token.
        while (backend.store.mobileIds[courier.id] == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("token-2", backend.store.mobileIds[courier.id])
    }

    @Test
    fun aDeliveryTimePushIsSilentAndReachesTheOrderScreensAsItsBundle() {
        val received = mutableListOf<PushBundle?>()
        // Captures every bundle broadcast in the process under ACTION_PUSH_BUNDLE, in the order
        // received.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.getParcelableExtra("KEY_PUSH_BUNDLE"))
            }
        }, IntentFilter("ACTION_PUSH_BUNDLE"))

        // A delivery-time bundle: the order id and three times, which the parsed object below must
        // match field by field.
        receive(mapOf("title" to "Delivery time", "text" to "Changed", "bundle" to
            """{"type":"com.evtevex.rider.worker.componnets.push.pushBundle.UpdateDeliveryTime","orderId":"42","atClient":"12:30","atVendor":"12:00","pickup":"12:10"}"""))

        // The push shows no titled notification.
        assertTrue(shown().isEmpty())
        // Exactly one broadcast, with the bundle parsed to an object equal to one built from the
        // same four values.
        assertEquals(listOf(PushBundle.UpdateDeliveryTime("42", "12:30", "12:00", "12:10")), received)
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
