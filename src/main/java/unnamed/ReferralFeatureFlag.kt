/*
 * Reads and logs the remote-config string for KEY; a blank string gives false, otherwise toBoolean
 * gives true only for "true" in any letter case.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ReferralFeatureFlag(
    storage: FirebaseRemoteConfig
) : ConfigStringProperty<Boolean?>(KEY, storage) {
    override fun value(): Boolean {
        val raw = getString()
        Logger.debug(KEY, raw)
        return raw.takeIf { !it.isBlank() }?.toBoolean() ?: false
    }

    companion object {
        private const val KEY = "referral_feature_3_9_25_0"
    }
}
