package unnamed

/**
 * Hands the remote-config API to a factory that is built before it.
 */
interface SettingsSource {
    fun getSettings(): ScreenComponent
}
