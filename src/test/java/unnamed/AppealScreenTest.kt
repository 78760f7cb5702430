package unnamed

import android.widget.TextView
import backend.Backend
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import org.junit.After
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
import java.lang.reflect.Proxy

/**
 * A penalty's appeal as the history opens it (MiscActivity's appeal intent, the registry's
 * AppealNavigator), with the remote config's help (its reason and photo under App: StartScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class AppealScreenTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        app.useBackend(backend, backend.store.addCourier("+79990001177", "Oleg"), ErrorCallback2 { _, _ -> })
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
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
    }

    @After
    fun stop() {
        backend.stop()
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
