package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.Backend
import backend.PhotoPaths
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.businesslayer.models.CovidDataFeatureModel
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
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import javax.imageio.ImageIO

/**
 * The more-menu's covid data entry as the app opens it (the menu's controller, MiscActivity, the
 * registry's CovidDataNavigator): a photo taken is uploaded to the stand-in and sent as the
 * courier's vaccination data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class CovidDataScreenTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001166", "Ilya")
        app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        app.useConfig { method ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                RiderSecModel::class.java -> RiderSecModel()
                CovidDataFeatureModel::class.java -> CovidDataFeatureModel("Фото сертификата резидента", "Фото сертификата")
                else -> null
            }
        }
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        app.apis[MiscNavigationApi::class] = MiscNavigationApiFactory().create()
        app.apis[MainScreenEntryPoint::class] = MainScreenEntryPointImpl()
        app.apis[CovidDataNavigator::class] = CovidDataFeature()
        val preferences = Preferences(app)
        preferences.setString("onboarding_resident_status", "resident")
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the covid data screen calls no courier API")
        } as RiderApi
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        useCameraApp(app)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aPhotoTakenIsSentAsTheCouriersVaccinationData() {
        // The menu's controller, started from the menu's screen.
        val menu = Robolectric.buildActivity(Host::class.java).setup().get()
        MainScreenController(MainScreenEntryPointImpl()).start(menu)
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(MiscActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MiscActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Фото сертификата резидента", activity.findViewById<TextView>(R.id.text).text.toString())

        activity.findViewById<TextView>(R.id.btn_add_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera writes its picture into the file the screen handed it.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = File(activity.getExternalFilesDir(null), "rider/covid").listFiles()!!.single()
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent())
        idleUntil { activity.findViewById<TextView>(R.id.btn_upload).isEnabled }

        activity.findViewById<TextView>(R.id.btn_upload).performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val reaction = PhotoPaths.reactions(backend.store, courier).single()
        assertEquals("couriers_vaccination", reaction.get("type").asString)
        val action = reaction.getAsJsonArray("actions").single().asJsonObject
        assertEquals("photo", action.get("type").asString)
        val photoId = action.get("value").asString.removePrefix("photo-").toInt()
        assertEquals("covid-vaccine", PhotoPaths.photoKind(backend.store, photoId))
    }
}
