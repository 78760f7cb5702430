package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import backend.Backend
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DashboardActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The dashboard under the app itself: its connection state from the registry's internet check. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CheckInternetTest {

    private lateinit var backend: Backend

    @Before
    fun start() {
        // the server the app's settings point the check's probe at (the stand-in's address)
        backend = Backend.start(8090)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theOfflineOverlayShowsWhenTheNetworkIsLostAndHidesOnceTheProbeReachesTheServer() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // as the dashboard's screens do (the order list) on their lifecycle
        activity.addLifecycleObserver(activity.lifecycle)
        val overlay = activity.findViewById<View>(R.id.overlay)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })

        // the check registers its callback once the dashboard subscribes (on a background thread)
        idleUntil { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idleUntil { overlay.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, overlay.visibility)

        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        idleUntil { overlay.visibility != View.VISIBLE }
        assertEquals(View.GONE, overlay.visibility)
    }
}
