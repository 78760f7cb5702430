package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import backend.Backend
import backend.DocumentPaths
import backend.IncentivePaths
import backend.MessagePaths
import backend.OrdersPaths
import backend.PaymentPaths
import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity
import com.google.gson.JsonParser
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.activities.LoginActivity
import com.evtevex.rider.businesslayer.activities.SplashActivity
import com.evtevex.rider.startStories_impl.presentation.screen.StartStoriesActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.pelraro.libverify.api.VerificationApi
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.time.OffsetDateTime
import android.widget.TextView

/**
 * Logging in from the login screen under the app itself (App from the manifest, its graph and
 * managers), against the backend stand-in on the app's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginScreenTest {

    private lateinit var backend: Backend
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before
    fun start() {
        backend = Backend.start(8090)
        // The manifest's Firebase start-up provider, which Robolectric does not run by itself
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
    }

    @After
    fun stop() {
        // closed: their presenters leave the app's bus (EventBus's static default), which a later test's login posts to
        opened.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        FirebaseRemoteConfig.getInstance().reset()
        backend.stop()
    }

    /** Runs what the service's answers posted to the main thread until [done]. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun smsCode(phone: String): String =
        java.net.URL(backend.url() + "verify/sms?phone=" + phone).readText()
            .substringAfter("\"text\":\"").substringBefore("\"")

    /** Opens the login and types the courier's phone, up to the code step. */
    private fun openTheCodeStep(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val activity = Robolectric.buildActivity(LoginActivity::class.java,
            LoginActivity.createIntent(app, ScreenType.log_in)).setup().also { opened.add(it) }.get()

        val phone = activity.findViewById<TextInputLayout>(R.id.phone_layout).editText!!
        assertEquals("+7 ", phone.text.toString())
        "9991234567".forEach { phone.append(it.toString()) }
        activity.findViewById<android.view.View>(R.id.login).performClick()
        // the data-safety question: allowing the phone's use starts its verification
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val code = activity.findViewById<TextInputLayout>(R.id.input_layout)
        await("the code step") { code.isShown }
        return activity
    }

    /** Opens the login, types the courier's phone and the SMS code the stand-in sent. */
    private fun logInFromTheLoginScreen(): LoginActivity = openTheCodeStep().also {
        it.findViewById<TextInputLayout>(R.id.input_layout).editText!!.setText(smsCode("79991234567"))
    }

    @Test
    fun aCourierLogsInWithPhoneAndSmsCodeAndTheMainScreenOpens() {
        val courier = backend.store.addCourier("+79991234567", "Ivan")
        // The remote config's attestation setting (its values, as the app applies its service's
        // config): off
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}"""))
        val activity = logInFromTheLoginScreen()
        // without Play services (libverify's PlayServicesUtils) the SMS Retriever is not started
        assertTrue(shadowOf(activity.application).registeredReceivers.none { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) })

        await("the login") { activity.isFinishing }
        assertTrue(AuthStorageImpl(CryptoManager(activity)).isAuthorized())
        assertEquals(courier.id, ServiceLocator2.get(AuthorisationManager::class.java).getCourier()!!.id)
        // the main screen, then the start stories over it (the last started comes first)
        assertEquals(StartStoriesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A courier whose payment wallet is linked at the server logs in: the wallet's screen opens on it, to be unlinked. */
    @Test
    fun theWalletLinkedOpensToBeUnlinkedAfterTheLogin() {
        PaymentPaths.linkVkId(backend.store, backend.store.addCourier("+79991234567", "Ivan"), "4242")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}"""))
        val activity = logInFromTheLoginScreen()
        await("the login") { activity.isFinishing }

        // as the tips' wallet button opens it
        val wallet = Robolectric.buildActivity(VkPayNewActivity::class.java, Intent(activity, VkPayNewActivity::class.java))
            .setup().also { opened.add(it) }.get()
        await("the wallet") { wallet.supportFragmentManager.findFragmentByTag("VkPayLinkedFragment") is VkPayUnlinkFragment }
        assertEquals("4242", wallet.findViewById<TextView>(R.id.vk_id_text).text.toString())
    }

    /** The offer made to a courier who has not accepted it opens on the dashboard after the login: its info. */
    @Test
    fun theOfferMadeOpensOnTheDashboardAfterTheLogin() {
        backend.store.offers[backend.store.addCourier("+79991234567", "Ivan").id] = JsonParser.parseString("""{"type":"offer",
            "infoTitle":"Profi","documentTitle":"The offer","infoText":"Become a profi courier","infoButton":"Read the offer",
            "documentButton":"Accept the offer"}""").asJsonObject
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-1.pdf")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}""",
            "reward_for_pickup_batch_values_3_9_25_0" to """{"title1":"","message1":"","title2":"","message2":""}"""))
        DependencyGraph.clear()
        val activity = logInFromTheLoginScreen()
        await("the login") { activity.isFinishing }

        val main = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == DashboardActivity::class.java.name }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, main).setup().also { opened.add(it) }.get()
        fun button() = dashboard.supportFragmentManager.fragments.filterIsInstance<OfferInfoFragment>().firstOrNull()
            ?.view?.findViewById<TextView>(R.id.actionButton)
        await("the offer") { button()?.text?.isNotEmpty() == true }
        assertEquals("Read the offer", button()!!.text.toString())
    }

    /** Logs in from the login screen (the attestation off, the remote config's [config]) and opens the dashboard it starts. */
    private fun dashboardAfterTheLogin(vararg config: Pair<String, String>): DashboardActivity {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}""",
            "reward_for_pickup_batch_values_3_9_25_0" to """{"title1":"","message1":"","title2":"","message2":""}""", *config))
        DependencyGraph.clear()
        val activity = logInFromTheLoginScreen()
        await("the login") { activity.isFinishing }
        val main = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == DashboardActivity::class.java.name }
        return Robolectric.buildActivity(DashboardActivity::class.java, main).setup().also { opened.add(it) }.get()
    }

    /** An order offered to the courier: assigned, waiting two minutes more for the acceptance. */
    private fun offered(id: String) = JsonParser.parseString(OrdersStorageTest.ORDER.replace("\"A1\"", "\"$id\"")).asJsonObject.apply {
        add("trackingHistory", JsonParser.parseString("""[{"situation":1,"createdAt":"2026-12-15T10:01:00+0300"}]"""))
        addProperty("acceptTillDateTime", OffsetDateTimeSerializer.FORMATTER.format(OffsetDateTime.now().plusMinutes(2)))
    }

    /** Messages unread before the login: the dashboard's messages tab counts them from the start, its orders tab the order pending. */
    @Test
    fun theDashboardCountsTheMessagesUnreadBeforeTheLoginAndTheOrderPending() {
        val courier = backend.store.addCourier("+79991234567", "Ivan")
        repeat(4) { MessagePaths.send(backend.store, courier, "Rain $it", "Rain is expected", "Take a coat", false) }
        OrdersPaths.assign(backend.store, courier, offered("A1"))
        val tabs = dashboardAfterTheLogin().findViewById<BottomNavigationView>(R.id.nav_view)
        fun counter(tab: Int) = tabs.getBadge(tab)?.takeIf { it.isVisible }?.number
        await("4 messages and 1 order counted") { counter(R.id.notifications) == 4 && counter(R.id.orders) == 1 }
    }

    /** The incentives on (incentives_feature): the order list the login opens shows the incentive in force on the offered order's card. */
    @Test
    fun theIncentiveInForceShowsOnTheOfferedOrdersCardAfterTheLogin() {
        val courier = backend.store.addCourier("+79991234567", "Ivan")
        val now = OffsetDateTime.now()
        IncentivePaths.offerProgressive(backend.store, courier, "More orders", "", now.minusDays(1), now.plusDays(6), intArrayOf(10, 50), intArrayOf(20, 80))
        repeat(15) { IncentivePaths.countOrder(backend.store, courier, now) }
        OrdersPaths.assign(backend.store, courier, offered("B1"))
        val dashboard = dashboardAfterTheLogin("incentives_feature" to "true")
        await("the incentive") { dashboard.findViewById<View>(R.id.bonusCardProgressive)?.visibility == View.VISIBLE }
        assertEquals("15 of 20 orders", dashboard.findViewById<TextView>(R.id.tvAchievedAmountProgressive).text.toString())
        assertEquals("50 ₽", dashboard.findViewById<TextView>(R.id.tvMoneyAmountProgressive).text.toString())
    }

    /**
     * On a device with Play services (a package signed with the key Play services' own check
     * trusts) the code step starts the SMS Retriever; the SMS it hands on logs the courier in.
     */
    @Test
    fun anSmsWithTheCodeLogsInFromTheCodeStep() {
        backend.store.addCourier("+79991234567", "Ivan")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}"""))
        val app = RuntimeEnvironment.getApplication()
        val key = (Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>)[0]!!
        val bytes = Class.forName("com.google.android.gms.common.zzl").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(key) as ByteArray
        // Play services and the Play Store, both signed with it
        for (name in listOf(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, "com.android.vending")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                longVersionCode = 240000000
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(bytes))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
        val activity = openTheCodeStep()

        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: ${smsCode("79991234567")}. Do not tell anyone"))
        await("the login") { activity.isFinishing }
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == DashboardActivity::class.java.name })
    }

    @Test
    fun aWrongCodeShowsItsErrorAndTheRetryAfterTheCountdownSendsANewCode() {
        backend.store.addCourier("+79991234567", "Ivan")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}"""))
        val activity = openTheCodeStep()
        val code = activity.findViewById<TextInputLayout>(R.id.input_layout)
        val timer = activity.findViewById<TextView>(R.id.timer)
        fun secondsLeft() = timer.text.filter { it.isDigit() }.toString().toLong()

        code.editText!!.setText(if (smsCode("79991234567") == "0000") "1111" else "0000")
        await("the code's error") { code.error != null }
        assertEquals(VerificationApi.FailReason.INCORRECT_SMS_CODE.description, code.error.toString())

        // the resend waits for its countdown, which goes down each second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val before = secondsLeft()
        assertTrue(timer.isShown && before > 0)
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(secondsLeft() < before)
        // its end, as the countdown's minute has passed
        val login = activity.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        login.presenterView.presenter.model.startTimer(TimedValue(4, true, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(timer.isShown)

        activity.findViewById<View>(R.id.retry).performClick()
        await("the new code step") { code.isShown && code.error == null }
        code.editText!!.setText(smsCode("79991234567"))
        await("the login") { activity.isFinishing }
        assertTrue(AuthStorageImpl(CryptoManager(activity)).isAuthorized())
    }

    @Test
    fun withAttestationOnADeviceWithoutPlayServicesOffersPlayServicesAndDoesNotLogIn() {
        backend.store.addCourier("+79991234567", "Ivan")
        // the remote config's default asks for attestation; the host has no Play services
        val activity = logInFromTheLoginScreen()

        await("Play services' dialog") { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(AuthStorageImpl(CryptoManager(activity)).isAuthorized())
        // dismissed, the screen goes back to the phone step
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<TextInputLayout>(R.id.phone_layout).isShown)
        assertFalse(activity.isFinishing)
    }

    /**
     * A courier logged in (the session stored as the login stores it) starts on the dashboard,
     * whose menu's log-out ends the session and opens the login over the rest.
     */
    @Test
    fun aCourierLoggedInStartsOnTheDashboardAndLogsOutFromItsMenu() {
        val app = RuntimeEnvironment.getApplication()
        val issued = backend.store.issueTokens(backend.store.addCourier("+79991234567", "Ivan"))
        AuthStorageImpl(CryptoManager(app)).apply { setApiKey("key"); setJwtToken(issued[0]); setJwtRefreshToken(issued[1]) }
        // the dashboard's graph an earlier test kept; the order list's remote texts
        DependencyGraph.clear()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("reward_for_pickup_batch_values_3_9_25_0" to
            """{"title1":"","message1":"","title2":"","message2":""}"""))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertTrue(splash.isFinishing)
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, main.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, main).setup().also { opened.add(it) }.get()

        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.more).performClick()
        // the menu's rows, its list laid out on a tall screen
        fun exit() = views(dashboard.window.decorView).filterIsInstance<RecyclerView>().flatMap { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) }
        }.firstOrNull { row -> views(row).any { it is TextView && it.text.toString() == "Log out" } }
        await("the menu") { exit() != null }
        exit()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val started = mutableListOf<Intent>()
        fun login() = started.firstOrNull { it.component?.className == LoginActivity::class.java.name }
        await("the login") { started += generateSequence { shadowOf(app).nextStartedActivity }; login() != null }
        assertTrue(login()!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(AuthStorageImpl(CryptoManager(app)).isAuthorized())
    }

    /**
     * A session the server ends (the token ran out, its refresh is refused): the message history's
     * load fails, and the app's error callback clears the session and opens the login over the rest.
     */
    @Test
    fun aSessionTheServerEndsReturnsToTheLogin() {
        val app = RuntimeEnvironment.getApplication()
        val issued = backend.store.issueTokens(backend.store.addCourier("+79991234567", "Ivan"))
        AuthStorageImpl(CryptoManager(app)).apply {
            setApiKey("key")
            setJwtToken(issued[0])
            setJwtRefreshToken(issued[1])
        }
        backend.store.endSessions()

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val router = app.getDependencyFromContext(DatabaseHelper::class).globalRouter
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, android.R.id.content))
        router.navigate(TabDelegateFactory(activity).create().getRouter())

        await("the login") { shadowOf(app).peekNextStartedActivity() != null }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(AuthStorageImpl(CryptoManager(app)).isAuthorized())
    }
}
