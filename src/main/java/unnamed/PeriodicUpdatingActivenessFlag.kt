/*
 * Exposes the remote-config string under KEY as a Boolean flag, logging each raw value it reads.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class PeriodicUpdatingActivenessFlag(
        config: FirebaseRemoteConfig
) : ConfigStringProperty<Boolean>(KEY, config) {

    override fun value(): Boolean {
        var value: String? = string
        Logger.debug(KEY, value)
        if (value.isNullOrBlank()) value = null
        // Null, blank or any text other than "true" (case ignored) gives false.
        return value?.toBoolean() ?: false
    }

    companion object {
        private const val KEY = "activeness_periodic_updating"
    }
}
