/*
 * Reads and logs the remote-config string for KEY and decodes it as JSON into a
 * ReferralValueModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.ReferralValueModel

class ReferralValuesFlag(
    storage: FirebaseRemoteConfig
) : ConfigStringProperty<ReferralValueModel?>(KEY, storage) {
    override fun value(): ReferralValueModel {
        val raw = getString()
        Logger.debug(KEY, raw)
        return try {
            Json.decodeFromString(ReferralValueModel.serializer(), raw)
        } catch (t: Throwable) {
            ReferralValueModel("")
        }
    }

    companion object {
        private const val KEY = "referral_values_3_9_25_0"
    }
}
