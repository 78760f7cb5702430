package unnamed

/**
 * A navigation step a router hands to the navigator: [Forward], a replace ([RouterSource]) or
 * [Back].
 */
interface Command

/** Opens the screen on top of the current one. */
class Forward(private val screen: Screen) : Command {
    fun getScreen(): Screen = screen
}

/** Closes the current screen, or the activity when no screen is left. */
object Back : Command
