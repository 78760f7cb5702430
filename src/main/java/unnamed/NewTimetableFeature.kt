/*
 * Reads a remote-config string flag as a Boolean and logs the raw string. A blank value gives
 * false; otherwise String.toBoolean applies, so only a case-insensitive "true" enables it.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class NewTimetableFeature(config: FirebaseRemoteConfig) : ConfigStringProperty<Boolean>(KEY, config) {

    companion object {
        internal const val KEY = "new_timetable_feature_3_10_0"
    }

    override fun value(): Boolean {
        val v = getString()
        Logger.debug(KEY, v)
        return v.takeIf { it.isNotBlank() }?.toBoolean() ?: false
    }

}
