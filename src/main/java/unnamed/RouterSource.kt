package unnamed

/**
 * A command that replaces the current screen with [getRouter].
 */
interface RouterSource : Command {
    fun getRouter(): ScreenRouter
}
