package unnamed

import android.content.Context
import java.util.WeakHashMap

/** The application's own system services, looked up by name before Android's. */
class ServiceRegistry(val context: Context) {

    private val services = HashMap<String, Any>()

    init {
        synchronized(registries) { registries[context] = this }
    }

    fun getService(name: String): Any? = services[name]

    companion object {
        /** Each registry by the application that keeps it. */
        private val registries = WeakHashMap<Context, ServiceRegistry>()

        /** The registry of the application the context belongs to; null when the application keeps none. */
        fun from(context: Context): ServiceRegistry? = synchronized(registries) { registries[context.applicationContext] }
    }
}
