package unnamed

/**
 * Hands a router's commands to the navigator subscribed to it. Commands given while no navigator
 * is subscribed wait and run, in order, when the next one subscribes.
 */
class NavigatorHolder {

    private var navigator: BaseNavigator? = null
    private val pendingCommands = ArrayList<Array<Command>>()

    fun subscribe(navigator: BaseNavigator) {
        this.navigator = navigator
        pendingCommands.forEach { navigator.executeCommands(it) }
        pendingCommands.clear()
    }

    /** Only the navigator currently subscribed can unsubscribe itself. */
    fun unsubscribe(navigator: BaseNavigator) {
        if (this.navigator === navigator) {
            this.navigator = null
        }
    }

    fun execute(commands: Array<Command>) {
        navigator?.executeCommands(commands) ?: pendingCommands.add(commands)
    }
}
