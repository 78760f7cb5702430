/*
 * Remote-config property that parses its string as JSON into a LoyaltyModel and falls back to a
 * default model when parsing fails.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.LoyaltyModel
import kotlinx.serialization.SerializationException

class LoyaltyConfig(config: FirebaseRemoteConfig) : ConfigStringProperty<LoyaltyModel>(FEATURE_KEY, config) {
    override fun value(): LoyaltyModel {
        // The raw config string is logged under the feature key before decoding.
        return string.also { Logger.debug(FEATURE_KEY, it) }.let {
            try {
                Json.decodeFromString(LoyaltyModel.serializer(), it)
            } catch (ex: SerializationException) {
                LoyaltyModel()
            }
        }
    }

    companion object {
        private const val FEATURE_KEY = "loyalty_feature_3_9_15"
    }
}
