package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evtevex.rider.R
import com.evtevex.rider.common.di.AppWithFacade
import kotlin.reflect.KClass

/**
 * The screen tests' app: its registry is the map [apis] the test fills (reached both as
 * [AppWithFacade] and [ComponentApplication], as the screens cast the application); its login
 * launcher handles nothing.
 */
class RegistryApp : Application(), AppWithFacade, ComponentApplication {
    val apis = mutableMapOf<KClass<*>, Any>()

    override fun getFacade(): ComponentResolver = object : ComponentResolver {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> resolve(clazz: KClass<T & Any>): T = apis.getValue(clazz) as T
        override fun navigator(): IntentLauncher = object : IntentLauncher {
            override fun canHandle(result: AppSystem<*>?) = false
            override fun createIntent(context: Context) = Intent()
            override fun launch(context: Context) {}
        }
    }

    override fun appComponent(): ComponentResolver = getFacade()

    /** The core graph over the same registry; the analytics record nothing. */
    override fun getCoreComponent(): CoreComponent = object : CoreComponent {
        override fun getRegistry() = getFacade()
        override fun getCourierScreen() = object : CourierScreen {}
    }
}

/** An activity in the app's theme that a test puts the screen under test in. */
class Host : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
