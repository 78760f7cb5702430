package unnamed

import android.app.Notification
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.LoginActivity
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The location service as the app creates it: its graph (BackgroundServiceComponent over the app's
 * core graph) gives it what it runs on, so it comes up in the foreground with the shift's
 * notification, which opens the login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackgroundServiceGraphTest {

    @Test
    fun theAppsGraphStartsTheServiceInTheForeground() {
        val app = RuntimeEnvironment.getApplication() as App

        val service = Robolectric.buildService(BackgroundService::class.java).create().get()

        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.shift_active_notification), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(LoginActivity::class.java.name, shadowOf(notification.contentIntent).savedIntents.last().component?.className)
    }
}
