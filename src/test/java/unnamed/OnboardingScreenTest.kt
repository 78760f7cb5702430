package unnamed

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/**
 * A new courier's onboarding as the login opens it (MiscActivity's onboarding screen, the
 * registry's OnboardingNavigator): the application form filled and sent reaches the stand-in, and
 * the onboarding's steps show; its documents step lists what the citizenship asks for.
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
        val work = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        app.apis[MiscNavigationApi::class] = MiscNavigationApiFactory().create()
        app.apis[OnboardingNavigator::class] = OnboardingFeature()
        app.apis[CameraFragmentFactory::class] = CameraFragmentFactoryImpl().create()
        app.apis[DocumentsNavigator::class] = Proxy.newProxyInstance(DocumentsNavigator::class.java.classLoader,
            arrayOf(DocumentsNavigator::class.java)) { _, method, _ -> error("the test opens no ${method.name}") } as DocumentsNavigator
        // The geocoder finds any address the meeting asks for.
        app.apis[GeocoderSource::class] = Proxy.newProxyInstance(GeocoderSource::class.java.classLoader,
            arrayOf(GeocoderSource::class.java)) { _, _, args ->
            android.location.Address(java.util.Locale.ROOT).apply { setAddressLine(0, args[0] as String); latitude = 55.79; longitude = 49.12 }
        } as GeocoderSource
        // The login keeps the phone it verified.
        val preferences = Preferences(app)
        preferences.setString("onboarding_phone", phone)
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, method, _ ->
            error("the onboarding calls no courier API (${method.name})")
        } as RiderApi
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }, CryptoManager(app)))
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

    /** Opens the onboarding as the login does and sends the form for a citizen of Kazakhstan in Kazan. */
    private fun sendForm(): ActivityController<MiscActivity> {
        val intent = MiscActivity.createOnboardingIntent(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MiscActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is OnboardingLocationFragment)

        activity.findViewById<EditText>(R.id.iet_name).setText("Oleg")
        pick(activity.findViewById(R.id.iet_country), "Казахстан")
        pick(activity.findViewById(R.id.iet_city), "Казань")
        assertEquals("Казань", activity.findViewById<TextView>(R.id.iet_city).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.btn_send).isEnabled)
        activity.findViewById<TextView>(R.id.btn_send).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is OnboardingFragment }
        return controller
    }

    @Test
    fun aNewCourierSendsTheApplicationFormAndSeesTheOnboardingSteps() {
        val activity = sendForm().get()
        assertEquals("created", OnboardingPaths.status(backend.store, phone))
        assertEquals("Oleg", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        assertEquals(activity.getString(R.string.onboarding_add_documents),
            activity.findViewById<TextView>(R.id.tv_documents).text.toString())
    }

    @Test
    fun theDocumentsListIsWhatTheCitizenshipAsksForAndOpensADocument() {
        val activity = sendForm().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<android.view.View>(R.id.ll_documents).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler)?.adapter as DocumentsAdapter? }
        idleUntil { list()?.itemCount == 5 }
        assertEquals(listOf("PASSPORT", "TIN", "MIGRATION_CARD", "VALID_REGISTRATION", "HEALTH_INSURANCE_POLICY"),
            list()!!.currentList.map { it.type.name })

        activity.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is DocumentPhotoFragment }
        assertEquals(activity.getString(R.string.document_type_passport),
            activity.findViewById<TextView>(R.id.document_title).text.toString())
    }

    @Test
    fun anApplicationAtTheOffersSigningOpensTheMeetingWithTheOfficesAddress() {
        val controller = sendForm()
        val sent = java.net.URL(backend.url() + "api/v1/onboarding/job-application/status").openConnection() as java.net.HttpURLConnection
        sent.requestMethod = "POST"
        sent.doOutput = true
        sent.setRequestProperty("Content-Type", "application/json")
        sent.outputStream.use { it.write("""{"statusId":"signing_offer","phone":"$phone"}""".toByteArray()) }
        assertEquals(200, sent.responseCode)

        controller.pause().resume()
        val activity = controller.get()
        idleUntil { activity.findViewById<TextView>(R.id.actual_address)?.text?.isNotEmpty() == true }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ActualDocumentsFragment)
        assertEquals("Казань, улица Баумана, 5", activity.findViewById<TextView>(R.id.actual_address).text.toString())
    }
}
