package unnamed

/**
 * The courier's session as other features see it (the authorisation manager).
 */
interface ProfileSettingsSource {
    /** Tells the app's other processes that the session changed. */
    fun sendAuthStatusBroadcast()
}
