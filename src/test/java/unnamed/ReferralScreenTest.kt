package unnamed

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.OnboardingPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.CityOrderBonusesModel
import com.evtevex.rider.common.businesslayer.models.CityType
import com.evtevex.rider.common.businesslayer.models.ReferralValueModel
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/**
 * The referral form against the backend stand-in, as the registry's DualProvider
 * (DualProviderFactory's ReferralController) gives it: the courier's city type, and the form in
 * which the courier recommends someone, whose application the stand-in then holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class ReferralScreenTest {

    private lateinit var backend: Backend
    private lateinit var app: RegistryApp

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        app = RuntimeEnvironment.getApplication() as RegistryApp
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        app.apis[NetworkApi::class] = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "createOnboardingService" -> retrofit.create(args[0] as Class<*>)
                "getFeatureCheck" -> authorization
                "getErrorCallback" -> ErrorCallback2 { _, _ -> }
                else -> error("the referral form calls no ${method.name}")
            }
        } as NetworkApi
        val cityTypes = CityOrderBonusesModel(listOf(CityType("3", "Up to 9000 for a friend", "3000", "2000", "4000")))
        app.useConfig { method ->
            when (method.name) {
                "getReferralValue" -> ReferralValueModel("%s: %s for 30 orders, %s and %s more")
                "getCityOrderBonuses" -> cityTypes
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        }
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        app.apis[DocumentsNavigator::class] = Proxy.newProxyInstance(DocumentsNavigator::class.java.classLoader,
            arrayOf(DocumentsNavigator::class.java)) { _, method, _ -> error("the test opens no ${method.name}") } as DocumentsNavigator
        val preferences = Preferences(app)
        preferences.setInt("courier_city_id", 3)
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
    }

    @After
    fun tearDown() {
        ReferralComponentHolder.clearComponent()
        backend.stop()
    }

    private fun show(screen: Screen): Fragment {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = screen.createFragment()!!
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens a picker with [field] and taps the row that reads [choice]. */
    private fun pick(field: android.view.View, choice: String) {
        val shown = ShadowDialog.getLatestDialog()
        field.performClick()
        awaitUntil { ShadowDialog.getLatestDialog().let { it !== shown && it is BottomSheetDialog } }
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val rows = dialog.findViewById<RecyclerView>(R.id.recycler)!!
        awaitUntil { rows.childCount > 0 }
        rows.children.first { (it as? TextView ?: it.findViewById(R.id.citizenshipRowName)).text.toString() == choice }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fill(view: android.view.View, name: String, phone: String) {
        view.findViewById<EditText>(R.id.nameEditText).setText(name)
        view.findViewById<EditText>(R.id.phoneEditText).setText(phone)
        pick(view.findViewById(R.id.cityField), "Казань")
        pick(view.findViewById(R.id.citizenshipField), "Казахстан")
    }

    @Test
    fun aCourierRecommendsSomeoneWhoseApplicationReachesTheServer() {
        val referral = DualProviderFactory(app).create()
        assertEquals(CityType2("Up to 9000 for a friend", "3000", "2000", "4000"), referral.second)

        val fragment = show(referral.first)
        val view = fragment.requireView()
        val send = view.findViewById<Button>(R.id.sendButton)
        fill(view, "Petr", "+79990003344")
        assertEquals("Казань", view.findViewById<TextView>(R.id.cityField).text.toString())
        assertTrue(send.isEnabled)

        send.performClick()
        awaitUntil { fragment.childFragmentManager.findFragmentById(R.id.referralContainer) != null }
        assertEquals("created", OnboardingPaths.status(backend.store, "+79990003344"))
        assertEquals(app.getString(R.string.referral_success),
            fragment.requireView().findViewById<TextView>(R.id.referralSuccessText).text.toString())
    }

    @Test
    fun aPersonRecommendedTwiceIsRefusedAndTheFormSaysSo() {
        val first = show(DualProviderFactory(app).create().first)
        fill(first.requireView(), "Petr", "+79990003344")
        first.requireView().findViewById<Button>(R.id.sendButton).performClick()
        awaitUntil { OnboardingPaths.status(backend.store, "+79990003344") != null }

        val again = show(ReferralScreen())
        fill(again.requireView(), "Petr", "+79990003344")
        again.requireView().findViewById<Button>(R.id.sendButton).performClick()
        awaitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.referral_send_error), (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertNull(again.childFragmentManager.findFragmentById(R.id.referralContainer))
        assertFalse(again.requireView().findViewById<android.view.View>(R.id.progressBlockLayout).isShown)
    }
}
