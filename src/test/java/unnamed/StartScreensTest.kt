/*
 * Opens real screens under App, with its own graph and managers, against one Backend started for
 * the whole class on port 8090. Before each test, a fresh courier is logged in by writing its
 * issued tokens into the app's authorization holder. The tests build DashboardActivity or
 * MiscActivity from the intent the app itself would use, wait with idleUntil for asynchronous
 * loading, and check both the views and what the backend's store recorded. The dependency graph
 * and the tips component are cleared before each test, and the graph and remote config after it,
 * so one test's screens do not carry into the next. Camera steps are completed by takePhoto, which
 * writes a JPEG into the file the app prepared and answers RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.DocumentPaths
import backend.MessagePaths
import backend.PhotoPaths
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.ui.view.UiYandexView
import com.google.gson.JsonParser
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Screens as the app itself opens them (App, its graph and managers, the backend stand-in on the
 * app's address, a courier logged in): the dashboard on a screen, as MainScreenEntryPoint asks it,
 * and MiscActivity's screens from their intents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartScreensTest {

    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier

    @Before
    fun logIn() {
        app = RuntimeEnvironment.getApplication() as App
        // Sets up Firebase's init provider by hand, so the FirebaseRemoteConfig.getInstance calls
        // in the tests have an initialised Firebase app.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        // The backend outlives each test, so each courier needs a new number: the counter gives
        // "+79990002000" for the first test, "+79990002001" for the second, and so on.
        courier = backend.store.addCourier("+7999000" + (2000 + couriers++), "Ivan")
        val tokens = backend.store.issueTokens(courier)
        // Token 0 is the JWT and token 1 the refresh token, the same order Tokens in
        // ShiftsRepoTest reads them.
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        // The dashboard keeps its graph until it is destroyed, the tips screens theirs until left:
        // an earlier test's are not.
        DependencyGraph.clear()
        TipsComponent.release()
    }

    @After
    fun dropTheDashboardsGraph() {
        DependencyGraph.clear()
        FirebaseRemoteConfig.getInstance().reset()
    }

    /**
     * Builds the dashboard from the entry point's intent for screen and takes it through create,
     * start and resume.
     */
    private fun dashboard(screen: ScreenType) =
        Robolectric.buildActivity(DashboardActivity::class.java, MainScreenEntryPointImpl().screenIntent(app, screen)).setup().get()

    /**
     * Waits until the adapter has at least count items, then measures the list at exactly 1080 by
     * 20000 and lays it out, so that rows are bound without a window. It returns every attached
     * child, which can be more than count.
     */
    private fun RecyclerView.rows(count: Int): List<View> {
        idleUntil { (adapter?.itemCount ?: 0) >= count }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The dashboard's self-employed notices list the tax service's notice, which opens in full (its day, or today/yesterday, and time); its back arrow closes it. */
    @Test
    fun theSelfEmployedNoticesListTheNoticeWhichOpensInFull() {
        val network = app.facade.resolve(NetworkApi::class)
        // Creating the application through the repository makes the backend hold the notice the
        // list is expected to show.
        runBlocking { SelfEmploymentRepositoryImpl(network.createService(ServiceInterface::class.java), network.featureCheck).createSelfEmploymentApplication(null) }
        val activity = dashboard(ScreenType.self_employed_notifications)

        val row = activity.findViewById<RecyclerView>(R.id.recycler).rows(1).single()
        assertEquals("Заявка принята", row.findViewById<TextView>(R.id.item_self_employed_notification_title).text.toString())
        row.performClick()
        // The row's click only records a started intent; building MiscActivity from that intent
        // opens the details screen.
        val details = Robolectric.buildActivity(MiscActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Заявка на самозанятость принята и ждёт документов",
            details.findViewById<TextView>(R.id.item_self_employed_notification_details_body).text.toString())
        val createdAt = details.findViewById<TextView>(R.id.item_self_employed_notification_details_created_at).text.toString()
        // Allows an optional one- or two-digit day, then a word in letters and a time as HH:mm,
        // such as "12 word 14:30" or "word 09:05"; on failure, the message is the text itself.
        assertTrue(createdAt, createdAt.matches(Regex("(\\d{1,2} )?\\p{L}+ \\d{2}:\\d{2}")))
        // The toolbar's first child is taken as its back arrow.
        details.findViewById<Toolbar>(R.id.toolbar).getChildAt(0).performClick()
        assertTrue(details.isFinishing)
    }

    /** The notifications tab counts the backend's new message and lists it; read in full, it counts down. */
    @Test
    fun theNotificationsListTheMessageWhichOpensInFull() {
        MessagePaths.send(backend.store, courier, "Rain", "Rain is expected", "Take a coat", false)
        val activity = dashboard(ScreenType.notifications)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // Gives the badge's number only while the badge is visible and null otherwise, so the
        // final null check covers both a hidden badge and a missing one.
        fun counter() = tabs.getBadge(R.id.notifications)?.takeIf { it.isVisible }?.number
        idleUntil { counter() == 1 }
        assertEquals(1, counter())

        val row = activity.findViewById<RecyclerView>(R.id.recyclerView).rows(1).single()
        assertEquals("Rain", row.findViewById<TextView>(R.id.titleView).text.toString())
        row.findViewById<View>(R.id.containerView).performClick()
        // The click replaces the content with the details fragment asynchronously, so the test
        // waits for it before reading its view.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is MessageDetailsFragment }
        val details = activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView()
        assertEquals("Rain", details.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Take a coat", details.findViewById<TextView>(R.id.body).text.toString())
        // Opening the message marks it read, after which the badge disappears.
        idleUntil { counter() == null }
        assertEquals(null, counter())
    }

    /** YandexFragment: a hard farewell's block for the orders fills the dashboard; its button opens the link. */
    @Test
    fun aHardFarewellShowsItsBlockWhoseButtonOpensItsLink() {
        // Stored under the courier's id before the dashboard is built, so the backend already
        // returns the farewell on the first load.
        backend.store.farewells[courier.id] = JsonParser.parseString("""{"mode":"hard","toast":"Goodbye",
            "button":{"title":"Go on","link":"https://example.org/next"},"popup":{"title":"Goodbye","body":"Thanks"},
            "ordersBlock":{"title":"No more orders","body":"Work goes on elsewhere"}}""").asJsonObject
        // A plain dashboard with no screen intent; the farewell alone leads to the orders block.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is YandexFragment }
        val block = activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView() as UiYandexView
        assertEquals("No more orders", block.binding.title.text.toString())
        block.binding.btnGoYandex.performClick()
        // The button's click starts an activity whose data is the link from the JSON.
        assertEquals("https://example.org/next", shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * The dashboard's profile (the more-menu), auto-accept available and its toggle shown, sends
     * the auto-accept switched on to the backend, and its switch stays on; the menu's foot shows
     * the app's version.
     */
    @Test
    fun theProfileSendsAutoAccept() {
        // Defaults with auto-accept available and its toggle visible; dropTheDashboardsGraph
        // resets them after the test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("auto_accept_available" to "true", "auto_accept_feature" to """{"toggleVisibility":true}"""))
        val activity = dashboard(ScreenType.profile)

        val list = activity.findViewById<RecyclerView>(R.id.shimmerRoot)
        // Each call waits for at least three items, lays the list out again and picks the first
        // row of that view type, so it finds the row after any rebinding.
        fun row(type: HomeAdapter.ItemViewType) = list.rows(3).first { list.getChildViewHolder(it).itemViewType == type.ordinal }
        row(HomeAdapter.ItemViewType.ACCEPTING_ORDERS).findViewById<SwitchCompat>(R.id.acceptingOrdersSwitch).performClick()
        // Waits for the state manager to see the change, then checks that the backend's stored
        // settings have features.autoAccept set to true.
        idleUntil { ServiceLocator2.get(StateManager::class.java).courierSettings.features.isAutoAcceptEnabled }
        assertEquals(true, courier.settings.getAsJsonObject("features").get("autoAccept").asBoolean)
        // Waits for the list to hold the accepting-orders item switched on, so the switch read
        // below is from the rebound row.
        idleUntil { (list.adapter as HomeAdapter).currentList.contains(ItemModel.AcceptingOrdersModel(true)) }
        assertTrue(row(HomeAdapter.ItemViewType.ACCEPTING_ORDERS).findViewById<SwitchCompat>(R.id.acceptingOrdersSwitch).isChecked)
        assertEquals("Version 3.27.12", row(HomeAdapter.ItemViewType.NAME_VERSION).findViewById<TextView>(R.id.tvCount).text.toString())
    }

    /** The dashboard opened on the tips (its tips intent) shows them under the payments tab. */
    @Test
    fun theTipsRouteShowsTheTipsUnderThePaymentsTab() {
        // Built from the dashboard's own tips intent, not from the entry point.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.createTipsIntent(app)).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is EmptyTipsFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is EmptyTipsFragment)
        assertEquals(R.id.payments, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    /** The readme from its intent shows its page; agreeing once it is loaded finishes with OK. */
    @Test
    fun theReadmeShowsItsPageAndAgreeingFinishesWithOk() {
        // Points at the class's backend on port 8090.
        val url = "http://127.0.0.1:8090/readme"
        val activity = Robolectric.buildActivity(MiscActivity::class.java, MiscActivity.createReadmeIntent(app, ReadmeModel(url))).setup().get()

        val page = activity.findViewById<WebView>(R.id.wv_readme_content)
        // The page is requested at once, but the page is loaded only in the shadow.
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        // the confirm waits for the page
        assertFalse(activity.findViewById<View>(R.id.tv_readme_confirm_btn).isEnabled)
        // The shadow WebView does not run page loads, so its client's onPageFinished is called by
        // hand; this is what enables the confirm button.
        shadowOf(page).webViewClient.onPageFinished(page, url)
        activity.findViewById<View>(R.id.tv_readme_confirm_btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /** The menu's vaccination data: a photo taken is sent as the courier's vaccination data. */
    @Test
    fun theVaccinationPhotoTakenReachesTheBackend() {
        useCameraApp(app)
        val activity = Robolectric.buildActivity(MiscActivity::class.java, MainScreenEntryPointImpl().screenIntent(app, ScreenType.covid_data)).setup().get()
        // The content is laid out asynchronously, so the button is looked up only once it exists.
        idleUntil { activity.findViewById<View>(R.id.btn_add_photo) != null }
        activity.findViewById<View>(R.id.btn_add_photo).performClick()
        takePhoto(activity, "rider/covid")
        val upload = activity.findViewById<View>(R.id.btn_upload)
        // Upload is enabled once the taken photo has been taken up by the screen.
        idleUntil { upload.isEnabled }

        upload.performClick()
        idleUntil { activity.isFinishing }
        // Exactly one reaction of type couriers_vaccination, with exactly one action, is expected;
        // its value is "photo-" and a number, for example "photo-7" gives id 7, and the store is
        // asked which kind that photo was uploaded as.
        val action = PhotoPaths.reactions(backend.store, courier).single { it.get("type").asString == "couriers_vaccination" }
            .getAsJsonArray("actions").single().asJsonObject
        assertEquals("covid-vaccine", PhotoPaths.photoKind(backend.store, action.get("value").asString.removePrefix("photo-").toInt()))
    }

    /** A penalty's appeal (MiscActivity's intent, as the history opens it): its reason and photo reach the backend. */
    @Test
    fun thePenaltysAppealReachesTheBackendWithItsReasonAndPhoto() {
        useCameraApp(app)
        // The penalty id 42 given to the intent is expected back as the reaction's penaltyId "42".
        val activity = Robolectric.buildActivity(MiscActivity::class.java, MiscActivity.createAppealIntent(app, 42)).setup().get()
        val confirm = activity.findViewById<View>(R.id.appeal_confirm)
        // Confirm stays disabled until a reason is typed.
        assertFalse(confirm.isEnabled)
        activity.findViewById<EditText>(R.id.appeal_reason).setText("The order was handed over on time")
        idleUntil { confirm.isEnabled }
        activity.findViewById<View>(R.id.appeal_add_photo).performClick()
        takePhoto(activity, "rider/appeal")
        // Waits until the photo list shows the one photo taken.
        idleUntil { activity.findViewById<RecyclerView>(R.id.appeal_photos).adapter!!.itemCount == 1 }

        confirm.performClick()
        idleUntil { activity.findViewById<View>(R.id.appeal_done).isShown }
        assertEquals(activity.getString(R.string.appeal_sent_title), activity.findViewById<TextView>(R.id.appeal_title).text.toString())
        // single() requires that this appeal is the only reaction stored for the courier.
        val reaction = PhotoPaths.reactions(backend.store, courier).single()
        assertEquals("42", reaction.getAsJsonObject("options").get("penaltyId").asString)
        val actions = reaction.getAsJsonArray("actions").map { it.asJsonObject }
        assertEquals("The order was handed over on time", actions.single { it.get("type").asString == "text" }.get("value").asString)
        val photoId = actions.single { it.get("type").asString == "photo" }.get("value").asString.removePrefix("photo-").toInt()
        assertEquals("penalty-appeal", PhotoPaths.photoKind(backend.store, photoId))
        // The state manager also records the penalty id as sent.
        assertTrue("42" in ServiceLocator2.get(StateManager::class.java).sentPenaltyIds)
    }

    /**
     * The new offer's notice (MiscActivity's intent, as the shift screen opens it) shows
     * the offer's version; closed by the courier, it tells the backend and goes.
     */
    @Test
    fun theNewOffersNoticeShowsItsVersionAndClosingItTellsTheBackend() {
        val url = "http://127.0.0.1:8090/files/offer-1.pdf"
        // The offer document is published on the class's backend before the notice opens.
        DocumentPaths.publish(backend.store, "offer", url)
        val activity = Robolectric.buildActivity(MiscActivity::class.java,
            MiscActivity.createNotifyingNewOfferIntent(app, FileInfoModel(1, url, "2026-12-01T10:00:00+0300"))).setup().get()
        fun notice() = activity.supportFragmentManager.fragments.filterIsInstance<NotifyingOfferFragment>().singleOrNull()
        idleUntil { notice()?.view != null }
        assertEquals("The offer has changed: version 1", notice()!!.requireView().findViewById<TextView>(R.id.titleView).text.toString())

        // single() requires that the toolbar has exactly one ImageButton, which is the close
        // control.
        activity.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
        // Waits for both results, since the backend call and the fragment's removal may finish in
        // either order.
        idleUntil { DocumentPaths.actionOf(backend.store, courier, "offer") != null && notice() == null }
        // The recorded action is "closed" followed by "@" and the version, here 1.
        assertEquals("closed@1", DocumentPaths.actionOf(backend.store, courier, "offer"))
        assertEquals(null, notice())
    }

    /**
     * The photo check (MiscActivity's intent, as the shift's start asks for it): the selfie
     * taken is checked at the backend and the check's token handed back under the key asked for.
     */
    @Test
    fun theSelfieTakenIsCheckedAtTheBackendAndItsTokenHandedBack() {
        useCameraApp(app)
        // The token is to come back under this extra key.
        val activity = Robolectric.buildActivity(MiscActivity::class.java, MiscActivity.createPhotoVisionIntent(app, "result_key_token_token", true)).setup().get()
        idleUntil { activity.findViewById<View>(R.id.titleView) != null }
        // Tapping the title view starts the camera request that takePhoto answers.
        activity.findViewById<View>(R.id.titleView).performClick()
        takePhoto(activity, "rider/selfie")

        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(shadowOf(activity).resultIntent.getStringExtra("result_key_token_token"))
        // The test does not get the photo's id, so it scans ids 1 to 100 for one stored as kind
        // "vision".
        assertTrue((1..100).any { PhotoPaths.photoKind(backend.store, it) == "vision" })
    }

    /** The camera app asked for by [activity] writes its picture into the one file under [folder] and answers OK. */
    private fun takePhoto(activity: Activity, folder: String) {
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", File(activity.getExternalFilesDir(null), folder).listFiles()!!.single())
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
    }

    /**
     * Shared by all tests of the class: the backend stays on port 8090, which the readme and offer
     * URLs use, and couriers counts the logins so each phone number differs.
     */
    companion object {
        private var couriers = 0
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
