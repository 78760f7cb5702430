package unnamed

/**
 * The app's core graph as features built on it reach it (ComponentApplication.getCoreComponent):
 * the registry of feature APIs and the analytics.
 */
interface CoreComponent {
    fun getRegistry(): ComponentResolver

    fun getCourierScreen(): CourierScreen
}
