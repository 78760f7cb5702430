package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The app's managers, one instance a class, registered as the app builds them. */
object ServiceLocator2 {

    private val managers = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> register(managerClass: Class<T>, manager: T) {
        managers[managerClass] = manager
    }

    @JvmStatic
    fun <T : Any> get(managerClass: Class<T>): T =
        managerClass.cast(managers[managerClass] ?: error("${managerClass.name} is not registered"))

    @JvmStatic
    fun <T : Any> locate(managerClass: Class<T>): T = get(managerClass)

    inline fun <reified T : Any> get(): T = get(T::class.java)
}
