/*
 * Reads the camera_feature remote config string and logs it. It returns true only for "true" in
 * any letter case; blank or other text gives false.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class CameraFeature(config: FirebaseRemoteConfig) :
    ConfigStringProperty<Boolean>(SWITCH_KEY, config) {

    override fun value(): Boolean =
        string.also { Logger.debug(SWITCH_KEY, it) }
            .takeUnless(String::isBlank)
            ?.toBoolean()
            ?: false

    companion object {

        private const val SWITCH_KEY = "camera_feature"
    }
}
