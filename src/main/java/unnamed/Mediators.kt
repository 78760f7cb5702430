package unnamed

/**
 * The screens' ways to other screens: authMediator opens the login screen.
 */
class Mediators(private val authMediator: IntentLauncher) {

    fun authMediator(): IntentLauncher = authMediator
}
