package unnamed

/**
 * Base of the app's routers: turns navigation calls into commands for the navigator subscribed to
 * its [NavigatorHolder].
 */
open class Router {

    private val navigatorHolder = NavigatorHolder()

    fun getNavigatorHolder(): NavigatorHolder = navigatorHolder

    fun navigateTo(screen: Screen) = navigatorHolder.execute(arrayOf(Forward(screen)))

    fun replace(screen: Screen) = navigatorHolder.execute(arrayOf(RouterHolder(screen)))

    fun back() = navigatorHolder.execute(arrayOf(Back))
}
