/*
 * Drives the camera fragment inside a Robolectric host activity and checks what it reports back to
 * a fragment that records every onActivityResult call. setUp must run before any screen opens. It
 * makes every Boolean config method answer false and grants the camera permission. openCamera
 * builds the fragment through the factory for a passport main page and targets it at the recording
 * fragment with request code 7. It then adds the fragment on the back stack and idles the main
 * looper so the view exists. The test opens the camera twice against the same recording fragment,
 * so results pile up across both passes and the last assertion checks the whole history.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.evtevex.rider.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The camera screen (CameraFragment, which CameraFragmentFactoryImpl's provider gives the document
 * screens): the picture taken is confirmed to the screen that asked for it, and leaving the camera
 * tells that screen no picture came.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class CameraScreenTest {

    /** The screen that asked for the picture: what its onActivityResult received. */
    class Asking : Fragment() {
        /**
         * Each entry is requestCode to resultCode, in arrival order; the list is never cleared, so
         * assertions compare the full history.
         */
        val results = mutableListOf<Pair<Int, Int>>()

        @Deprecated("the camera answers through it")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results.add(requestCode to resultCode)
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        // Any config method returning primitive Boolean answers false; every other method answers
        // null.
        app.useConfig { method -> if (method.returnType == java.lang.Boolean.TYPE) false else null }
        // Granted up front so the camera's permission check passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun openCamera(activity: Host, asking: Asking): Fragment {
        // The path the camera is told to write to, under the app's files directory; nothing here
        // reads the file back.
        val path = RuntimeEnvironment.getApplication().filesDir.resolve("passport.jpg").path
        val camera = CameraFragmentFactoryImpl().create()
            .getCameraFragment(path, CameraFragmentFactory.PassportPageType.PASSPORT_MAIN, CameraFragmentFactory.CameraSide.NOT_FRONT)
        @Suppress("DEPRECATION")
        camera.setTargetFragment(asking, 7)
        // On the back stack so leaving the camera can pop it, after which isAdded turns false.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, camera).addToBackStack("camera").commit()
        // Runs the pending commit and anything the fragment posts while starting, so requireView
        // works on return.
        shadowOf(Looper.getMainLooper()).idle()
        return camera
    }

    @Test
    fun aConfirmedPictureReachesTheAskingScreenAndLeavingTellsItNoneCame() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val asking = Asking()
        // commitNow attaches the asking fragment synchronously, before it becomes the camera's
        // target.
        activity.supportFragmentManager.beginTransaction().add(asking, "asking").commitNow()

        val camera = openCamera(activity, asking)
        camera.requireView().findViewById<android.view.View>(R.id.confirmButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7 to Activity.RESULT_OK), asking.results)
        assertFalse(camera.isAdded)

        val again = openCamera(activity, asking)
        val toolbar = again.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The new entry is appended to the first: leaving reports RESULT_CANCELED under the same
        // request code 7.
        assertEquals(listOf(7 to Activity.RESULT_OK, 7 to Activity.RESULT_CANCELED), asking.results)
        assertFalse(again.isAdded)
    }
}
