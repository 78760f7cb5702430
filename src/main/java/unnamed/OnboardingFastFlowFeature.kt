/*
 * Reads a remote-config string as a boolean flag and logs the raw value. Blank gives false, and
 * only a case-insensitive "true" gives true.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class OnboardingFastFlowFeature(
    config: FirebaseRemoteConfig
) : ConfigStringProperty<Boolean>(
    NAME,
    config
) {

    override fun value(): Boolean {
        val raw = string
        Logger.debug(NAME, raw)
        return raw.takeIf { it.isNotBlank() }?.toBoolean() ?: false
    }

    companion object {
        private const val NAME = "onboarding_fast_flow_feature_3_9_24_0"
    }
}
