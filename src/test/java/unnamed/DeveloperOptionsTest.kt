package unnamed

import android.provider.Settings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The registry's GoalSource (LocationSourceHolder), which the location service asks whether the
 * device's developer options are on, follows the device's setting: its delegate's graph
 * (AppComponent10 over the application's core graph) gives it the developer options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class DeveloperOptionsTest {

    @Test
    fun theGoalSourceTellsWhetherTheDeveloperOptionsAreOn() {
        val app = RuntimeEnvironment.getApplication()
        val source = LocationSourceHolder(app).getProvider()
        assertFalse(source.isAvailable())

        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        assertTrue(source.isAvailable())
    }
}
