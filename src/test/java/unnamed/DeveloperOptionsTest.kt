package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.evtevex.rider.common.di.AppWithFacade
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/**
 * The registry's GoalSource (LocationSourceHolder), which the location service asks whether the
 * device's developer options are on, follows the device's setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = DeveloperOptionsTest.RegistryApp::class)
class DeveloperOptionsTest {

    class RegistryApp : Application(), AppWithFacade {
        override fun getFacade(): ComponentResolver = object : ComponentResolver {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> resolve(clazz: KClass<T>): T =
                if (clazz == CacheStore::class) CacheStoreFactory(this@RegistryApp).create() as T else error("not looked up: $clazz")

            override fun navigator() = object : IntentLauncher {
                override fun canHandle(result: AppSystem<*>?) = false
                override fun createIntent(context: Context) = Intent()
                override fun launch(context: Context) {}
            }
        }
    }

    @Test
    fun theGoalSourceTellsWhetherTheDeveloperOptionsAreOn() {
        val app = RuntimeEnvironment.getApplication()
        val source = LocationSourceHolder(app).getProvider()
        assertFalse(source.isAvailable())

        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        assertTrue(source.isAvailable())
    }
}
