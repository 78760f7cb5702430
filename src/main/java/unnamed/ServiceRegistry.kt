package unnamed

import android.content.Context

/** The application's own system services, looked up by name before Android's. */
class ServiceRegistry(val context: Context) {

    private val services = HashMap<String, Any>()

    fun getService(name: String): Any? = services[name]
}
