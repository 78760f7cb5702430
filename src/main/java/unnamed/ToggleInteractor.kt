package unnamed

/**
 * Whether the self-employed documents screen shows the user agreement and the privacy policy.
 */
interface ToggleInteractor {
    fun isAvailable(): Boolean
}
