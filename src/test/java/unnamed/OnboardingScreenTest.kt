package unnamed

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.OnboardingPaths
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.provider.FirebaseInitProvider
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

/**
 * A new courier's onboarding as the login opens it (App; MiscActivity's onboarding screen, the
 * registry's OnboardingNavigator): the application form filled and sent reaches the stand-in, and
 * the onboarding's steps show; its documents step lists what the citizenship asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingScreenTest {
    private lateinit var backend: Backend
    private val phone = "+79990005566"

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        backend = Backend.start(8090)
        // The login keeps the phone it verified, and the session.
        val app = RuntimeEnvironment.getApplication() as App
        Preferences(app).setString("onboarding_phone", phone)
        val tokens = backend.store.issueTokens(backend.store.addCourier(phone, "Oleg"))
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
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
    fun anApplicationAtTheOffersSigningOpensTheMeetingWhichGetsTheOfficesAddress() {
        val controller = sendForm()
        val sent = java.net.URL(backend.url() + "api/v1/onboarding/job-application/status").openConnection() as java.net.HttpURLConnection
        sent.requestMethod = "POST"
        sent.doOutput = true
        sent.setRequestProperty("Content-Type", "application/json")
        sent.outputStream.use { it.write("""{"statusId":"signing_offer","phone":"$phone"}""".toByteArray()) }
        assertEquals(200, sent.responseCode)

        controller.pause().resume()
        val activity = controller.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is ActualDocumentsFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ActualDocumentsFragment)
        // the office's address the stand-in gives, kept for the meeting (the device's geocoder, which
        // places it on the map and shows its line, finds nothing under Robolectric)
        val kept = Preferences(activity)
        idleUntil { kept.getString("onboarding_address", "") != "" }
        assertEquals("Казань, улица Баумана, 5", kept.getString("onboarding_address", ""))
    }
}
