package unnamed

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.OnboardingPaths
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A new courier's onboarding as the login opens it (MiscActivity's onboarding screen, the
 * registry's OnboardingNavigator): the application form filled and sent reaches the stand-in, and
 * the onboarding's steps show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class OnboardingScreenTest {
    private lateinit var backend: Backend
    private val phone = "+79990005566"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        app.useBackend(backend, backend.store.addCourier(phone, "Oleg"), ErrorCallback2 { _, _ -> })
        // Every model of the remote config at its defaults (no test, no job offer).
        app.useConfig { method ->
            if (method.returnType == java.lang.Boolean.TYPE) false
            else runCatching { method.returnType.getDeclaredConstructor().newInstance() }.getOrNull()
        }
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        app.apis[MiscNavigationApi::class] = MiscNavigationApiFactory().create()
        app.apis[OnboardingNavigator::class] = OnboardingFeature()
        // The login keeps the phone it verified.
        val preferences = Preferences(app)
        preferences.setString("onboarding_phone", phone)
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun pick(field: android.view.View, choice: String) {
        val shown = ShadowDialog.getLatestDialog()
        field.performClick()
        idleUntil { ShadowDialog.getLatestDialog().let { it !== shown && it is BottomSheetDialog } }
        val rows = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<RecyclerView>(R.id.recycler)!!
        idleUntil { rows.childCount > 0 }
        rows.children.first { (it as? TextView ?: it.findViewById(R.id.citizenshipRowName)).text.toString() == choice }.performClick()
        idleUntil { false }
    }

    @Test
    fun aNewCourierSendsTheApplicationFormAndSeesTheOnboardingSteps() {
        val intent = MiscActivity.createOnboardingIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MiscActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is OnboardingLocationFragment)

        activity.findViewById<EditText>(R.id.iet_name).setText("Oleg")
        pick(activity.findViewById(R.id.iet_country), "Казахстан")
        pick(activity.findViewById(R.id.iet_city), "Казань")
        assertTrue(activity.findViewById<TextView>(R.id.btn_send).isEnabled)
        activity.findViewById<TextView>(R.id.btn_send).performClick()

        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is OnboardingFragment }
        assertEquals("created", OnboardingPaths.status(backend.store, phone))
        assertEquals("Oleg", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        assertEquals(activity.getString(R.string.onboarding_add_documents),
            activity.findViewById<TextView>(R.id.tv_documents).text.toString())
    }
}
