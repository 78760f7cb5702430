package unnamed

/**
 * A place the app's routers can open; [Screen] is the one the navigators know.
 */
interface ScreenRouter {
    fun getScreenKey(): String
}
