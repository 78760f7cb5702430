/*
 * Reads a remote-config string flag, logs the raw text and turns it into a Boolean, with blank
 * text meaning false.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class NewActivenessFeature(remoteConfig: FirebaseRemoteConfig) : ConfigStringProperty<Boolean>(KEY_FEATURE_NEW_ACTIVENESS, remoteConfig) {

    companion object {
        const val KEY_FEATURE_NEW_ACTIVENESS = "new_activeness_feature_3_9_30_0"
    }

    override fun value(): Boolean {
        val v = getString().also {
            Logger.debug(KEY_FEATURE_NEW_ACTIVENESS, it)
        }.takeIf(String::isNotBlank)

        // Only "true" in any letter case gives true; "1" or "yes" give false.
        return v?.toBoolean() ?: false
    }
}
