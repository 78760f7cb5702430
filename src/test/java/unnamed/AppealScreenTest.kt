package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.PhotoPaths
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import javax.imageio.ImageIO

/**
 * A penalty's appeal as the history opens it (MiscActivity's appeal intent, the registry's
 * AppealNavigator): the courier's reason and photo reach the stand-in as the penalty's appeal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class AppealScreenTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var stateManager: StateManager

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001177", "Oleg")
        app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.useConfig { method ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                RiderSecModel::class.java -> RiderSecModel()
                AppealFeatureModel::class.java -> AppealFeatureModel(isEnabled = true, helpTitle = "How to appeal",
                    helpText = "<b>Attach</b> a photo of the handover")
                else -> null
            }
        }
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        app.apis[MiscNavigationApi::class] = MiscNavigationApiFactory().create()
        app.apis[AppealNavigator::class] = AppealFeature()
        val preferences = Preferences(app)
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the appeal screen calls no courier API")
        } as RiderApi
        stateManager = StateManager(app, preferences, api, object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }, CryptoManager(app))
        ServiceLocator2.register(StateManager::class.java, stateManager)
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        useCameraApp(app)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun theReasonAndPhotoReachTheBackendAsThePenaltysAppeal() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MiscActivity::class.java, MiscActivity.createAppealIntent(app, 42)).setup().get()
        val confirm = activity.findViewById<TextView>(R.id.appeal_confirm)
        assertTrue(!confirm.isEnabled)
        activity.findViewById<EditText>(R.id.appeal_reason).setText("The order was handed over on time")
        idleUntil { confirm.isEnabled }

        activity.findViewById<TextView>(R.id.appeal_add_photo).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = File(activity.getExternalFilesDir(null), "rider/appeal").listFiles()!!.single()
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        idleUntil { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.appeal_photos).adapter!!.itemCount == 1 }

        confirm.performClick()
        val done = activity.findViewById<TextView>(R.id.appeal_done)
        idleUntil { done.isShown }
        assertEquals(activity.getString(R.string.appeal_sent_title), activity.findViewById<TextView>(R.id.appeal_title).text.toString())
        val reaction = PhotoPaths.reactions(backend.store, courier).single()
        assertEquals("penalty", reaction.get("type").asString)
        assertEquals("42", reaction.getAsJsonObject("options").get("penaltyId").asString)
        val actions = reaction.getAsJsonArray("actions").map { it.asJsonObject }
        assertEquals("The order was handed over on time", actions.single { it.get("type").asString == "text" }.get("value").asString)
        val photoId = actions.single { it.get("type").asString == "photo" }.get("value").asString.removePrefix("photo-").toInt()
        assertEquals("penalty-appeal", PhotoPaths.photoKind(backend.store, photoId))
        assertTrue("42" in stateManager.sentPenaltyIds)

        done.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The toolbar's help opens the remote config's help in UiBottomDialogWithHtmlView's sheet, its HTML as text. */
    @Test
    fun theHelpOpensTheHtmlSheet() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MiscActivity::class.java, MiscActivity.createAppealIntent(app, 42)).setup().get()
        val toolbar = views(activity.window.decorView).filterIsInstance<androidx.appcompat.widget.Toolbar>().single { it.menu.size() > 0 }

        toolbar.menu.performIdentifierAction(R.id.menu_help, 0)
        val sheet = ShadowDialog.getLatestDialog() as com.google.android.material.bottomsheet.BottomSheetDialog
        assertTrue(sheet.isShowing)
        val texts = views(sheet.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("How to appeal", "Attach a photo of the handover")))
    }
}
