/*
 * Reads the need_swipe_gestures remote config string, logs it and parses it as a boolean.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class SwipeGesturesSetting(config: FirebaseRemoteConfig) : ConfigStringProperty<Boolean?>("need_swipe_gestures", config) {
    override fun value(): Boolean {
        var raw: String? = string
        Logger.debug("need_swipe_gestures", raw)
        // A null or blank value yields false; parseBoolean accepts only "true", in any case.
        if (raw.isNullOrBlank()) raw = null
        return if (raw != null) java.lang.Boolean.parseBoolean(raw) else false
    }

    companion object
}
