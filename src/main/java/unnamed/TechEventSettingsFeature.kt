/*
 * Reads the remote config key tech_event_settings_feature as a flag: true only for text equal to
 * "true" ignoring case, and false for blank or any other text.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class TechEventSettingsFeature(
    config: FirebaseRemoteConfig
) : ConfigStringProperty<Boolean>("tech_event_settings_feature", config) {

    override fun value(): Boolean =
        string.takeIf { it.isNotBlank() }?.toBoolean() ?: false

    companion object
}
