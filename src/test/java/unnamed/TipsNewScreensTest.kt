/*
 * Tests the tips card list against a Backend, with RegistryApp's apis map filled by hand before
 * the host activity is built. NetworkApi and ScreenComponent are dynamic proxies. The router is a
 * GlobalRouter whose navigator shows fragments in the host's container. AuthorisationManager and
 * MainProcessComponent are registered in ServiceLocator2. Cards are bound straight through
 * CardApi: request a binding page, post the form to it, then complete with the page's last path
 * segment. The test opens TipsCardListFragment through the router and polls with waitFor until the
 * rows change.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.TipsCardModel
import com.evtevex.rider.tipsNewImpl.data.dto.CardBindingCompleteRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL

/**
 * The new tips: the registry's sheet (PreferencesHolder: TipsNewBottomSheetController) with the
 * agreement, which opens the backend's card page and, once a card is bound there, the active card;
 * and the card list, where the courier changes the default card and removes one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class TipsNewScreensTest {

    private lateinit var backend: Backend
    private lateinit var activity: Host
    private lateinit var router: GlobalRouter
    private lateinit var cards: CardApi

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001155", "Roman")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        // Each NetworkApi method is answered by name. Services come from the retrofit above, the
        // feature check is the authorization repository and the error callback ignores errors. Any
        // other call throws with its name, so a new dependency shows up as a failure.
        app.apis[NetworkApi::class] = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "createService" -> retrofit.create(args[0] as Class<*>)
                "getFeatureCheck" -> authorization
                "getErrorCallback" -> ErrorCallback2 { _, _ -> }
                else -> error("the tips screens call no ${method.name}")
            }
        } as NetworkApi
        // Only getTipsCard answers, with the feature on and SUCCESS_URL; every other method
        // returns null.
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            if (method.name == "getTipsCard") TipsCardModel(isEnable = true, successUrl = SUCCESS_URL) else null
        } as RemoteConfig2
        // The backend's remote config gets the same success URL as the app's config, so the card
        // page ends on the address the app expects.
        backend.store.remoteConfig["tips_success_url"] = SUCCESS_URL
        app.apis[ScreenComponent::class] = object : ScreenComponent {
            override fun getScreenFlow() = config
            override fun getScreenRouter(): ExperimentsConfig? = null
        }
        router = GlobalRouter(false)
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = router
        }
        app.apis[TipsFeatureApi::class] = TipsApiFactory().create()
        // Every method throws, so any navigation to support fails the test loudly.
        app.apis[FragmentProvider2::class] = Proxy.newProxyInstance(FragmentProvider2::class.java.classLoader,
            arrayOf(FragmentProvider2::class.java)) { _, method, _ -> error("support is not opened here: ${method.name}") }
        val preferences = Preferences(app)
        val work = Configuration.Builder().build()
        // Installs a WorkManager built on the default configuration as the process-wide delegate;
        // tearDown resets the delegate to null.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(
            UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java), authorization), tokens, preferences, app,
            object : ErrorHandler {
                override fun handle(exception: Exception) {}
            },
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        cards = retrofit.create(CardApi::class.java)
        // Clears the static cached response so cards from an earlier test are not shown before
        // this test's fetch.
        CardsResponseCache.cardsResponse = null

        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // Subscribing the navigator lets router.navigateTo show screens in CONTAINER.
        router.getNavigatorHolder().subscribe(GlobalNavigator(activity, CONTAINER))
    }

    @After
    fun tearDown() {
        backend.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /** Fills the card page's form the way the courier does; the page then ends on the success address. */
    private fun fillCardPage(page: String, number: String) {
        val form = URL(page).openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        // Redirects are not followed, so the 302 toward the success address is asserted rather
        // than fetched, and that host is never contacted.
        form.instanceFollowRedirects = false
        form.doOutput = true
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        form.outputStream.use { it.write("number=$number&expDate=12/30".toByteArray()) }
        assertEquals(302, form.responseCode)
    }

    private fun bindCard(number: String) = runBlocking {
        val page = cards.requestCardBinding().body()!!.url
        fillCardPage(page, number)
        // The binding id is the last path segment of the page URL; a page ending in /abc gives
        // abc.
        cards.completeCardBinding(CardBindingCompleteRequest(page.substringAfterLast('/')))
    }

    /**
     * Idles the main looper before each check and returns the first non-null result. After ten
     * seconds it fails with timed out.
     */
    private fun <T> waitFor(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(CONTAINER)

    private fun rows(list: RecyclerView): List<Pair<String, Boolean>> {
        // measure(0, 0) passes unspecified specs; the layout then fixes 1000x4000, enough for
        // every row these tests show.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.card_mask).text.toString() to
                (row.findViewById<View>(R.id.default_mark).visibility == View.VISIBLE)
        }
    }

    @Test
    fun theCardListChangesTheDefaultCardAndRemovesOne() {
        bindCard("4111111111111111")
        bindCard("5555555555554444")
        router.navigateTo(TipsCardListFragment.createScreen())
        val screen = waitFor { shown() as? TipsCardListFragment }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_incident_list)
        waitFor { rows(list).takeIf { it.size == 2 } }
        // The first card bound is the default. Masks keep the first six and last four digits, so
        // 4111111111111111 shows as 411111******1111.
        assertEquals(listOf("411111******1111" to true, "555555******4444" to false), rows(list))

        // Tapping the second row makes it the default; the wait ends once the first row has lost
        // its mark.
        list.getChildAt(1).performClick()
        assertEquals(listOf("411111******1111" to false, "555555******4444" to true),
            waitFor { rows(list).takeIf { !it[0].second } })

        // The toolbar's remove action changes what a row tap does: the next tap opens a dialog,
        // and its negative_button removes the card, as the remaining list shows.
        screen.binding.toolbarLegacy.menu.performIdentifierAction(R.id.remove_cards, 0)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_button).performClick()
        assertEquals(listOf("555555******4444" to true), waitFor { rows(list).takeIf { it.size == 1 } })
        // Asks the backend for its list, so the removal is confirmed on the server and not only on
        // screen.
        assertEquals(1, runBlocking { cards.getCards().body()!!.cards.size })
    }

    private companion object {
        /**
         * Container id shared by setContentView and GlobalNavigator.
         */
        const val CONTAINER = 0x7f0a0ffb
        /**
         * The address the card page ends on; it only has to match in both configs and is never
         * fetched.
         */
        const val SUCCESS_URL = "https://tips.example/success"
    }
}
