package unnamed

/**
 * Messages of the errors the Compose host raises.
 */
object ErrorCodes {
    const val MISSING_CONTENT = "ComposeHostFragment has no COMPOSABLE_CONTENT argument"
}
