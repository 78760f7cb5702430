package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.PaymentPaths
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.activities.LoginActivity
import com.evtevex.rider.businesslayer.activities.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog

/**
 * The more-menu as a new courier reaches it under App: the launcher, the login with the stand-in's
 * SMS code, the dashboard it opens and its More tab; its rows as the remote config's switches give them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MoreMenuFromTheStartTest {
    private lateinit var backend: Backend
    private lateinit var dashboard: ActivityController<DashboardActivity>
    private val opened = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        backend = Backend.start(8090)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        backend.store.addCourier("+79991234567", "Ivan")
        // the dashboard's graph an earlier test kept; the activities earlier tests left undestroyed,
        // which AppCompat still counts as active and a change of night mode would recreate
        DependencyGraph.clear()
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    @After
    fun stop() {
        Thread.currentThread().uncaughtExceptionHandler = null
        try {
            opened.reversed().forEach { it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            FirebaseRemoteConfig.getInstance().reset()
            DependencyGraph.clear()
            backend.stop()
        }
    }

    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The remote config: no attestation, the order list's texts, and [keys]. */
    private fun config(vararg keys: Pair<String, String>) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
        "attest_feature" to """{"needAttest":false}""",
        "reward_for_pickup_batch_values_3_9_25_0" to """{"title1":"","message1":"","title2":"","message2":""}""", *keys))

    /** From the launcher through the login (the phone, the stand-in's SMS code) to the dashboard's More tab. */
    private fun openTheMenu() {
        logIn()
        tab(R.id.more)
    }

    /** From the launcher through the login (the phone, the stand-in's SMS code) to the dashboard. */
    private fun logIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().also { opened += it }.get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().also { opened += it }.get()
        "9991234567".forEach { login.findViewById<TextInputLayout>(R.id.phone_layout).editText!!.append(it.toString()) }
        login.findViewById<View>(R.id.login).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val code = login.findViewById<TextInputLayout>(R.id.input_layout)
        await { code.isShown.takeIf { it } }
        code.editText!!.setText(java.net.URL(backend.url() + "verify/sms?phone=79991234567").readText().substringAfter("\"text\":\"").substringBefore("\""))
        val main = await { shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == DashboardActivity::class.java.name } }
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java, main).setup().also { opened += it }
    }

    private fun tab(id: Int) = dashboard.get().findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(id).performClick()

    /** The menu's row showing [title], its list laid out on a tall screen; null when the loaded menu has none. */
    private fun row(title: String): View? {
        val list = await { (dashboard.get().supportFragmentManager.findFragmentById(R.id.content) as? MoreMenuFragment)?.view
            ?.findViewById<RecyclerView>(R.id.shimmerRoot)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> views(row).any { it is TextView && it.text.toString() == title } }
    }

    /**
     * The night mode switch turns night mode on, and off: each time the dashboard is made again in
     * that mode, with nothing thrown, and comes back on the menu.
     */
    @Test
    fun theNightModeSwitchTurnsNightModeOnAndOff() {
        config("dark_mode_feature" to "true")
        openTheMenu()
        // what would end the app on a device: an exception no one catches on the main thread
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        for (night in listOf(true, false)) {
            val before = dashboard.get()
            await { row("Night mode") }.findViewById<SwitchCompat>(R.id.switchView).performClick()
            await { dashboard.get().takeIf { it !== before && it.supportFragmentManager.findFragmentById(R.id.content) is MoreMenuFragment } }
            assertEquals(night, dashboard.get().isNightMode())
            assertEquals(night, await { row("Night mode") }.findViewById<SwitchCompat>(R.id.switchView).isChecked)
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    /** Without the loyalty programme's keys the menu has no loyalty row; with them it has, and it opens the loyalty sheet. */
    @Test
    fun theLoyaltyRowShowsWithItsKeysAndOpensItsSheet() {
        config()
        openTheMenu()
        await { row("Log out") }
        assertNull(row("Loyalty program"))

        config("loyalty_program_feature" to "true", "loyalty_feature_3_9_15" to """{"url":"https://example.org/loyalty"}""")
        tab(R.id.orders)
        tab(R.id.more)
        await { row("Loyalty program") }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertEquals("Bonuses for couriers who work with us longer.", sheet.findViewById<TextView>(R.id.messageView)!!.text.toString())
    }

    /**
     * A courier the tax service registered as self-employed opens the shift screen off shift (the
     * order list's Open shift): the menu's documents still show the offer.
     */
    @Test
    fun theSelfEmployedOpeningTheShiftScreenKeepTheOfferInTheDocuments() {
        config()
        PaymentPaths.registerSelfEmployed(backend.store, backend.store.courierByPhone("+79991234567"))
        logIn()
        await { dashboard.get().findViewById<View>(R.id.stateActionButton)?.takeIf { it.isShown } }.performClick()
        val noShifts = app.getString(R.string.shift_no_shifts_title)
        await { views(dashboard.get().window.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == noShifts } }
        tab(R.id.more)
        await { row(app.getString(R.string.more_menu_documents)) }.performClick()
        val documents = await { (dashboard.get().supportFragmentManager.findFragmentById(R.id.content) as? SelfEmployedFragment)?.view }
        assertEquals(View.VISIBLE, documents.findViewById<View>(R.id.offer).visibility)
    }
}
