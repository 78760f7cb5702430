package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import backend.Backend
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelraro.libverify.api.VerificationApi

/**
 * The phone verification of login: the app's verification manager on libverify's controller,
 * against the backend stand-in; what it reports reaches the app's bus as OtpRequest events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VerificationManagerTest {
    private lateinit var backend: Backend
    private lateinit var manager: VerificationManagerImpl
    private lateinit var controller: VerifyController
    private val events = mutableListOf<OtpRequest>()

    @Subscribe
    internal fun onOtpRequest(event: OtpRequest) {
        events.add(event)
    }

    @Before
    fun start() {
        backend = Backend.start(0)
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("libverify", Context.MODE_PRIVATE)
        preferences.edit().putString("verify_server_url", backend.url()).apply()
        val bus = EventBus.builder().build()
        bus.register(this)
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        ServiceLocator2.register(CourierScreen::class.java, object : CourierScreen {})
        controller = VerifyController(context, preferences)
        manager = VerificationManagerImpl(controller, AuthStorageImpl(CryptoManager(context)))
    }

    @After
    fun stop() {
        manager.onDestroy()
        backend.stop()
    }

    /** Waits for the controller's call to the service and runs what it posted to the main thread. */
    private fun awaitStatus(status: Int): OtpRequest {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            events.firstOrNull { it.status == status }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no event with status $status; got ${events.map { it.status }}")
    }

    private fun smsCode(phone: String): String =
        java.net.URL(backend.url() + "verify/sms?phone=" + phone).readText()
            .substringAfter("\"text\":\"").substringBefore("\"")

    @Test
    fun aCodeSentBySmsVerifiesThePhone() {
        manager.startVerification("79990001122")
        val codeStep = awaitStatus(5)
        assertEquals(4, codeStep.listener!!.count)

        manager.checkSms(smsCode("79990001122"))
        val result = awaitStatus(1).result
        assertNotNull(result!!.token)
        assertEquals("79990001122", result.phone)
    }

    @Test
    fun aWrongCodeIsReportedAndANewCodeCanBeAskedFor() {
        manager.startVerification("79990001122")
        awaitStatus(5)
        val first = smsCode("79990001122")
        manager.checkSms(if (first == "0000") "1111" else "0000")
        assertEquals(VerificationApi.FailReason.INCORRECT_SMS_CODE.description, awaitStatus(10).message)

        events.clear()
        manager.onResendSms()
        awaitStatus(5)
        manager.checkSms(smsCode("79990001122"))
        assertNotNull(awaitStatus(1).result)
    }

}
