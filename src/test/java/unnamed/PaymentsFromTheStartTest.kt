package unnamed

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.DocumentPaths
import backend.PaymentPaths
import backend.TariffPaths
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.notificationservice.NotificationService
import com.evtevex.rider.userAgreementImpl.presentation.view.pdf.PdfRecyclerView
import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity
import com.evtevex.rider.webview.StaticPageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/**
 * Jobs under the app itself (App from the manifest, its graph, the backend stand-in on
 * the app's address, a courier logged in), the tips card feature on as the remote config carries
 * it: the tips screen the dashboard opens, adding a card there, the tips by day, the wallet, the
 * new tips' agreement, the payments tab, the menu's self-employment and documents (the user agreement's PDF).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentsFromTheStartTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier
    private lateinit var preferences: Preferences
    private val opened = mutableListOf<ActivityController<*>>()
    private val services = mutableListOf<ServiceController<*>>()

    @Before
    fun logIn() {
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("tips_card_feature_3_9_17" to
            """{"isEnable":true,"commissionPercent":3,"minAmountCommission":10,"successUrl":"$SUCCESS","failUrl":"https://tips.example/fail"}"""))
        preferences = Preferences(app)
        signIn()
        PaymentPaths.addTip(backend.store, courier, DAY.toString() + "T10:15:00", 150)
        PaymentPaths.addTip(backend.store, courier, OLDER.toString() + "T09:05:00", 200)
        DependencyGraph.clear()
        DependencyInjector.release()
        TipsComponent.release()
        ReportsComponent.clear()
    }

    /** The courier's session on the stand-in, as the login stores it. */
    private fun signIn() {
        courier = backend.store.addCourier("+79990007711", "Olga")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        preferences.setString("courier_id", courier.id)
    }

    @After
    fun stop() {
        try {
            opened.reversed().forEach { it.pause().stop().destroy() }
            services.forEach { it.destroy() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            FirebaseRemoteConfig.getInstance().reset()
            backend.stop()
        }
    }

    private fun <T : Activity> open(activity: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activity, intent).setup().also { opened.add(it) }.get()

    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    private fun DashboardActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.content)

    /** The last toast's text (a toast placed by gravity holds it in its frame). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.let { it as? TextView ?: it.findViewById<TextView>(R.id.message) }?.text?.toString()

    /** Types the card on the stand-in's page as the courier does; the page answers with the address it goes on to. */
    private fun typeCard(page: String, number: String): String {
        val form = URL(page).openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.instanceFollowRedirects = false
        form.doOutput = true
        form.outputStream.use { it.write("number=$number&expDate=12/30".toByteArray()) }
        return form.getHeaderField("Location")
    }

    /** The page's web view, its address loaded. */
    private fun Fragment.web(): WebView = (requireView() as StaticPageView).findViewById(ResIds2.ICON_ID)

    /** The dashboard's tips screen, without a card: the card [number] typed on the provider's page, which hands it on. */
    private fun typeCardFromTheTips(number: String): DashboardActivity {
        val dashboard = open(DashboardActivity::class.java, DashboardActivity.createTipsIntent(app))
        val addCard = await { dashboard.shown() as? AddCardFragment }
        assertEquals("Комиссия 3%, но не меньше 10 ₽", addCard.requireView().findViewById<TextView>(R.id.cards_count).text.toString())
        addCard.requireView().findViewById<View>(R.id.add_card_button).performClick()
        val web = await { dashboard.shown() as? StaticPageFragment }.web()
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, typeCard(shadowOf(web).lastLoadedUrl, number)))
        await { toast().takeIf { dashboard.shown() is AddCardFragment } }
        return dashboard
    }

    /**
     * The dashboard's tips screen, without a card: a card is added on the provider's page, then the
     * tips open (the courier's wallet id kept as the login keeps it: with none, they pass on).
     */
    private fun addCardFromTheTips(): Pair<DashboardActivity, TipsFragment> {
        preferences.setString("courier_vk_id", "4242")
        val dashboard = typeCardFromTheTips("4111111111111111")
        assertEquals(app.getString(R.string.card_added), toast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        return dashboard to await { dashboard.shown() as? TipsFragment }
    }

    private fun RecyclerView.texts(ids: List<Int>): List<String> {
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        return (0 until childCount).map { position ->
            ids.mapNotNull { getChildAt(position).findViewById<TextView>(it)?.text?.toString() }.joinToString("|")
        }
    }

    @Test
    fun aCardAddedFromTheTipsScreenOpensTheTipsByDay() {
        val (_, tips) = addCardFromTheTips()
        val list = tips.requireView().findViewById<RecyclerView>(R.id.tips_list)
        val ids = listOf(R.id.tips_header_count, R.id.tips_header_amount, R.id.tips_item_time, R.id.tips_item_amount)
        // the older day is in the second window of 21 days, asked for as the list reaches its end
        assertEquals(listOf("Чаевых: 1|150 ₽", "10:15|150 ₽", "Чаевых: 1|200 ₽", "09:05|200 ₽"),
            await { list.texts(ids).filter { it.isNotEmpty() }.takeIf { it.size >= 4 } }.take(4))
        assertTrue(preferences.getBoolean("courier_card_in_process", false))
    }

    /** A card number the provider refuses: its page ends on the fail address, the add-card screen says so and stays. */
    @Test
    fun aCardRefusedOnTheProvidersPageIsNotAdded() {
        val dashboard = typeCardFromTheTips("4111111111111112")
        assertEquals(app.getString(R.string.card_not_added), toast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(dashboard.shown() is AddCardFragment)
        assertFalse(preferences.getBoolean("courier_card_in_process", false))
    }

    /** The tips screen of a courier with a card: its entries, adding another card among them. */
    @Test
    fun theTipsScreenOfACourierWithACardListsItsEntries() {
        preferences.setString("courier_card_id", "dmr-1")
        val dashboard = open(DashboardActivity::class.java, DashboardActivity.createTipsIntent(app))
        val rows = await { dashboard.shown() as? TipsMainFragment }.requireView().findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("Привязать карту", "Поддержка"), await { rows.texts(listOf(R.id.title)).takeIf { it.size == 2 } })
        rows.getChildAt(0).performClick()
        await { dashboard.shown() as? AddCardFragment }
    }

    /**
     * The provider's push that the card is added (as Firebase hands it to the app's messaging
     * service) lets the tips by day unlink it; unlinked, the tips screen asks for a card again.
     */
    @Test
    fun theCardAddedPushLetsTheTipsUnlinkTheCard() {
        val (dashboard, tips) = addCardFromTheTips()
        val info = tips.requireView().findViewById<TextView>(R.id.info_text)
        assertEquals(View.GONE, info.visibility)
        Robolectric.buildService(NotificationService::class.java).create().also { services += it }.get().onMessageReceived(RemoteMessage(
            Bundle().apply { putString("bundle", """{"type":"com.evtevex.rider.commonModels.push.PushBundle.CardAdded","dmrCardId":"dmr-7"}""") }))
        await { info.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("dmr-7", preferences.getString("courier_card_id", ""))

        info.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirm).performClick()
        assertEquals("Карта отвязана", await { toast().takeIf { it == "Карта отвязана" } })
        assertEquals("", preferences.getString("courier_card_id", ""))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        await { dashboard.shown() as? AddCardFragment }
    }

    @Test
    fun theWalletLinkedOpensFromTheTipsAndIsUnlinked() {
        PaymentPaths.linkVkId(backend.store, courier, "4242")
        val (dashboard, tips) = addCardFromTheTips()
        tips.requireView().findViewById<View>(R.id.continue_button).performClick()
        val wallet = open(VkPayNewActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        assertEquals("4242", await { wallet.findViewById<TextView>(R.id.vk_id_text)?.text?.toString() })

        wallet.findViewById<View>(R.id.vk_id_cross).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Кошелёк отвязан", await { toast().takeIf { it == "Кошелёк отвязан" } })
        assertNull(PaymentPaths.vkId(backend.store, courier))
    }

    /**
     * The new tips' agreement, agreed from the tips by day: the card [number] typed on the card
     * page it opens; whether the card page takes the address the provider's page goes on to.
     */
    private fun typeCardOnTheAgreementsPage(number: String): Pair<DashboardActivity, Boolean> {
        val (dashboard, tips) = addCardFromTheTips()
        val list = tips.requireView().findViewById<RecyclerView>(R.id.tips_list)
        await { list.texts(listOf(R.id.title)).takeIf { it.isNotEmpty() } }
        list.getChildAt(0).findViewById<View>(R.id.btn_connect).performClick()
        val sheet = await { ShadowDialog.getLatestDialog() as? BottomSheetDialog }
        sheet.findViewById<View>(R.id.btn_agree)!!.performClick()

        val web = await { dashboard.shown() as? WebViewPageFragment }.web()
        val next = typeCard(await { shadowOf(web).lastLoadedUrl }, number)
        return dashboard to shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next)
    }

    /** The card bound on the agreement's page shows as the active card, whose history row opens the tips screen. */
    @Test
    fun theNewTipsAgreementOpensTheCardPageAndTheCardBound() {
        val (dashboard, taken) = typeCardOnTheAgreementsPage("5555555555554444")
        assertTrue(taken)
        val cards = await { dashboard.shown() as? TipsCardsFragment }
        val mask = cards.requireView().findViewById<TextView>(R.id.subtitle_view)
        assertEquals("555555******4444", await { mask.text.toString().takeIf { it.isNotEmpty() } })
        cards.requireView().findViewById<View>(R.id.tips_history).performClick()
        await { dashboard.shown() as? TipsMainFragment }
    }

    /** The active card not loaded (the courier's cards removed meanwhile), then loaded on the error's tap: the error goes. */
    @Test
    fun theActiveCardLoadedOnTheErrorsTapHidesTheError() {
        val (dashboard, _) = typeCardOnTheAgreementsPage("5555555555554444")
        val cards = await { dashboard.shown() as? TipsCardsFragment }.requireView()
        val error = cards.findViewById<View>(R.id.card_error)
        PaymentPaths.removeCards(backend.store, courier)
        cards.findViewById<View>(R.id.card_loaded).performClick()
        await { error.takeIf { it.visibility == View.VISIBLE } }
        PaymentPaths.bindCard(backend.store, courier, "4111111111111111")
        error.performClick()
        val mask = cards.findViewById<TextView>(R.id.subtitle_view)
        await { mask.takeIf { it.text.toString() == "411111******1111" } }
        assertEquals(View.GONE, error.visibility)
    }

    /**
     * A card the provider refuses on the agreement's page: its page ends on the fail address, which
     * the card page leaves to the web view: nothing is bound (no toast after the tips' "card added").
     */
    @Test
    fun aCardRefusedOnTheAgreementsPageIsNotBound() {
        val (dashboard, taken) = typeCardOnTheAgreementsPage("4111111111111112")
        assertFalse(taken)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(dashboard.shown() is WebViewPageFragment)
        assertEquals(app.getString(R.string.card_added), toast())
    }

    /**
     * The payments tab, the tips on as the remote config carries them (new_tips_feature_3_25_0):
     * the month's tips counted and summed; its status row opens the tips, where a card is added.
     */
    @Test
    fun thePaymentsTabListsTheTipsAndItsStatusRowOpensTheTipsWhereACardIsAdded() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("tips_card_feature_3_9_17" to
            """{"isEnable":true,"commissionPercent":3,"minAmountCommission":10,"successUrl":"$SUCCESS","failUrl":"https://tips.example/fail"}""",
            "new_tips_feature_3_25_0" to "true"))
        val dashboard = open(DashboardActivity::class.java, MainScreenEntryPointImpl().screenIntent(app, ScreenType.payments))
        val list = await { dashboard.shown() as? PaymentsFragment }.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(listOf("Чаевые|За 30 дней", "Итого|350 ₽"),
            await { list.texts(listOf(R.id.title, R.id.subtitle)).take(2).takeIf { it.size == 2 && it[1].endsWith("₽") } })
        assertEquals("2", list.getChildAt(0).findViewById<TextView>(R.id.count).text.toString())

        list.getChildAt(0).performClick()
        val addCard = await { dashboard.shown() as? AddCardFragment }
        addCard.requireView().findViewById<View>(R.id.add_card_button).performClick()
        val web = await { dashboard.shown() as? StaticPageFragment }.web()
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, typeCard(shadowOf(web).lastLoadedUrl, "4111111111111111")))
        assertEquals(app.getString(R.string.card_added), await { toast() })
    }

    /**
     * The menu's self-employment entry (on, and the courier's settings at the server allow it)
     * shows the application's state: its documents sent, the meeting.
     */
    @Test
    fun theMenusSelfEmploymentShowsTheMeetingOnceTheDocumentsAreSent() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("self_employment_feature" to "true"))
        courier.settings.add("selfEmploymentSetting", JsonParser.parseString("""{"canBecomeSelfEmployed":true}"""))
        val network = app.facade.resolve(NetworkApi::class)
        runBlocking {
            SelfEmploymentRepositoryImpl(network.createService(ServiceInterface::class.java), network.featureCheck).run {
                createSelfEmploymentApplication(3)
                upload("cGhvdG8=")
            }
        }
        // the shift screen fetches the courier's settings, which the menu's row reads
        val dashboard = open(DashboardActivity::class.java, MainScreenEntryPointImpl().screenIntent(app, ScreenType.shift))
        await { preferences.getString("courier_settings", null)?.takeIf { "canBecomeSelfEmployed" in it } }
        dashboard.menuRow("Become self-employed").performClick()
        val meeting = await { dashboard.supportFragmentManager.findFragmentByTag("MeetingFragment") as? RiderCitizenshipFragment }
        assertEquals("Беларусь", meeting.viewModel.citizenship.name)
    }

    /**
     * The self-employed notices, not loaded (the server down), show the error stub; its button,
     * the server back, lists the tax service's notice.
     */
    @Test
    fun theSelfEmployedNoticesNotLoadedShowTheErrorStubWhoseButtonLoadsThem() {
        backend.stop()
        val dashboard = open(DashboardActivity::class.java, MainScreenEntryPointImpl().screenIntent(app, ScreenType.self_employed_notifications))
        val notices = await { dashboard.shown() as? SelfEmployedNotificationsFragment }.requireView()
        val error = app.getString(R.string.title_self_employed_error)
        await { notices.findViewById<TextView>(R.id.header).text.toString().takeIf { it == error } }

        backend = Backend.start(8090)
        signIn()
        val network = app.facade.resolve(NetworkApi::class)
        runBlocking { SelfEmploymentRepositoryImpl(network.createService(ServiceInterface::class.java), network.featureCheck).createSelfEmploymentApplication(null) }
        notices.findViewById<View>(R.id.button).performClick()
        val list = notices.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("Заявка принята"), await { list.texts(listOf(R.id.item_self_employed_notification_title)).takeIf { it.isNotEmpty() } })
        assertEquals(View.GONE, notices.findViewById<View>(R.id.stub).visibility)
    }

    /** The more-menu's row titled [title], the menu opened from the dashboard's bottom bar. */
    private fun DashboardActivity.menuRow(title: String): View {
        findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.more).performClick()
        val list = await { (shown() as? MoreMenuFragment)?.view?.let { views(it).filterIsInstance<RecyclerView>().firstOrNull() } }
        return await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) }.lastOrNull { row ->
                views(row).any { it is TextView && it.text.toString() == title }
            }
        }
    }

    /**
     * The menu's documents for a courier the tax service registered (the courier's state says so):
     * the offer is among them; the tariffs open the courier's tariff.
     */
    @Test
    fun theMenusDocumentsShowTheSelfEmployedTheOfferAndOpenTheTariff() {
        PaymentPaths.registerSelfEmployed(backend.store, courier)
        TariffPaths.describe(backend.store, courier, "Self-employed", "From March 1", "Per order", "150 per delivered order")
        val dashboard = open(DashboardActivity::class.java, app.injector.components.resolve(MainScreenEntryPoint::class).mainScreenIntent(app))
        await { preferences.getString("self_employed_state", null) }
        dashboard.menuRow(app.getString(R.string.more_menu_documents)).performClick()

        val documents = await { dashboard.shown() as? SelfEmployedFragment }.requireView()
        await { documents.findViewById<View>(R.id.offer).takeIf { it.visibility == View.VISIBLE } }
        documents.findViewById<View>(R.id.tariffs).performClick()
        val tariff = await { (dashboard.supportFragmentManager.findFragmentByTag("TariffsFragment") as? ItemsFragment)?.view }
        val list = await { tariff.findViewById<RecyclerView>(R.id.list).takeIf { (it.adapter?.itemCount ?: 0) == 3 } }
        assertEquals("Self-employed", list.texts(listOf(R.id.title))[1])
    }

    /**
     * The documents' user agreement row, shown as the remote config carries the conditions for
     * personal data (conditions_for_personal_data), opens the agreement: its PDF, downloaded from
     * the stand-in's address, one row a page (the platform's renderer is native: a stand-in).
     */
    @Test
    @Config(shadows = [PdfViewTest.StandInPdfRenderer::class, PdfViewTest.StandInPage::class])
    fun theDocumentsUserAgreementRowOpensTheAgreementsPdf() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("conditions_for_personal_data" to """{"value":"Персональные данные"}"""))
        DocumentPaths.publish(backend.store, "user_agreement", backend.url() + "files/user_agreement.pdf")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dashboard = open(DashboardActivity::class.java, app.injector.components.resolve(MainScreenEntryPoint::class).mainScreenIntent(app))
        dashboard.menuRow(app.getString(R.string.more_menu_documents)).performClick()
        val documents = await { dashboard.shown() as? SelfEmployedFragment }.requireView()
        await { documents.findViewById<View>(R.id.user_agreement).takeIf { it.visibility == View.VISIBLE } }.performClick()

        val agreement = await { dashboard.supportFragmentManager.fragments.filterIsInstance<UserAgreementFragment>().firstOrNull() }
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        await { downloads.requestCount.takeIf { it > 0 } }
        assertEquals(1, downloads.requestCount)
        // the app notes the download it asked for once the download manager has it
        await { preferences.getString("user_agreement_downloader", "")?.takeIf { it.isNotEmpty() } }
        // the download manager puts the agreement's file (its version's) where it was asked to, and says so
        File(app.getExternalFilesDir(null), "documents/agreement_1.pdf").apply { parentFile!!.mkdirs() }
            .writeText("%PDF-1.4\n1 0 obj\n<< /Type /Page >>\nendobj\n2 0 obj\n<< /Type /Page >>\nendobj\n%%EOF\n")
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        assertEquals(2, await { views(agreement.requireView()).filterIsInstance<PdfRecyclerView>().firstOrNull()?.adapter?.itemCount?.takeIf { it > 0 } })
    }

    private companion object {
        const val SUCCESS = "https://tips.example/success"
        val DAY: LocalDate = LocalDate.now().minusDays(2)
        val OLDER: LocalDate = LocalDate.now().minusDays(25)
    }
}
