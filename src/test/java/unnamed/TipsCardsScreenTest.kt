package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import com.evtevex.rider.R
import com.evtevex.rider.common.di.AppWithFacade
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
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import kotlin.reflect.KClass

/**
 * The active tips card screen (TipsCardsFragment, through its graph on the registry) shows the
 * default card the courier bound on the backend's card page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = TipsCardsScreenTest.RegistryApp::class)
class TipsCardsScreenTest {

    class RegistryApp : Application(), AppWithFacade {
        val apis = mutableMapOf<KClass<*>, Any>()

        override fun getFacade(): ComponentResolver = object : ComponentResolver {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> resolve(clazz: KClass<T>): T = apis.getValue(clazz) as T
            override fun navigator() = IntentLauncherImpl()
        }
    }

    private lateinit var backend: Backend
    private lateinit var cards: CardApi

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        app.apis[NetworkApi::class] = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "createService" -> retrofit.create(args[0] as Class<*>)
                "getFeatureCheck" -> authorization
                "getErrorCallback" -> ErrorCallback2 { _, _ -> }
                else -> error("the card screen calls no ${method.name}")
            }
        } as NetworkApi
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        app.apis[TipsFeatureApi::class] = object : TipsFeatureApi {
            override fun createScreen(): Screen = error("the history is not opened here")
        }
        cards = retrofit.create(CardApi::class.java)
        CardsResponseCache.cardsResponse = null
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** Binds a card the way the card page does: the page's form, then the binding's completion. */
    private fun bindCard(number: String) = runBlocking {
        val page = cards.requestCardBinding().body()!!.url
        val form = URL(page).openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.instanceFollowRedirects = false
        form.doOutput = true
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        form.outputStream.use { it.write("number=$number&expDate=12/30".toByteArray()) }
        assertEquals(302, form.responseCode)
        cards.completeCardBinding(CardBindingCompleteRequest(page.substringAfterLast('/')))
    }

    @Test
    fun showsTheDefaultCardTheCourierBound() {
        bindCard("4111111111111111")
        bindCard("5555555555554444")

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = TipsCardsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val subtitle = view.findViewById<TextView>(R.id.subtitle_view)
        val deadline = System.currentTimeMillis() + 10_000
        while (subtitle.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // the first card bound is the default one
        assertEquals("411111******1111", subtitle.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.card_loaded).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.card_error).visibility)
    }
}
