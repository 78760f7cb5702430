package unnamed

import com.evtevex.rider.common.datalayer.objects.Courier

/**
 * The courier's session as other features see it (the authorisation manager).
 */
interface ProfileSettingsSource {
    /** Tells the app's other processes that the session changed. */
    fun sendAuthStatusBroadcast()

    /** The courier signed in, null when none is. */
    fun getCourier(): Courier?

    /** The courier's bound payment card, null when none is. */
    fun getCourierCardId(): String? = null
}
