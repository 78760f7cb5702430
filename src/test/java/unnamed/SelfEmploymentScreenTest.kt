package unnamed

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel
import com.evtevex.rider.selfemployment_impl.data.dto.StatusDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * The more-menu's self-employment entry (StoreHolder's StoreImpl) as the app opens it in its
 * activity: the first screen loads the application from the stand-in and goes on from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class SelfEmploymentScreenTest {

    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        /** The screens' container and, over it, the full-screen one the camera opens in (as the dashboard's). */
        override fun setupContentView() = setContentView(FrameLayout(this).apply {
            addView(FrameLayout(context).apply { id = R.id.content })
            addView(FrameLayout(context).apply { id = R.id.fullScreenDialog })
        })
    }

    private lateinit var backend: Backend
    private lateinit var repository: SelfEmploymentRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001155", "Oleg")
        val network = app.useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        repository = SelfEmploymentRepositoryImpl(network.createService(ServiceInterface::class.java), network.featureCheck)
        val config = app.useConfig { method ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                RiderSecModel::class.java -> RiderSecModel()
                SelfEmploymentSettingsModel::class.java -> SelfEmploymentSettingsModel()
                else -> null
            }
        }
        app.apis[CameraFragmentFactory::class] = CameraFragmentFactoryImpl().create()
        app.apis[DocumentsNavigator::class] = Proxy.newProxyInstance(DocumentsNavigator::class.java.classLoader,
            arrayOf(DocumentsNavigator::class.java)) { _, method, _ -> if (method.returnType == String::class.java) "OfferFragment" else Fragment() }
        val preferences = Preferences(app)
        // The courier's settings allow choosing the citizenship.
        preferences.setString("courier_settings", "{}")
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, _, _ ->
            error("the self-employment screens call no courier API")
        } as RiderApi
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }, CryptoManager(app)))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        ServiceLocator2.register(RemoteConfig2::class.java, config)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun openEntry(): Host {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val entry = StoreHolder().getStore()
        activity.replaceFragment(entry.fragment, entry.title)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aCourierWithoutApplicationPicksTheCitizenshipAndIsAskedForThePassport() {
        val activity = openEntry()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view).text.toString() }
        assertEquals(listOf("Россия", "Казахстан", "Беларусь", "Армения", "Киргизия", "My country is not listed"), names)

        list.getChildAt(1).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("PhotoPassportFragment") != null }

        val ticket = runBlocking { repository.getSelfEmploymentApplication() }.ticket
        assertEquals(StatusDto.CREATED, ticket.status)
        assertEquals(2, ticket.country.id)
        val photoHelp = activity.supportFragmentManager.findFragmentByTag("PhotoPassportFragment") as PhotoHelpFragment
        // Not a Russian passport: the screen asks for the page with the photo of another passport.
        idleUntil { photoHelp.view?.findViewById<View>(R.id.photoAnotherPassports) != null }
        assertNotNull(photoHelp.requireView().findViewById<View>(R.id.photoAnotherPassports))
    }

    @Test
    fun thePassportPhotoTakenIsSentAndTheDocumentsMarkedSent() {
        runBlocking { repository.createSelfEmploymentApplication(2) }
        val activity = openEntry()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("PhotoPassportFragment")?.view?.findViewById<View>(R.id.photoAnotherPassports) != null }
        val photoHelp = activity.supportFragmentManager.findFragmentByTag("PhotoPassportFragment") as PhotoHelpFragment

        photoHelp.requireView().findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera writes its picture into the file the screen gave it; the courier confirms it.
        val photo = File(photoHelp.viewModel.photoPath!!)
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        activity.findViewById<View>(R.id.confirmButton).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("MeetingFragment") != null }

        assertTrue(activity.supportFragmentManager.findFragmentByTag("MeetingFragment") is RiderCitizenshipFragment)
        assertEquals(StatusDto.DOCS_SENT, runBlocking { repository.getSelfEmploymentApplication() }.ticket.status)
        assertFalse(photo.exists())
    }
}
