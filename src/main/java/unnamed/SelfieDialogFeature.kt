/*
 * Reads its remote config switch and logs it. It returns true only for "true" in any letter case;
 * empty, whitespace-only or other text gives false.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SelfieDialogFeature(config: FirebaseRemoteConfig) :
    ConfigStringProperty<Boolean>(SWITCH_KEY, config) {

    override fun value(): Boolean =
        string.also { Logger.debug(SWITCH_KEY, it) }
            .takeIf(String::isNotEmpty)
            ?.toBoolean()
            ?: false

    companion object {

        private const val SWITCH_KEY = "need_show_selfie_dialog_feature_3_9_15_3"
    }
}
