package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException
import com.evtevex.rider.common.datalayer.objects.OtpResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Logging in through AuthorisationManager against the backend stand-in: a phone with no courier is
 * refused and keeps its guest token (a courier's login and log-out: LoginScreenTest, under App).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AuthorisationManagerTest {
    private lateinit var backend: Backend
    private lateinit var context: Context
    private lateinit var manager: AuthorisationManager
    /**
     * A blocking queue lets a test wait, with poll and a timeout, for an event delivered after
     * logIn has returned.
     */
    private val completed = LinkedBlockingQueue<LogInCompleteEvent>()
    /**
     * Collects every exception passed to the ErrorHandler, in order, so a test can require exactly
     * one.
     */
    private val handled = mutableListOf<Exception>()

    /**
     * Called by the bus only because start() registers this test on it.
     */
    @Subscribe
    internal fun onLogInComplete(event: LogInCompleteEvent) {
        completed.add(event)
    }

    @Before
    fun start() {
        // Every address below is read from backend.url() rather than a fixed port.
        backend = Backend.start(0)
        context = RuntimeEnvironment.getApplication()
        // WorkManager as the app's manifest starts it (Robolectric runs no content provider)
        val work = Configuration.Builder().build()
        // Cleared back to null in stop(), so the next test installs its own.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, work, WorkManagerTaskExecutor(work.taskExecutor)))
        // A fresh bus per test keeps earlier subscribers from receiving this test's events.
        // register(this) needs the @Subscribe method above.
        val bus = EventBus.builder().build()
        bus.register(this)
        // The presenter wraps the same bus the test listens on.
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        // This single instance is handed to the client factory, the repository, the manager and
        // the verification manager.
        val tokens = AuthStorageImpl(CryptoManager(context))
        val retrofit = AuthorizedApiClientFactory(context, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        val verification = context.getSharedPreferences("libverify", Context.MODE_PRIVATE)
        manager = AuthorisationManager(
            UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java), authorization),
            tokens,
            Preferences(context),
            context,
            object : ErrorHandler {
                // Only records the exception; the refusal test compares this list with the event's
                // error.
                override fun handle(exception: Exception) {
                    handled.add(exception)
                }
            },
            object : JobApplicationStatusProvider {
                // A no-op; these tests never reach the job application step.
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(context, verification), tokens),
            ApplicationLifecycleRelayFactory().create()
        )
    }

    @After
    fun stop() {
        // The manager is destroyed while the backend is still up.
        manager.onDestroy()
        backend.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Sends an optional JSON body and returns the response text. HttpURLConnection throws from
     * inputStream on an error status, so a failed call fails the test there.
     */
    private fun call(method: String, path: String, body: String? = null): String {
        val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** The phone's verification as libverify ends it: a session and its token. */
    private fun verify(phone: String): OtpResult {
        val session = JsonParser.parseString(call("POST", "verify/phone", """{"phone":"$phone"}""")).asJsonObject
            .get("sessionId").asString
        val code = JsonParser.parseString(call("GET", "verify/sms?phone=$phone")).asJsonObject
            .get("text").asString.filter { it.isDigit() }
        val token = JsonParser.parseString(call("POST", "verify/code", """{"sessionId":"$session","code":"$code"}"""))
            .asJsonObject.get("token").asString
        return OtpResult(phone, session, token)
    }

    /** The courier's trackers, as the app registers them: a refused login is tracked. */
    private fun registerTrackers() {
        // Registered only in tests that need it, right before logIn.
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(context, Preferences(context)))
    }

    @Test
    fun aPhoneWithNoCourierIsRefusedAndKeepsItsGuestTokenForSignUp() {
        registerTrackers()

        manager.logIn(verify("79990003344"), null)
        // poll gives null after 10 s without an event, and !! then fails the test.
        val event = completed.poll(10, TimeUnit.SECONDS)!!

        assertTrue(event.error is UnauthorizedException)
        // The one refusal must be both the event's error and the only exception handled.
        assertEquals(listOf(event.error), handled)
        assertFalse(manager.isLoggedIn())
        // The guest token under "onboarding_auth_token" must survive the refusal so that sign-up
        // can use it.
        assertNotNull(Preferences(context).getString("onboarding_auth_token", null))
    }

    @Test
    fun comingToTheForegroundAsksFirebaseForThePushTokenWhichFailsSoftlyWithoutPlayServices() {
        // The manifest's Firebase start-up provider (Robolectric runs none by itself) over the
        // app's Firebase settings
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        // Becoming visible is what starts the token fetch checked below.
        manager.onVisibilityChanged(context, true)

        // the fetch the manager started fails on this device (no Play services): nothing stored
        val fetch = FirebaseMessaging.getInstance().token
        // The task finishes away from the main thread, so the test polls for up to 10 s. It then
        // idles the main looper so completion listeners run before the asserts.
        val deadline = System.currentTimeMillis() + 10000
        while (!fetch.isComplete && System.currentTimeMillis() < deadline) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fetch.isComplete)
        assertFalse(fetch.isSuccessful)
        assertEquals("", manager.getPushToken())
    }
}
