package unnamed

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.DocumentPaths
import backend.PhotoPaths
import backend.ReportPaths
import backend.TimetablePaths
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.BottomSheetActivity
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.businesslayer.activities.CopyClipboardActivity
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import javax.imageio.ImageIO
import kotlin.reflect.KClass

/**
 * The dashboard and the screens it leads to under the app itself (App from the manifest, its graph
 * and managers), a courier logged in, against the backend stand-in on the app's address: each
 * screen as the app's own graph builds and opens it (the screens' own tests hold the details).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FromTheStartTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun logIn() {
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        // the remote config's pickup batch texts, which the order list takes (Firebase's on a device)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("reward_for_pickup_batch_values_3_9_25_0" to
            """{"title1":"","message1":"","title2":"","message2":""}"""))
        courier = backend.store.addCourier("+79990007788", "Anna")
        val tokens = backend.store.issueTokens(courier)
        // logged in: the tokens the stand-in issued, where the login keeps them
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // the graphs kept until their screens release them (the dashboard's, the payments', the
        // reports'): an earlier test's may not have
        DependencyGraph.clear()
        Provider6.Companion.reset()
        DependencyInjector.release()
        TipsComponent.release()
        ReportsComponent.clear()
    }

    @After
    fun stop() {
        try {
            // closed: their subscriptions to the app's bus end, which later tests' screens post to
            opened.reversed().forEach { it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            FirebaseRemoteConfig.getInstance().reset()
            backend.stop()
        }
    }

    private fun <T : Activity> open(activity: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activity, intent).setup().also { opened.add(it) }.get()

    /** The dashboard as the login opens it (the registry's main screen entry), or on [intent]. */
    private fun dashboard(intent: Intent = app.injector.components.resolve(MainScreenEntryPoint::class).mainScreenIntent(app)) =
        open(DashboardActivity::class.java, intent)

    /** Runs the main looper until [condition] holds, up to 20 s (the stand-in answers on its own threads). */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DashboardActivity.shows(screen: KClass<*>): Boolean {
        await { screen.isInstance(supportFragmentManager.findFragmentById(R.id.content)) }
        return screen.isInstance(supportFragmentManager.findFragmentById(R.id.content))
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row that shows [text] of the lists shown under [root] (the innermost), laid out on a tall screen. */
    private fun row(root: View, text: String): View {
        fun rows() = views(root).filterIsInstance<RecyclerView>().flatMap { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) }
        }.filter { views(it).any { v -> v is TextView && v.text.toString() == text } }
        await { rows().isNotEmpty() }
        return rows().last()
    }

    @Test
    fun afterLoginTheDashboardShowsTheCouriersStateAndItsTabsOpenTheirScreens() {
        val dashboard = dashboard()
        assertTrue(dashboard.shows(OrderListFragment::class))
        await { "You are not on a shift" in shownTexts(dashboard.window.decorView) }
        assertTrue("You are not on a shift" in shownTexts(dashboard.window.decorView))

        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)
        for ((tab, screen) in listOf(R.id.slots to ScheduleBaseFragment::class, R.id.payments to PaymentsFragment::class,
                R.id.notifications to MessageHistoryFragment::class, R.id.more to MoreMenuFragment::class, R.id.orders to ShiftFragment::class)) {
            tabs.findViewById<View>(tab).performClick()
            assertTrue("$screen", dashboard.shows(screen))
        }
    }

    @Test
    fun aMenuEntryOpensItsScreenOnTheRouterAndBackReturnsToTheMenu() {
        val dashboard = dashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.more).performClick()
        assertTrue(dashboard.shows(MoreMenuFragment::class))

        row(dashboard.window.decorView, "Tariffs and incentives").performClick()
        assertTrue(dashboard.shows(TariffsFragment::class))
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertTrue(dashboard.shows(MoreMenuFragment::class))
    }

    @Test
    fun secondaryScreensOpenInMiscActivityAndBottomSheetActivity() {
        val dashboard = dashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.more).performClick()
        assertTrue(dashboard.shows(MoreMenuFragment::class))
        row(dashboard.window.decorView, "Vaccination data").performClick()
        val covid = shadowOf(app).nextStartedActivity
        assertEquals(MiscActivity::class.java.name, covid.component!!.className)
        val misc = open(MiscActivity::class.java, covid)
        await { misc.supportFragmentManager.fragments.any { it is CovidDataFragment } }
        assertTrue(misc.supportFragmentManager.fragments.any { it is CovidDataFragment })

        // the shift's vehicle types, through the registry's gateway
        val types = app.injector.components.resolve(Gateway::class).createVehicleTypesIntent(app, arrayListOf(VehicleType.BIKE, VehicleType.CAR))
        val sheet = open(BottomSheetActivity::class.java, types!!)
        row(sheet.window.decorView, "Car")
        assertTrue(views(sheet.window.decorView).any { it is TextView && it.text.toString() == "Bicycle" })
    }

    /**
     * The menu's vaccination data: "Add a photo" asks for the camera, then offers the camera app,
     * whose photo the list shows and "Next" sends as the courier's vaccination data; the screen
     * leaves its loading state and closes.
     */
    @Test
    fun theVaccinationPhotoTakenFromTheMenuIsSentAndTheScreenLeavesItsLoading() {
        useCameraApp(app)
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dashboard = dashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.more).performClick()
        row(dashboard.window.decorView, "Vaccination data").performClick()
        val misc = open(MiscActivity::class.java, shadowOf(app).nextStartedActivity)
        await { misc.findViewById<View>(R.id.btn_add_photo) != null }
        misc.findViewById<View>(R.id.btn_add_photo).performClick()
        // the courier allows what is asked
        await { shadowOf(misc).lastRequestedPermission != null }
        val asked = shadowOf(misc).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        misc.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        await { shadowOf(misc).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(misc).nextStartedActivityForResult.intent
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
            .single { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // the camera app writes its picture where the intent asks
        app.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }
        shadowOf(misc).receiveResult(chooser, Activity.RESULT_OK, Intent())
        await { misc.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount == 1 }
        assertEquals(1, misc.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)

        misc.findViewById<View>(R.id.next).performClick()
        await { misc.isFinishing }
        val action = PhotoPaths.reactions(backend.store, courier).single { it.get("type").asString == "couriers_vaccination" }
            .getAsJsonArray("actions").single().asJsonObject
        assertEquals("covid-vaccine", PhotoPaths.photoKind(backend.store, action.get("value").asString.removePrefix("photo-").toInt()))
        assertFalse(misc.findViewById<View>(R.id.loading_stub_text).isShown)
        assertTrue(misc.isFinishing)
    }

    @Test
    fun copyClipboardActivityCopiesTheTextItIsGiven() {
        val intent = CopyClipboardActivity.createIntent(app, "Order", "A-1001", R.string.dc_toast_text_copied_to_clipboard)
        val activity = Robolectric.buildActivity(CopyClipboardActivity::class.java, intent).create().get()

        assertEquals("A-1001", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertTrue(shadowOf(app).shownToasts.isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    /** Reports: the dashboard's reports list the day worked; the day opens its report, the slot's earnings. */
    @Test
    fun theDashboardsReportsListTheDayWorkedWhichOpensItsSlotsReport() {
        val now = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        val finished = now.minusMinutes(10)
        // a day's report lists the slots begun that day: the slot begins on the day the order finished
        TimetablePaths.addSlot(backend.store, courier, maxOf(now.minusHours(1), finished.truncatedTo(ChronoUnit.DAYS)), now.plusHours(1),
            "Main street 1")
        ReportPaths.addOrder(backend.store, courier, "A-1", "Pizza Place", now.minusMinutes(40), finished, "delivered",
            mapOf("Delivery" to 230))
        val dashboard = dashboard(DashboardActivity.createReportsIntent(app))
        assertTrue(dashboard.shows(ReportsFragment::class))

        row(dashboard.window.decorView, "Orders: 1").performClick()
        assertTrue(dashboard.shows(ReportInfoFragment2::class))
        await { "230" in views(dashboard.window.decorView).filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue("230" in views(dashboard.window.decorView).filterIsInstance<TextView>().map { it.text.toString() })
    }

    /** Network: the registry's client refreshes an expired token once and retries the call. */
    @Test
    fun theAppsClientRefreshesAnExpiredTokenOnceAndRetriesTheCall() = runBlocking {
        DocumentPaths.publish(backend.store, "privacy_policy", "https://docs.example/privacy.pdf")
        backend.store.expireAccessTokens()
        val network = app.injector.components.resolve(NetworkApi::class)

        val document = PrivacyPolicyRepository(network.createSiteService(SiteApi::class.java), network.featureCheck)
            .getActualPrivacyPolicyFileInfo()
        assertEquals("https://docs.example/privacy.pdf", document.url)
        assertEquals(1, backend.store.refreshCount)
    }

    /** History: the dashboard's history lists the order closed today. */
    @Test
    fun theDashboardsHistoryListsTheOrderClosedToday() {
        val now = OffsetDateTime.now()
        ReportPaths.addOrder(backend.store, courier, "A-2", "Sushi Bar", now.minusHours(1), now, "delivered", mapOf("Delivery" to 150))
        val dashboard = dashboard(DashboardActivity.createHistoryIntent(app))
        assertTrue(dashboard.shows(HistoryFragment::class))
        row(dashboard.window.decorView, "Sushi Bar")
    }

    /** The new history, on as the remote config carries it (new_history_feature): the dashboard's history lists the order closed today. */
    @Test
    fun theNewHistoryListsTheOrderClosedToday() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("reward_for_pickup_batch_values_3_9_25_0" to
            """{"title1":"","message1":"","title2":"","message2":""}""", "new_history_feature" to "true"))
        val now = OffsetDateTime.now()
        ReportPaths.addOrder(backend.store, courier, "A-3", "Noodle Bar", now.minusHours(1), now, "delivered", mapOf("Delivery" to 150))
        val dashboard = dashboard(DashboardActivity.createHistoryIntent(app))
        assertTrue(dashboard.shows(HistoryFragment3::class))
        row(dashboard.window.decorView, "Noodle Bar")
    }

    /**
     * Appeal: a penalty's sheet in the dashboard's history opens its appeal, whose help
     * shows the remote config's help (appeal_feature, Firebase's on a device) in a sheet, its HTML as text.
     */
    @Test
    fun theHistorysPenaltyOpensItsAppealWhoseHelpShowsTheRemoteConfigsHelp() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("reward_for_pickup_batch_values_3_9_25_0" to
            """{"title1":"","message1":"","title2":"","message2":""}""", "appeal_feature" to
            """{"isEnabled":true,"helpTitle":"How to appeal","helpText":"<b>Attach</b> a photo of the handover"}"""))
        val penaltyId = ReportPaths.addPenalty(backend.store, courier, "Late", "Late delivery", OffsetDateTime.now().minusHours(1), 25, null)
        val dashboard = dashboard(DashboardActivity.createHistoryIntent(app))
        row(dashboard.window.decorView, "Late").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(penaltyId, intent.getSerializableExtra("model"))
        val appeal = open(MiscActivity::class.java, intent)
        val toolbar = views(appeal.window.decorView).filterIsInstance<Toolbar>().single { it.menu.size() > 0 }

        toolbar.menu.performIdentifierAction(R.id.menu_help, 0)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val texts = views(sheet.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("How to appeal", "Attach a photo of the handover")))
    }
}
