package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import backend.Backend
import backend.PhotoPaths
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The photo check (TakePhotoVisionFragment, the screen FragmentKeyFactoryImpl's key opens): the
 * courier takes a selfie with the camera app, the screen compresses it and sends it to the check,
 * and a verified photo closes the screen with the check's token under the key it was opened with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class PhotoCheckScreenTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        app.useBackend(backend, courier)
        app.apis[MiscNavigationApi::class] = MiscNavigationApiFactory().create()
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            when {
                method.name == "getTakePhotoInfo" -> TakePhotoInfoModel()
                method.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as RemoteConfig2
        ServiceLocator2.register(RemoteConfig2::class.java, config)
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aSelfieTakenWithTheCameraIsCheckedAndItsTokenReturned() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val destination = FragmentKeyFactoryImpl().create().createFragmentKey("vision_token", true).getFragmentDestination()!!
        val fragment: Fragment = destination.fragmentClass.newInstance().apply { arguments = destination.arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        fragment.requireView().findViewById<android.view.View>(R.id.titleView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera app writes its picture into the file the screen gave it.
        val file = File((fragment as TakePhotoVisionFragment).viewModel.path!!)
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val token = shadowOf(activity).resultIntent.getStringExtra("vision_token")
        assertNotNull(token)
        assertEquals("vision", PhotoPaths.photoKind(backend.store, 1))
    }
}
